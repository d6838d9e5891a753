/*
 * Shows a summary of a stored checkout. It parses a JSON product list from preferences, lists the
 * products in a RecyclerView through CheckoutAdapter, and fills in item count, subtotal, tax,
 * convenience fee, tip and total. Intent extras supply the vendor name, tax, id and tip. When the
 * adapter reports a new subtotal, the total is recomputed through the total getter, or the list is
 * cleared and the empty view shown once the subtotal reaches zero. Taps on the header views lead
 * to back, home, vendor details or help screens.
 */
package com.zenvelio.view.activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.zenvelio.R
import com.zenvelio.controller.adapter.CheckoutAdapter
import com.zenvelio.controller.interfaces.GetSubTotal
import com.zenvelio.controller.interfaces.IsProductAdded
import com.zenvelio.controller.interfaces.OpenItemDescDialog
import com.zenvelio.controller.utils.KotlinUtils
import com.zenvelio.controller.utils.MyApplication
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.Utils
import com.zenvelio.controller.utils.events.EventBusLifecycleObserver
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil
import com.zenvelio.databinding.ActivityViewOrderBinding
import com.zenvelio.model.Product
import com.zenvelio.view.fragments.ProductDescDialogFromOrders
import java.text.DecimalFormat
import java.util.Locale

class ViewOrderActivity : AppCompatActivity(), View.OnClickListener {

    private var TAG = "ViewOrderActivity"

    lateinit var binding: ActivityViewOrderBinding
    lateinit var utils: Utils
    var tip = 0.0
    var subTotal = 0.0
    var noOfItems: Int = 0
    private var vendorName: String = ""
    var vendorID: String = ""
    /**
     * The default is always replaced in init, by the extra or by "0.0". The value is parsed as a
     * number both in total and in setupCatList, so a non-numeric extra throws
     * NumberFormatException there.
     */
    var vendorTax: String = "1.25"
    lateinit var checkoutAdapter: CheckoutAdapter
    var myPref: MyPreferencesManager? = null
    private var list = mutableListOf<Product>()

    //int for saving the quantity total for menu item TextView
    private var countTotal = 0

    private var productDescDialog: ProductDescDialogFromOrders? = null

    /**
     * Overwritten on every read of total with the unrounded sum.
     */
    var tot = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, because init writes to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_order)
        init()
        registerGreenBotEventBus()
    }

    /**
     * Each map delivered through EventBusLifecycleObserver is passed to
     * Utils.handleHashmapForOtherActivities with this activity.
     */
    private fun registerGreenBotEventBus() {
        //Registering Event bus
        EventBusLifecycleObserver.addObServer(
            this
        ) { data_hmap: HashMap<String, Any> -> handleHashmap(data_hmap) }
    }

    private fun handleHashmap(data_hmap: HashMap<String, Any>) {
        Utils.handleHashmapForOtherActivities(data_hmap, this)
    }

    private fun init() {
        utils = Utils(this)
        binding.tvOrderId.text = "Order Id: " + utils.getString("com.wtf.SQUARE.ORDER_ID")

        vendorName = intent.getStringExtra("vendor_name") ?: ""
        vendorTax = intent.getStringExtra("vendor_tax") ?: "0.0"
        vendorID = intent.getStringExtra("truck_id") ?: ""
        tip = intent.getDoubleExtra("KEY_TIP", 0.0)

        myPref = MyPreferencesManager(this)

        binding.ivBack.setOnClickListener(this)
        binding.ivHome.setOnClickListener(this)
        binding.tvName.setOnClickListener(this)
        binding.tvNeedHelp.setOnClickListener(this)
        // The vendor name is parsed as HTML, so any markup in it is rendered rather than shown as
        // text.
        binding.tvName.text = Html.fromHtml("Crafted by: $vendorName")

        // Must follow the myPref assignment, since setupCatList dereferences myPref with !!.
        setupCatList()
        VboutApiUtil.getInstance(this)
            .tagEvents().tagCustViewOrderDetails()

    }

    /**
     * Sums quantity over all entries, starting from the first one, so an empty list throws
     * IndexOutOfBoundsException. Example: quantities 2, 1 and 3 give 6.
     */
    fun getQuantityTotal(list: List<Product>): Int{
        var cnTotal = list[0].quantity
        var i = 1
        val size = list.size
        while (i < size){
            cnTotal += list[i].quantity
            i++
        }
        return cnTotal
    }

    // Loads the saved checkout products and fills the order summary
    private fun setupCatList() {
        val temp = myPref!!.getStringValue("com.wtf.CHECKOUT_STR")

        val catname : List<Product> = MyApplication
            .getInstance()
            .mGson
            .fromJson(temp,
                object : TypeToken<List<Product?>?>() {}.type)

        list.clear()
        list.addAll(catname)

        // countTotal is the sum of quantities, while noOfItems below is the number of list
        // entries.
        countTotal = getQuantityTotal(list)

        // The adapter gets this activity's list and reports subtotal changes back here. A subtotal
        // of exactly 0.0 clears the cart and shows $ 0.00 instead of fees plus tax. Any other
        // value is shown as subtotal plus fees through total, without the tip.
        checkoutAdapter = CheckoutAdapter(this, list, myPref, object : GetSubTotal {
            override fun subTotal(subTot: Double, type: String) {
                subTotal = subTot
                binding.llOrders.tvSubTotal.text = "$ " + KotlinUtils.getPriceUptoTwoDecimal(subTot)
                if (subTotal == 0.0) {
                    clearCart()
                    binding.llOrders.tvTotal.text = "$ 0.00"
                } else {
                    subTotal = subTot
                    binding.llOrders.tvTotal.text =
                        "$ " + KotlinUtils.getPriceUptoTwoDecimal(total)
                }
            }
        }, false, object : OpenItemDescDialog {
            override fun openDialog(product: Product, vendorStatus: String, pos: Int) {
                productDescDialog(product, myPref, vendorStatus, pos)
            }
        })

        //Invoking recyclerview ...
        binding.rvProducts.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvProducts.hasFixedSize()
        binding.rvProducts.adapter = checkoutAdapter
        noOfItems = list.size
        binding.llOrders.tvOrderItems.text = countTotal.toString()
        // Adds up each entry's price field. It throws on an empty list, like getQuantityTotal.
        subTotal = getSubTotal(list)

        binding.llOrders.tvSubTotal.text = "$ " + KotlinUtils.getPriceUptoTwoDecimal(subTotal)
        // Formatting to three decimals and dropping the last character truncates to two decimals.
        // Example: a tax of 1.2567 becomes "1.257", then "1.25". DecimalFormat uses the device
        // locale, so the separator may be a comma.
        var tax = DecimalFormat("#0.000").format(total)
        binding.llOrders.tvTotal.text ="$ "+tax.substring(0,tax.length-1)
        binding.llOrders.tvConvFees.text = "$ " + utils.getConvenienceFees("com.wtf.CONVENIENCE_FEE")
        tax = DecimalFormat("#0.000").format(vendorTax.toDouble())
        binding.llOrders.tvTax.text = "$ "+tax.substring(0,tax.length-1)

        // The tip is not part of total, so when it is nonzero the total text is rewritten as total
        // plus tip.
        if (tip != 0.0){
            binding.llOrders.llTip.visibility = View.VISIBLE
            binding.llOrders.tvTip.text = "$ " + KotlinUtils.getPriceUptoTwoDecimal(tip)
            binding.llOrders.tvTotal.text = "$ " + KotlinUtils.getPriceUptoTwoDecimal(total+tip)
        }
    }


    fun productDescDialog(product: Product, myPrefs: MyPreferencesManager?, vendorStatus: String, pos: Int) {
        // A new dialog is created only when none is showing or the current one is being removed,
        // which stops a second copy from stacking. It is built with the activity's myPref, not the
        // myPrefs argument.
        if (productDescDialog == null || productDescDialog!!.dialog == null || !productDescDialog!!.dialog!!.isShowing || productDescDialog!!
                .isRemoving
        ) {
            productDescDialog =
                ProductDescDialogFromOrders(
                    product,
                    myPref!!,
                    vendorStatus,
                    object : IsProductAdded {
                        override fun isListNotEmpty(isProdAdded: Boolean) {
                        }
                    })
            val ft = supportFragmentManager.beginTransaction()
            productDescDialog!!.isCancelable = true
            productDescDialog!!.show(ft, ProductDescDialogFromOrders.TAG)
        }
    }

    /**
     * Empties the list that was handed to the adapter, then refreshes the adapter and swaps in the
     * no-data view.
     */
    fun clearCart () {
        list.clear()
        checkoutAdapter.notifyDataSetChanged()
        showEmptyView()
    }

    private fun showEmptyView() {
        if (list.size == 0) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.rvProducts.visibility = View.GONE

        } else {
            binding.tvNoData.visibility = View.GONE
            binding.rvProducts.visibility = View.VISIBLE
        }
    }

    // Sub total plus vendor tax and convenience fee, rounded to two decimals
    val total: Double
         get() {

        // Vendor tax is parsed as Float and the fee is read as a float, then both are added to
        // subTotal. Example: 10.0 + 1.25 + 0.5 = 11.75.
        tot = subTotal + java.lang.Float.valueOf(vendorTax) + utils.getFloat(
            "com.wtf.CONVENIENCE_FEE")
        val rounded = java.lang.String.format(Locale.US, "%.2f", tot)

        return rounded.toDouble()

    }
    //Sub Total for all added products
    fun getSubTotal(list: List<Product>): Double {
        // Example: prices 4.5 and 3.0 give 7.5.
        var subTotal = list[0].price
        for (i in 1 until list.size) {
            subTotal += list[i].price
        }
        return subTotal
    }

    override fun onClick(v: View) {
        // Ids that match no branch are ignored.
        when(v.id){

            R.id.iv_back -> finish()

            R.id.tv_Name -> {
                val intent =  Intent(this, DetailsActivity::class.java)
                intent.putExtra("truck_id", vendorID)
                intent.putExtra("from", "")
                startActivity(intent)
            }

            R.id.iv_home -> {
                val intent =  Intent(this, MainActivity::class.java)
                // If MainActivity is already in the back stack, the activities above it are
                // finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            R.id.tv_need_help -> startActivity(Intent(this,ContactusActivity::class.java))
        }
    }
}
