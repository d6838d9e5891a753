/*
 * Order confirmation screen shown after payment: it reads the vendor's name, tax and id from the
 * launching intent, fills in the order number and vendor image from values held by Utils, and tags
 * a payment-complete event. Every click lands in onClick. The order-details branch reloads the
 * checkout JSON from preferences, trims each product to its chosen variation and selected extras,
 * sorts and stores the list again, then opens ViewOrderActivity. Both the back button and system
 * back end in onBack, which empties the stored checkout string, so the details view works only
 * while this screen is open.
 */
package com.zenvelio.view.activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.reflect.TypeToken
import com.zenvelio.R
import com.zenvelio.controller.utils.CheckoutManger
import com.zenvelio.controller.utils.MyApplication
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.UiUtils
import com.zenvelio.controller.utils.Utils
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil
import com.zenvelio.databinding.ActivityPlaceOrderBinding
import com.zenvelio.model.Modifier
import com.zenvelio.model.Product
import com.zenvelio.model.Variations
import java.util.Collections

class PlaceOrderActivity : AppCompatActivity(), View.OnClickListener {


    var vendorID = ""
    private var vendorName: String = ""
    /**
     * Replaced in init by the "vendor_tax" extra, or by "0.0" when that extra is absent, so the
     * "1.25" default never reaches ViewOrderActivity.
     */
    var vendorTax: String = "1.25"
    lateinit var binidng: ActivityPlaceOrderBinding
    lateinit var utils: Utils

    var mMyPreferencesManager: MyPreferencesManager? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binidng = DataBindingUtil.setContentView(this, R.layout.activity_place_order)
        init()
    }

    private fun init() {
        utils = Utils(this)
        // The vendor_name extra is required: the !! throws if the caller did not supply it.
        vendorName = intent.getStringExtra("vendor_name")!!
        // let turns a missing extra into "0.0" instead of null; vendorID below uses the same
        // fallback.
        vendorTax = intent.getStringExtra("vendor_tax").let {
            if (it == null)
                "0.0"
            else
                it
        }
        vendorID = intent.getStringExtra("truck_id").let {
            if (it == null)
                "0.0"
            else
                it
        }

        binidng.ivBack.setOnClickListener(this)
        binidng.ivHome.setOnClickListener(this)
        binidng.tvName.setOnClickListener(this)
        binidng.tvGetDirections.setOnClickListener(this)
        binidng.tvViewOrderDetials.setOnClickListener(this)
        // The vendor name is shown as underlined blue markup and acts as a link, since tvName is
        // one of the click targets registered above.
        binidng.tvName.text = Html.fromHtml("Crafted by: <u><font color='blue'>" + vendorName + "</font></u>")
        binidng.tvOrderId.text = "Order #" + utils.getString("com.wtf.SQUARE.ORDER_ID")
        UiUtils.loadImage(binidng.ivVendor, utils.getString("com.wtf.CUSTOMER_IMG"))

        //tag event for payment completed - vbout
        VboutApiUtil.getInstance(this@PlaceOrderActivity).tagEvents().tagCustPaymentComplete()
    }

    override fun onClick(v: View?) {
        // Only the five views registered in init route here, so v is never null in practice and
        // every branch matches one of their ids.
        when (v!!.id) {
            R.id.iv_back -> {
                onBack()
            }

            R.id.tv_Name -> {
                startActivity(Intent(this, DetailsActivity::class.java))
            }
            R.id.iv_home -> {
                val intent = Intent(this, MainActivity::class.java)
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are closed instead of a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            R.id.tv_get_directions -> {
                VboutApiUtil.getInstance(this).tagEvents().tagCustGetDirections()
                Utils.openGoogleMap(utils.getString("com.wtf.VENDOR_LAT"), utils.getString("com.wtf.VENDOR_LNG"), "", this@PlaceOrderActivity)
            }

            R.id.tv_view_order_detials -> {
                val manager = MyPreferencesManager(applicationContext)
                // The TypeToken keeps the List<Product> element type, which a plain class literal
                // would lose to erasure.
                val mList = MyApplication.getInstance().mGson.fromJson<List<Product>>(manager.getStringValue("com.wtf.CHECKOUT_STR"), object : TypeToken<List<Product>>() {

                }.type)
                for (i in mList.indices) {
                    //keep only the selected variation
                    val searchedVariation = ArrayList<Variations>()
                    for (variationId in mList[i].variationsList.indices) {
                        // Only the first variation whose id equals selectedVariationId is kept; if
                        // none matches, the product ends up with an empty variationsList.
                        if (mList[i].selectedVariationId.equals(mList[i].variationsList[variationId].variationId)) {
                            searchedVariation.add(mList[i].variationsList[variationId])
                            break
                        }
                    }
                    mList[i].variationsList = searchedVariation

                    //collect all selected modifier items into a single "Extra" modifier
                    val newModifierList = ArrayList<Modifier>()
                    // For example, one modifier with items A (selected) and B, and another with C
                    // (selected), become a single "Extra" modifier holding A and C.
                    val newModifier = Modifier()
                    newModifier.modifierName = "Extra"
                    for (modifierId in mList[i].modifiersList.indices) {
                        for (varId in mList[i].modifiersList[modifierId].modifierItemList.indices) {
                            if (mList[i].modifiersList[modifierId].modifierItemList[varId].isSelected) {
                                newModifier.modifierItemList.add(mList[i].modifiersList[modifierId].modifierItemList[varId])
                            }
                        }
                    }
                    // A product with no selected items gets an empty modifiersList rather than an
                    // empty "Extra".
                    if (newModifier.modifierItemList.size > 0)
                        newModifierList.add(newModifier)

                    mList[i].modifiersList = newModifierList
                }
                // compareTo on names compares character codes, so "Zest" sorts before "apple".
                Collections.sort(mList) { product, product1 -> product.name.compareTo(product1.name) }

                val manger = CheckoutManger(manager)
                // The reshaped list must be saved before ViewOrderActivity starts, because that
                // screen receives only the vendor name and tax and not the products.
                manger.clearAndUpdate(mList)


                val intent = Intent(this@PlaceOrderActivity, ViewOrderActivity::class.java)
                intent.putExtra("vendor_name", vendorName)
                intent.putExtra("vendor_tax", vendorTax)
                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        onBack()
    }

    /**
     * Emptying the checkout string here discards the cart once the customer leaves this screen, by
     * either the back button or system back.
     */
    private fun onBack() {
        finish()
        mMyPreferencesManager = MyPreferencesManager(applicationContext)
        mMyPreferencesManager!!.setStringValue("com.wtf.CHECKOUT_STR", "")
    }
}
