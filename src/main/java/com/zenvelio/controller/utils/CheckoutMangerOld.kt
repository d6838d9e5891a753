/*
 * Keeps a shopping cart as one JSON array of Product objects under a single preferences key, and
 * reads and rewrites the whole list on every operation. addRemoveProduct is the main entry point:
 * it finds the product by id, ignoring case, then either adds it with quantity 1 or raises or
 * lowers its quantity. It recomputes price as quantity times actual_amount, drops the item at
 * zero, and returns the sum of all prices. Nothing is held in memory between calls, so each method
 * parses the stored JSON afresh and each change is written back through clearAndUpdate.
 */
package com.zenvelio.controller.utils

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvelio.model.Product

// Keeps the cart as a JSON list of products in the preferences.
class CheckoutMangerOld (private var myPrefs: MyPreferencesManager?) {

    public fun addRemoveProduct(product:Product, isIncremented: Boolean): Double
    {
        // Only the id decides the branch, so a Product with the same id but other fields counts as
        // already in the cart.
        if (checkProductAlreadyAdded(product.id))
        {
            val product1=getProduct(product.id)
            if (isIncremented)
            {
                // Example: quantity 2 with actual_amount "50" becomes 3, and price becomes 3 *
                // 50.0 = 150.0.
                var quantity=product1!!.quantity
                quantity++
                val price= quantity*product1.actual_amount.toDouble()
                product1.quantity=quantity
                product1.price= price
                updateQuantity(product1)
            }
            else{
                var quantity=product1!!.quantity
                quantity--
                val price= quantity*product1.actual_amount.toDouble()
                product1.quantity=quantity
                product1.price= price
                if (quantity==0)
                {
                    // Removes the caller's product object rather than product1, so the match
                    // depends on how Product's equals compares the two.
                    removeProduct(product)
                }
                else{
                    updateQuantity(product1)
                }

            }
        }
        else{
            addProduct(product)
        }

        // The value returned is the total across the whole cart after the change, not the price of
        // this one product.
        return  getSubTotal()

    }
    /**
     * Sums the price field of every stored item, giving 0.0 when nothing is stored or the list is
     * empty; for example, prices 150.0 and 20.0 give 170.0.
     */
    private fun getSubTotal():Double{

        val typeToken = object : TypeToken<List<Product>>() {}.type
        val items= MyApplication.getInstance().mGson.fromJson<List<Product>>(myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR"),typeToken)


        var total=0.0
        if (items==null || items.size==0)
        {
            return 0.0
        }
        total+=items[0].price
        for (i in 1 until items.size)
        {
            total+=items[i].price
        }

        return total
    }
    /**
     * Resets quantity to 1 and price to one unit's actual_amount, then appends the product to the
     * end of the stored list.
     */
    fun addProduct(product:Product){
        val typeToken = object : TypeToken<List<Product>>() {}.type
        var items= MyApplication.getInstance().mGson.fromJson<MutableList<Product>>(myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR"),typeToken)
        if (items==null)
        {
            items= ArrayList()
        }
        product.quantity=1
        product.price=product.actual_amount.toDouble()
        items.add(product)
        clearAndUpdate(items)
    }
     fun removeProduct(product:Product){
        val typeToken = object : TypeToken<List<Product>>() {}.type
        val items= MyApplication.getInstance().mGson.fromJson<MutableList<Product>>(myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR"),typeToken)
        // Removes only the first element equal to product under Product's equals.
        items.remove(product)
         clearAndUpdate(items!!)
    }
    public  fun  printData(){

        val typeToken = object : TypeToken<List<Product>>() {}.type
        var items= MyApplication.getInstance().mGson.fromJson<List<Product>>(myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR"),typeToken)

        if (items==null)
        {

            items= ArrayList()

        }
        Log.v("item","items:"+items.size)
        for (i in 0 until  items.size)
        {
            Log.v("item","items:"+items[i].name)
            Log.v("item","items:"+items[i].quantity)
        }
    }


     /**
      * Removes the old entry and then appends the updated one, so an updated product always moves
      * to the end of the list.
      */
     private fun  updateQuantity(product: Product) {
         removeProduct(product)
         val typeToken = object : TypeToken<List<Product>>() {}.type
         var items= MyApplication.getInstance().mGson.fromJson<MutableList<Product>>(myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR"),typeToken)
         if (items==null)
         {

             items= ArrayList()

         }
         items.add(product)
         clearAndUpdate(items)
    }

    /**
     * Returns false when nothing is stored; otherwise it compares ids case-insensitively.
     */
    private fun checkProductAlreadyAdded(productID: String): Boolean {
        val typeToken = object : TypeToken<List<Product>>() {}.type
        val items= MyApplication.getInstance().mGson.fromJson<List<Product>>(myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR"),typeToken)
        if (items==null)
        {
            return false
        }
        for (i in 0 until  items.size)
        {
            if (items[i].id.equals(productID,true))
            {
                return true
            }
        }
        return false
    }
    /**
     * Returns 0 both when the cart is missing and when the id is not in it.
     */
    public fun getQuantityofProduct(productID:String):Int{
        val typeToken = object : TypeToken<List<Product>>() {}.type
        val items= MyApplication.getInstance().mGson.fromJson<List<Product>>(myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR"),typeToken)
        if (items==null)
        {
            return 0
        }
        for (i in 0 until  items.size)
        {
            if (items[i].id.equals(productID,true))
            {
               return items[i].quantity
            }
        }
        return 0
    }

      /**
       * Returns null when no id matches; addRemoveProduct calls it only after
       * checkProductAlreadyAdded has returned true.
       */
      private fun getProduct(productID:String): Product? {
        val typeToken = object : TypeToken<List<Product>>() {}.type
        val items= MyApplication.getInstance().mGson.fromJson<List<Product>>(myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR"),typeToken)
        for (i in 0 until  items.size)
        {
            if (items[i].id.equals(productID,true))
            {
                return items[i]
            }
        }
        return null
    }
    /**
     * The final stored value is the JSON of list, written with a new Gson instance rather than the
     * application's.
     */
    private fun clearAndUpdate(list:List<Product>)
    {
        myPrefs!!.setStringValue("com.wtf.CHECKOUT_STR","")
        myPrefs!!.setStringValue("com.wtf.CHECKOUT_STR", Gson().toJson(list))

    }
    public fun getSizeofList(): Int {
        val typeToken = object : TypeToken<List<Product>>() {}.type
        var items= MyApplication.getInstance().mGson.fromJson<List<Product>>(myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR"),typeToken)
        if (items==null)
        {
            items= ArrayList()
            return 0
        }
        return items.size
    }


}
