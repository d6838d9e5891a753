/*
 * Keeps a shopping cart as a JSON list of Product stored under one preference key. Every method
 * reads that string and turns it back into a list with the app's Gson, and each change writes the
 * whole list back through clearAndUpdate. Nothing is cached in the object, so each call sees what
 * the previous call wrote. Entries are matched either by localId, a random UUID given to each
 * entry when it is added, or by square_product_id ignoring case, so one server product can appear
 * as several entries.
 */
package com.zenvelio.controller.utils

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvelio.model.Product
import java.util.UUID

/**
 * Every member dereferences myPrefs with !!, so it must be non-null before any call.
 */
class CheckoutManger(private var myPrefs: MyPreferencesManager?) {


    /**
     * If an entry already shares the server id, an increment either updates the entry with the
     * same localId or adds a new one, and a decrement removes the product. Otherwise the product
     * is added whatever isIncremented says.
     */
    fun addRemoveProduct(product: Product, isIncremented: Boolean): Double {
        if (checkProductAlreadyAddedByServerProductId(product.square_product_id)
        ) {
            if (isIncremented) {
                if (checkProductAlreadyAdded(product.localId)) {
                    updateProduct(product)
                } else {
                    addProduct(product)
                }

            } else {
                removeProduct(product)
            }


        } else {
            // This branch also runs for a decrement when no entry shares the server id, so that
            // call still adds a first entry.
            addProduct(product)
        }
        // subTotal reads storage again, so it includes the write made above; its getter never
        // returns null, so !! does not throw here.
        return subTotal!!
    }

    /**
     * Adds up price over all stored entries without multiplying by quantity, e.g. entries priced
     * 15 and 4 give 19; a missing or empty list gives 0.0.
     */
    val subTotal: Double? get() {
        val prefsValue = myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR")
        val type = object : TypeToken<List<Product?>?>() {}.type
        val mList = MyApplication.getInstance().mGson.fromJson<List<Product>>(prefsValue, type)
        if (mList != null && mList.size != 0) {
            var subTotal = mList[0].price
            for (i in 1 until mList.size) {
                subTotal += mList[i].price
            }
            return subTotal
        } else {
            return 0.0
        }

    }

    /**
     * Each call gives the product a new UUID and quantity 1, so adding the same product twice
     * makes two separate entries.
     */
    fun addProduct(product: Product) {
        val prefsValue = myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR")
        val type = object : TypeToken<List<Product?>?>() {}.type
        var mList = MyApplication.getInstance().mGson.fromJson<MutableList<Product>>(prefsValue, type)
        if (mList == null) {
            mList = ArrayList()
        }
        product.quantity = 1
        product.localId = UUID.randomUUID().toString()
        // to calculate the price of the selected variation and modifiers
        var allRatePrice = 0.0
        // Only the variation whose id equals selectedVariationId counts; an amount of 1200 adds
        // 12, and with one selected modifier of 300 the price becomes 15.
        for (i in 0 until product.variationsList.size) {
            if (product.selectedVariationId == product.variationsList[i].variationId) {
                allRatePrice += product.variationsList[i].variationAmount / 100
            }
        }
        // Walks every modifier group and adds each selected item, so selections in several groups
        // all count.
        for (i in 0 until product.modifiersList.size)
            for (j in 0 until product.modifiersList[i].modifierItemList.size) {
                if (product.modifiersList[i].modifierItemList[j].isSelected) {
                    allRatePrice += product.modifiersList[i].modifierItemList[j].subModifierAmount / 100
                }
            }
        // Overwrites price with the selection total, so any price the product carried in is
        // replaced.
        product.price = allRatePrice
        mList.add(product)
        clearAndUpdate(mList)
    }

    /**
     * Reprices the product the same way as addProduct but keeps its localId, then replaces the
     * stored entry. If no entry matches, the list is written back unchanged.
     */
    fun updateProduct(product: Product) {
        val prefsValue = myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR")
        val type = object : TypeToken<List<Product?>?>() {}.type
        var mList = MyApplication.getInstance().mGson.fromJson<MutableList<Product>>(prefsValue, type)
        if (mList == null) {
            mList = ArrayList()
        }
        product.quantity = 1

        // to calculate the price of the selected variation and modifiers
        var allRatePrice = 0.0
        for (i in 0 until product.variationsList.size) {
            if (product.selectedVariationId == product.variationsList[i].variationId) {
                allRatePrice += product.variationsList[i].variationAmount / 100
            }
        }

        for (i in 0 until product.modifiersList.size)
            for (j in 0 until product.modifiersList[i].modifierItemList.size) {
                if (product.modifiersList[i].modifierItemList[j].isSelected) {
                    allRatePrice += product.modifiersList[i].modifierItemList[j].subModifierAmount / 100
                }
            }

        product.price = allRatePrice


        // Replaces every entry whose localId matches ignoring case, not just the first.
        for (i in 0 until mList.size) {
            if (mList[i].localId.equals(product.localId, true)) {
                mList[i] = product
            }
        }
        clearAndUpdate(mList)
    }

    /**
     * List.remove drops only the first element equal to the product, so the result depends on how
     * Product defines equality.
     */
    fun removeProduct(product: Product) {
        val prefsValue = myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR")
        val type = object : TypeToken<MutableList<Product?>?>() {}.type
        val mList = MyApplication.getInstance().mGson.fromJson<MutableList<Product>>(prefsValue, type)
        // When nothing is equal, the list is rewritten unchanged.
        mList.remove(product)
        clearAndUpdate(mList)
    }

    /**
     * Logs the entry count, then each entry's name and quantity, at verbose level under the tag
     * "item".
     */
    fun printData() {

        val prefsValue = myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR")
        val type = object : TypeToken<List<Product?>?>() {}.type
        var mList = MyApplication.getInstance().mGson.fromJson<List<Product>>(prefsValue, type)
        if (mList == null) {
            mList = ArrayList()
        }
        Log.v("item", "items:" + mList.size)
        for (i in 0 until mList.size) {
            Log.v("item", "items:" + mList[i].name)
            Log.v("item", "items:" + mList[i].quantity)
        }
    }

    /**
     * Removes the product and then appends it, so the entry ends up at the end of the list. The
     * list is read again after removeProduct so the append works on the stored result.
     */
    private fun updateQuantity(productData: Product) {
        removeProduct(productData)
        val prefsValue = myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR")
        val type = object : TypeToken<List<Product?>?>() {}.type
        var mList = MyApplication.getInstance().mGson.fromJson<MutableList<Product>>(prefsValue, type)
        if (mList == null) {
            mList = ArrayList()
        }
        mList.add(productData)
        clearAndUpdate(mList)
    }

    /**
     * Matches on localId ignoring case; a missing list gives false.
     */
    fun checkProductAlreadyAdded(productID: String): Boolean {
        val prefsValue = myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR")
        val type = object : TypeToken<List<Product?>?>() {}.type
        val mList = MyApplication.getInstance().mGson.fromJson<List<Product>>(prefsValue, type)
        if (mList == null) {
            return false
        }
        for (i in 0 until mList.size) {
            if (mList[i].localId.equals(productID, true)) {
                return true
            }
        }
        return false
    }

    /**
     * Same check as checkProductAlreadyAdded but on square_product_id, which several entries may
     * share.
     */
    fun checkProductAlreadyAddedByServerProductId(productID: String): Boolean {
        val prefsValue = myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR")
        val type = object : TypeToken<List<Product?>?>() {}.type
        val mList = MyApplication.getInstance().mGson.fromJson<List<Product>>(prefsValue, type)
        if (mList == null) {
            return false
        }
        for (i in 0 until mList.size) {
            if (mList[i].square_product_id.equals(productID, true)) {
                return true
            }
        }
        return false
    }


    /**
     * Returns the quantity of the first entry with this server id, not a sum over all matching
     * entries. Returns 0 when the list is missing or nothing matches.
     */
    fun getQuantityofProduct(productID: String): Int {

        val prefsValue = myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR")
        val type = object : TypeToken<List<Product?>?>() {}.type
        val mList = MyApplication.getInstance().mGson.fromJson<List<Product>>(prefsValue, type)
        if (mList == null) {
            return 0
        }
        for (i in 0 until mList.size) {
            if (mList[i].square_product_id.equals(productID, true)) {
                return mList[i].quantity
            }
        }
        return 0
    }

    /**
     * Returns the first entry whose localId matches ignoring case, or null.
     */
    fun getProduct(productID: String): Product? {
        val prefsValue = myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR")
        val type = object : TypeToken<List<Product?>?>() {}.type
        var mList = MyApplication.getInstance().mGson.fromJson<List<Product>>(prefsValue, type)
        if (mList == null) {
            mList = ArrayList()
        }
        for (i in 0 until mList.size) {
            if (mList[i].localId.equals(productID, true)) {
                return mList[i]
            }
        }
        return null
    }

    /**
     * Returns the first entry with the server id; later entries with other selections are not
     * reachable here.
     */
    fun getProductBySeverId(productID: String): Product? {
        val prefsValue = myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR")
        val type = object : TypeToken<List<Product?>?>() {}.type
        var mList = MyApplication.getInstance().mGson.fromJson<List<Product>>(prefsValue, type)
        if (mList == null) {
            mList = ArrayList()
        }
        for (i in 0 until mList.size) {
            if (mList[i].square_product_id.equals(productID, true)) {
                return mList[i]
            }
        }
        return null
    }

    /**
     * Counts entries sharing the server id; a product added three times through addProduct gives
     * 3.
     */
    fun getProductVariationSize(productID: String): Long {
        val prefsValue = myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR")
        val type = object : TypeToken<List<Product?>?>() {}.type
        var mList = MyApplication.getInstance().mGson.fromJson<List<Product>>(prefsValue, type)
        if (mList == null) {
            mList = ArrayList()
        }
        var size = 0
        for (i in 0 until mList.size) {
            if (mList[i].square_product_id.equals(productID, true)) {
                size++
            }
        }
        return size.toLong()
    }

    /**
     * Number of stored entries, or 0 when nothing could be read.
     */
    val sizeofList: Int get() {
        val prefsValue = myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR")
        val type = object : TypeToken<List<Product?>?>() {}.type
        val mList = MyApplication.getInstance().mGson.fromJson<List<Product>>(prefsValue, type)
        return if (mList == null) {
            val mList1=ArrayList<Product>()
            0
        } else {
            mList.size
        }
    }

    /**
     * Stores an empty string first, then the serialized list, so the key always ends up holding
     * the JSON of the given list.
     */
    fun clearAndUpdate(list:List<Product>){
        myPrefs!!.setStringValue("com.wtf.CHECKOUT_STR", "")
        myPrefs!!.setStringValue("com.wtf.CHECKOUT_STR", Gson().toJson(list))
    }


}
