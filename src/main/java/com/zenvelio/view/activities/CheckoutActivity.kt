/*
 * Shows the cart saved in preferences as JSON, works out subtotal, per-product tax, convenience
 * fee and total, and takes the user through checkout by Google Pay or by a card nonce from the
 * Square card-entry flow. onCreate loads the stored category list and calls init, which wires the
 * buttons and builds the adapter through setupCatList. Adapter callbacks, the product dialog and
 * UpdateQuantityEvent all reload `list` from preferences and refresh the figures. A checkout click
 * fetches saved cards and opens CheckOutFragDialog. Its placeOrder callback starts Google Pay,
 * which finishes in onActivityResult, or calls paymentWithCard. Both payment paths build an
 * OrdersDto from the saved cart, post it, and on status 200 open PlaceOrderActivity and schedule
 * an inventory update; `tot` is written only by getTotal, so later readers see the value from its
 * last call.
 */
package com.zenvelio.view.activities

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.TransactionInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvelio.R
import com.zenvelio.controller.adapter.CheckoutAdapter
import com.zenvelio.controller.interfaces.GPayCallback
import com.zenvelio.controller.interfaces.GetSubTotal
import com.zenvelio.controller.interfaces.GooglePayCallback
import com.zenvelio.controller.interfaces.IsProductAdded
import com.zenvelio.controller.interfaces.OpenItemDescDialog
import com.zenvelio.controller.interfaces.PlaceOrderCallback
import com.zenvelio.controller.services.UserService
import com.zenvelio.controller.services.UserServiceImpl
import com.zenvelio.controller.utils.CheckoutManger
import com.zenvelio.controller.utils.DateTimeUtils
import com.zenvelio.controller.utils.GooglePayToSquare
import com.zenvelio.controller.utils.KotlinUtils
import com.zenvelio.controller.utils.MyApplication
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.Utils
import com.zenvelio.controller.utils.events.UpdateQuantityEvent
import com.zenvelio.controller.utils.rest.ResponseCallbackhandler
import com.zenvelio.controller.utils.rest.ResponseHandler
import com.zenvelio.controller.utils.rest.dto.FetchCardDto
import com.zenvelio.controller.utils.rest.dto.GPaymentDto
import com.zenvelio.controller.utils.rest.dto.GetSaveCardsResponseDto
import com.zenvelio.controller.utils.rest.dto.LineItems
import com.zenvelio.controller.utils.rest.dto.Order1
import com.zenvelio.controller.utils.rest.dto.OrdersDto
import com.zenvelio.controller.utils.rest.dto.PaymentDto
import com.zenvelio.controller.utils.rest.dto.PaymentResponseDto
import com.zenvelio.controller.utils.rest.dto.UpdateUserInfoDto
import com.zenvelio.controller.utils.rest.dto.VendorIDDto
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil
import com.zenvelio.databinding.ActivityCheckoutBinding
import com.zenvelio.gpay.GooglePayUtil
import com.zenvelio.model.Card
import com.zenvelio.model.ModifierModel
import com.zenvelio.model.Product
import com.zenvelio.model.VariationsModel
import com.zenvelio.model.VendorCategoryModel
import com.zenvelio.view.fragments.CheckOutFragDialog
import com.zenvelio.view.fragments.ItemDescDialog
import com.zenvelio.view.fragments.ProductDescDialog
import com.zenvelio.view.fragments.UpdatePhoneDialog

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import sqip.Callback
import sqip.CardDetails
import sqip.CardEntry
import sqip.CardEntryActivityResult
import sqip.GooglePay

/**
 * Acts as the click listener for the back, home, back-to-menu and checkout views; onClick tells
 * them apart by view id.
 */
class CheckoutActivity : AppCompatActivity(), View.OnClickListener {

    private var TAG: String = "CheckoutActivity"
    lateinit var binidng: ActivityCheckoutBinding
    /**
     * In-memory copy of the cart, refilled from preferences by setupCatList and the subtotal
     * callback and patched by index from the product dialog. Tax, tax-id arrays and the empty view
     * all iterate this list, not the stored JSON.
     */
    var list: MutableList<Product>? = ArrayList()
    private var myPref: MyPreferencesManager? = null
    private var vendorName: String = ""
    private var vendorID: String = ""
    /**
     * Set by setSubTotTax from getSubTotal or taken straight from the adapter callback; the
     * checkout click treats exactly 0.0 as an empty cart.
     */
    private var subTotal: Double = 0.0
    /**
     * Written only inside getTotal, unrounded. requestPayment, Utils.getVendorTax and the checkout
     * dialog read this field, so they see the total from the last getTotal call.
     */
    private var tot: Double = 0.0
    var cot: Int = 0
    /**
     * Sum of quantities in the cart, recomputed in setupCatList but only nudged by one per adapter
     * callback; shown as the item count.
     */
    private var countTotal: Int = 0
    /**
     * Number of distinct cart entries (list size), passed to the checkout dialog alongside
     * countTotal.
     */
    private var noOfItems: Int = 0

    lateinit var checkoutAdapter: CheckoutAdapter
    private var productDescDialog: ProductDescDialog? = null
    private var itemDescDialog: ItemDescDialog? = null
    lateinit var userService: UserService
    /**
     * Index of the entry the product dialog edits; the dialog's callback reads this field when it
     * fires, not the value it had when the dialog was made.
     */
    var position: Int = 0
    var updatePhoneDialog: UpdatePhoneDialog? = null

    private var categoryList: List<VendorCategoryModel>? = ArrayList()
    lateinit var utils: Utils


    /**
     * Location id handed to GooglePay.createPaymentDataRequest in openGPay.
     */
    private val LOCATION_ID = "YOUR_SQUARE_LOCATION_ID"

    /**
     * Assigned just before each card payment call; lateinit, so reading it before paymentWithCard
     * runs throws.
     */
    lateinit var paymentDto: PaymentDto
    lateinit var gPaymentDto: GPaymentDto

    /**
     * Shared by requestPayment and openGPay; onActivityResult routes on this value to the Google
     * Pay branch.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 1
    private var paymentsClient: PaymentsClient? = null
    /**
     * True once a Google Pay nonce has been created, false after card entry succeeds; placeOrder
     * uses it to choose between the two payment paths.
     */
    private var isGPay = false
    /**
     * Copied from the dialog's choice in placeOrder; when true, onActivityResult pays as soon as
     * the nonce arrives, otherwise the nonce is only stored.
     */
    var igooglePayFirstOption = false
    /**
     * One dialog reused for every request: hideProgressBar hides it so showProgressBarDialog can
     * show it again, and onDestroy dismisses it.
     */
    private var progressDialog: ProgressDialog? = null
    var eventBus: EventBus = EventBus.getDefault()
    /**
     * Latest checkout dialog; card-entry results and the phone update reach back into it, so it is
     * null until showCheckoutDialog runs.
     */
    var dialog: CheckOutFragDialog? = null
    /**
     * Postal code from card entry; converted with toLongOrNull and falls back to 0, so "0", "" or
     * "A1B 2C3" all send 0.
     */
    var postalCode: String = "0"
    /**
     * Empty means no nonce was chosen on this screen; paymentWithCard then needs a saved-card
     * nonce from preferences to proceed.
     */
    var cardNonce = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binidng = DataBindingUtil.setContentView(
            this,
            R.layout.activity_checkout
        )
        utils = Utils(this)
        //Get the Category data from shared pregerences
        val typeCategoryList = object : TypeToken<List<VendorCategoryModel>>() {}.type
        // The category list is read back here and passed on to getTaxVale, whose result comes only
        // from `list` and stored quantities.
        val strCatData = utils.getString("com.wtf.CAT_DAT")
        categoryList = Gson().fromJson(strCatData, typeCategoryList)
        // Must run after the binding and utils are set, since init reads both.
        init()
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so updateQuantity receives events only while
        // the screen is visible.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the progress window is not left attached to a
        // destroyed activity.
        progressDialog?.dismiss()
        super.onDestroy()
    }


    /**
     * MAIN thread mode is required because the handler touches the adapter and views. It notifies
     * the current adapter, then setupCatList replaces it with a fresh one built from preferences
     * and recomputes all figures.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun updateQuantity(updateQuantityEvent: UpdateQuantityEvent) {
        checkoutAdapter.notifyDataSetChanged()
        setupCatList()
    }

    /**
     * Order matters: the progress dialog exists before any payment call can show it, and
     * setupCatList fills the cart before the Google Pay client is created and the view-cart event
     * is tagged.
     */
    private fun init() {
        userService = UserServiceImpl()
        Log.v(TAG, "device token" + utils.getDeviceToken(this))
        myPref = MyPreferencesManager(this)
        progressDialog = ProgressDialog(this)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage("Payment Processing....")

        // Missing extras become "", and vendorID is then sent in saved-card, payment and inventory
        // requests as that empty value.
        vendorName = intent.getStringExtra("vendor_name") ?: ""
        vendorID = intent.getStringExtra("vendor_truck_id") ?: ""
        binidng.ivBack.setOnClickListener(this)
        binidng.ivHome.setOnClickListener(this)
        binidng.tvCheckout.setOnClickListener(this)
        binidng.tvBackToMenu.setOnClickListener(this)
        // Html.fromHtml interprets any markup in vendorName rather than showing it literally.
        binidng.tvName.setText(Html.fromHtml("Crafted by: " + vendorName))
        setupCatList()
        createGoogleClient()
        VboutApiUtil.getInstance(this as Context).tagEvents().tagCustViewCart()
    }


    /**
     * Builds Google Pay transaction info as JSON with a FINAL price status in USD for the US, e.g.
     * price "12.40" gives {"totalPrice":"12.40",...}.
     */
    private fun getTransactionInfo(price: String): JSONObject? {
        val transactionInfo = JSONObject()
        transactionInfo.put("totalPrice", price)
        transactionInfo.put("totalPriceStatus", "FINAL")
        transactionInfo.put("countryCode", "US")
        transactionInfo.put("currencyCode", "USD")
        return transactionInfo
    }

    /**
     * The button is enabled when the readiness task completes successfully; the Boolean the task
     * returns is not read. A click re-enables it and starts requestPayment.
     */
    private fun createGoogleClient() {
        paymentsClient = GooglePayUtil.createPaymentsClient(this as Activity)
        paymentsClient!!.isReadyToPay(GooglePay.createIsReadyToPayRequest())
            .addOnCompleteListener(
                this as Activity
            ) { task -> binidng.payWithGoogleButton.isEnabled = task.isSuccessful }
        binidng.payWithGoogleButton.setOnClickListener { it ->
            binidng.payWithGoogleButton.isEnabled = true
            requestPayment()
        }
    }

    /**
     * Charges the `tot` field as it stands, so getTotal must have run since the last cart change.
     * AutoResolveHelper launches the Google Pay sheet and delivers its result to onActivityResult
     * under LOAD_PAYMENT_DATA_REQUEST_CODE.
     */
    private fun requestPayment() {
        // TransactionInfo contains the monetary details of the transaction.
        val transactionInfo = GooglePayUtil.createTransaction(tot)

        // PaymentDataRequest is the object used to request necessary information to
        // complete the payment. Notice that this is constructed with the object from
        // the previous step.
        val request = GooglePayUtil.createPaymentDataRequest(transactionInfo)

        val completedTask: Task<PaymentData> = paymentsClient!!.loadPaymentData(request)
        AutoResolveHelper.resolveTask(completedTask, this, LOAD_PAYMENT_DATA_REQUEST_CODE)
    }

    /**
     * Adds every product's quantity; an empty list gives 0. Example: quantities 2, 1 and 3 give 6.
     */
    fun getQuantityTotal(list: List<Product>): Int {
        if (list.isEmpty()) {
            return 0
        }
        var sum: Int = list.get(0).quantity
        for (i in 1 until list.size) {
            sum = sum + (list.get(i).quantity)
        }
        return (sum)
    }

    /**
     * Rebuilds everything from preferences: list, countTotal, a new adapter bound to the same list
     * object, item count and totals. A new adapter is created each call, so callbacks always
     * belong to the current one.
     */
    private fun setupCatList() {
        list!!.clear()
        list!!.addAll(getLocalSavedList())
        countTotal = getQuantityTotal(list!!)
        checkoutAdapter = CheckoutAdapter(this as Context,
            list!!,
            myPref, object : GetSubTotal {
                // Called by the adapter with the new subtotal and "+" or another type for a
                // decrement. The list is reloaded first so it matches what the adapter just saved.
                // Example: countTotal 3 with "-" becomes 2.
                override fun subTotal(subTotal: Double, type: String) {
                    list!!.clear()
                    list!!.addAll(getLocalSavedList())
                    checkoutAdapter.notifyDataSetChanged()
                    this@CheckoutActivity.subTotal = subTotal
                    binidng.llOrders.tvSubTotal.setText("$ " + KotlinUtils.getPriceUptoTwoDecimal(this@CheckoutActivity.subTotal))
                    // A zero subtotal empties the list and shows the empty view; updateTax then
                    // reports tax from the empty list, 0.00.
                    if (this@CheckoutActivity.subTotal == 0.0) {
                        clearCart()
                        binidng.llOrders.tvTotal.setText("$ 0.00")
                        if (type.equals("+")) {
                            countTotal += 1
                        } else {
                            countTotal -= 1
                        }
                        updateTax()
                    } else {
                        this@CheckoutActivity.subTotal = subTotal
                        val number = getTotal()
                        // Formats with three decimals and drops the last character, keeping two:
                        // 12.4 becomes "12.400" then "12.40". DecimalFormat follows the default
                        // locale, so the separator may be a comma.
                        val f = DecimalFormat("#0.000").format(number)
                        binidng.llOrders.tvTotal.setText("$ " + f.substring(0, f.length - 1))
                        if (type.equals("+")) {
                            countTotal += 1
                        } else {
                            countTotal -= 1
                        }
                        updateTax()
                    }
                }

            },
            true, object : OpenItemDescDialog {
                override fun openDialog(product: Product, vendorStatus: String, pos: Int) {
                    productDescDialog(product, myPref, vendorStatus, pos)
                }
            })
        binidng.rvProducts.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binidng.rvProducts.hasFixedSize()
        binidng.rvProducts.adapter = checkoutAdapter
        noOfItems = list!!.size
        binidng.llOrders.tvOrderItems.setText(countTotal.toString())  //Construct Total No of items in your cart
        setSubTotTax()
    }

    /**
     * Opens a product dialog unless one is already showing and not being removed. position is
     * assigned before that check, so a call that returns early still moves the index the open
     * dialog's callback will write to.
     */
    fun productDescDialog(
        product: Product,
        myPrefs: MyPreferencesManager?,
        vendorStatus: String,
        pos: Int,
    ) {
        position = pos
        if (productDescDialog != null) {
            if (productDescDialog?.getDialog() != null) {
                if (productDescDialog?.getDialog()!!.isShowing) {
                    if (productDescDialog!!.isRemoving) {
                        // The shown dialog is being removed, so a new one may be opened.
                    } else {
                        return
                    }
                }
            }
        }

        // When the dialog reports a change, the product is fetched again by localId and put back
        // at `position`, then subtotal, total and tax are recomputed; the product must still
        // exist, since the result is forced non-null.
        productDescDialog = ProductDescDialog(product, myPref!!, vendorStatus, object : IsProductAdded {
            override fun isListNotEmpty(isValue: Boolean) {
                val updatedProduct = CheckoutManger(myPref).getProduct(product.localId)
                list!![position] = updatedProduct!!   //update quantity after update quantity
                checkoutAdapter.notifyDataSetChanged()
                setSubTotTax()
                updateTax()
            }
        })
        val ft = supportFragmentManager.beginTransaction()
        productDescDialog!!.isCancelable = true
        productDescDialog!!.show(ft, ProductDescDialog.TAG)
    }


    /**
     * Parses the cart JSON with the app's Gson; a null result becomes an empty list. Sorting by
     * name keeps the order the same on every reload, which the index-based updates rely on.
     * compareTo is case-sensitive, so "Zebra" sorts before "apple".
     */
    private fun getLocalSavedList(): List<Product> {
        val productList = myPref!!.getStringValue("com.wtf.CHECKOUT_STR")
        var prod: List<Product>? = MyApplication.getInstance().mGson.fromJson(
            productList,
            object : TypeToken<List<Product?>?>() {}.type
        )
        if (prod == null) {
            prod = ArrayList()
        }
        Collections.sort(prod
        ) { a, b -> a.name.compareTo(b.name) }
        return prod

    }

    /**
     * subTotal must be set first because getTotal reads it; getTotal also recomputes and saves the
     * tax, and updateTax then refreshes the tax label and item count.
     */
    private fun setSubTotTax() {
        subTotal = getSubTotal(list!!)
        binidng.llOrders.tvSubTotal.setText("$ " + KotlinUtils.getPriceUptoTwoDecimal(subTotal))
        val number = getTotal()
        val f = DecimalFormat("#0.000").format(number)
        binidng.llOrders.tvTotal.setText("$ " + f.substring(0, f.length - 1))
        binidng.llOrders.tvConvFees.setText("$ " + utils.getConvenienceFees("com.wtf.CONVENIENCE_FEE"))
        updateTax()
    }

    /**
     * Same guard as productDescDialog: returns only when a dialog is showing and not being
     * removed. myPrefs must be non-null because it is forced when building the dialog.
     */
    fun openItemDescDialog(product: Product, myPrefs: MyPreferencesManager?, vendorStatus: String) {
        if (itemDescDialog != null) {
            if (itemDescDialog?.getDialog() != null) {
                if (itemDescDialog?.getDialog()!!.isShowing) {
                    if (itemDescDialog!!.isRemoving) {
                        // The shown dialog is being removed, so a new one may be opened.
                    } else {
                        return
                    }
                }
            }
        }

        itemDescDialog = ItemDescDialog(product, myPrefs!!, vendorStatus)
        val ft = supportFragmentManager.beginTransaction()
        itemDescDialog!!.show(ft, ItemDescDialog.TAG)
    }


    /**
     * Recomputes tax on each call rather than reusing a stored value, so the label always reflects
     * the current list and stored quantities.
     */
    private fun updateTax() {
        binidng.llOrders.tvTax.setText("$ " + getTaxVale(subTotal, categoryList!!))
        binidng.llOrders.tvOrderItems.setText(countTotal.toString())
    }

    /**
     * For each product, sums its tax percentages, multiplies by price and by the quantity
     * CheckoutManger holds for its square_product_id, divides by 100, rounds to cents, then adds
     * it to the total. Example: taxes 8% and 2%, price 4.50, quantity 2 give 10 × 4.50 × 2 / 100 =
     * 0.90. The result is also saved through saveTax1 on every call.
     */
    fun getTaxVale(subTotal: Double, categoryList: List<VendorCategoryModel>): String {
        var tax = 0f
        for (i in 0 until list!!.size) {
            val pQuantity = CheckoutManger(myPref).getQuantityofProduct(list!!.get(i).square_product_id)
            var prodTax = 0f
            //Getting total percentage of tax for a particular product
            for (j in 0 until list!!.get(i).tax_data.size)
            {
                prodTax += list!!.get(i).tax_data.get(j).percentage.toFloat()
            }
            var amt = (prodTax * list!!.get(i).price.toFloat() * pQuantity) / 100 //total prce  * tax% / 100
            // Rounds each product's tax to cents before summing: 0.289275 becomes round(28.9275) =
            // 29, then 0.29.
            amt = (Math.round( amt * 100) / 100f).toFloat()  //tax rounded to two decimals
            tax += amt   //adding tax of every amount with one tax value
        }
        // Formats to three decimals and drops the last character, so 0.29 gives "0.290" then
        // "0.29"; in a comma-decimal locale the text carries a comma, which callers replace before
        // parsing.
        val f = DecimalFormat("#0.000").format(tax)
        utils.saveTax1(f.substring(0, f.length - 1))
        return (f.substring(0, f.length - 1))
    }

    /**
     * Same shape as getTaxVale but uses actual_amount for the price and adds inside the per-tax
     * loop; the result is also saved through saveTax1.
     */
    fun getTaxValeOld(subTotal: Double, categoryList: List<VendorCategoryModel>): String {
        var tax = 0f
        for (i in 0 until list!!.size) {
            val pQuantity = CheckoutManger(myPref).getQuantityofProduct(list!!.get(i).square_product_id)
            var prodTax = 0f
            for (j in 0 until list!!.get(i).tax_data.size) {
                //Getting total percentage of tax for a particular product
                prodTax += list!!.get(i).tax_data.get(j).percentage.toFloat()
                //Getting total tax for a particular product
                val amt = list!!.get(i).actual_amount.toFloat() * prodTax * pQuantity
                tax += Math.round(amt / 100 * 100) / 100f //(price * tax) / 100
            }
        }
        val f = DecimalFormat("#0.000").format(tax)
        utils.saveTax1(f.substring(0, f.length - 1))
        return (f.substring(0, f.length - 1))
    }

    /**
     * Serialises each cart entry's tax_ids, in list order, into one JSON array with one element
     * per entry.
     */
    fun getTaxValeArray(): String {
        var list2: MutableList<Any> = ArrayList()
        for (i in 0 until list!!.size) {
            list2.add(list!!.get(i).tax_ids)
        }
        val listString = Gson().toJson(list2)
        return listString
    }

    /**
     * Serialises each cart entry's tax_data, in list order, into one JSON array sent with the
     * payment.
     */
    fun getTaxDataArray(): String {
        var listTaxData: MutableList<Any> = ArrayList()
        for (i in 0 until list!!.size) {
            listTaxData.add(list!!.get(i).tax_data)
        }
        val listStringTaxData = Gson().toJson(listTaxData)
        return listStringTaxData
    }


    /**
     * Empties only the in-memory list and refreshes the adapter and empty view.
     */
    fun clearCart() {
        list!!.clear()
        checkoutAdapter.notifyDataSetChanged()
        showEmptyView()
    }

    /**
     * Shows the no-data text in place of the list when the cart is empty, and the list otherwise.
     */
    private fun showEmptyView() {
        if (list!!.size == 0) {
            binidng.tvNoData.visibility = View.VISIBLE
            binidng.rvProducts.visibility = View.GONE
        } else {
            binidng.tvNoData.visibility = View.GONE
            binidng.rvProducts.visibility = View.VISIBLE

        }
    }

    /**
     * Adds subtotal, the tax text parsed after swapping a comma for a dot, and the stored
     * convenience fee. Float values widen with float precision, e.g. 0.9f becomes
     * 0.8999999761581421, so `tot` may carry extra digits. The returned value is rounded with
     * Locale.US so the dot parses: 10.0 + 0.9 + 1.5 gives 12.40.
     */
    fun getTotal(): Double {
        tot = subTotal + getTaxVale(subTotal, categoryList!!).replace(',', '.').toFloat() + utils.getFloat("com.wtf.CONVENIENCE_FEE")
        return String.format(Locale.US, "%.2f", tot).toDouble()
    }


    /**
     * Adds each product's price as stored, with no quantity factor here; an empty list gives 0.0.
     * Example: prices 4.5 and 3.0 give 7.5.
     */
    fun getSubTotal(list: List<Product>): Double {
        if (list.isEmpty()) {
            return 0.0
        }
        var sum: Double = list.get(0).price.toDouble()
        for (i in 1 until list.size) {
            sum = sum + (list.get(i).price.toDouble())
        }
        return sum
    }

    override fun onClick(v: View?) {
        // v is forced non-null; every handled id comes from a listener set in init.
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_back_to_menu -> {
                finish()
            }

            R.id.iv_home -> {
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity
                // in the task rather than stacking a new one on top.
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                startActivity(intent)
            }
            R.id.tv_checkout -> {
                VboutApiUtil.getInstance(this as Context).tagEvents().tagCustCheckout()
                // An exact 0.0 subtotal stops checkout with a message; otherwise saved cards are
                // fetched, and that leads on to the checkout dialog.
                if (subTotal == 0.0) {
                    Utils.show("Your cart is empty!")
                } else {
                    getSavedCards()
                }
            }
        }
    }

    /**
     * Builds the request through the Square GooglePay helper with LOCATION_ID and USD, then
     * resolves it under the same request code, so its result also lands in onActivityResult.
     */
    private fun openGPay() {
        // Create PaymentDataRequest
        val request: PaymentDataRequest = GooglePay.createPaymentDataRequest(
            LOCATION_ID,
            TransactionInfo.newBuilder()
                .setTotalPriceStatus(1)
                .setCurrencyCode("USD")
                .build()
        )

        AutoResolveHelper.resolveTask(
            paymentsClient!!.loadPaymentData(request),
            this, LOAD_PAYMENT_DATA_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                // Re-enabled on every Google Pay result, whatever the outcome.
                binidng.payWithGoogleButton.isEnabled = true
                when (resultCode) {
                    RESULT_OK -> {
                        val paymentData = PaymentData.getFromIntent(data!!)
                        // Only a non-null token continues. The converter turns it into a nonce
                        // asynchronously, so the payment, if any, starts inside onSuccess.
                        if (paymentData != null && paymentData.paymentMethodToken != null) {
                            val token = paymentData.paymentMethodToken!!.token
                            val square = GooglePayToSquare()
                            square.activity = this
                            square.createNonce(token, object : GooglePayCallback {
                                override fun onSuccess(nonce: String) {
                                    cardNonce = nonce
                                    isGPay = true

                                    // When Google Pay was not the first option, the nonce is kept
                                    // and the next placeOrder pays with it through the isGPay
                                    // branch.
                                    if (igooglePayFirstOption) {
                                        paymentWithGPay(cardNonce, getTotal(), 0)
                                    }
                                }

                                override fun onFailure(error: String) {
                                    Log.v(TAG, "g-pay failure: " + error)
                                }

                            })
                        }
                    }

                    RESULT_CANCELED -> {
                        Toast.makeText(this@CheckoutActivity, "Cancelled", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Listen for the result of CardEntryActivity
        CardEntry.handleActivityResult(data, object : Callback<CardEntryActivityResult> {
            override fun onResult(result: CardEntryActivityResult) {
                if (result.isSuccess()) {
                    try {
                        // Keep the success value's `nonce` for charging the card later
                        val success = result.successValue as CardDetails
                        val card = success.card
                        val nonce = success.nonce

                        // A missing postal code is stored as "", which paymentWithCard later sends
                        // as 0.
                        postalCode = card.postalCode ?: ""
                        cardNonce = nonce
                        isGPay = false

                        // Pushes the card brand, last four digits and nonce into the open checkout
                        // dialog so it shows the chosen card.
                        if (dialog != null) {
                            dialog!!.updateData(
                                card.brand.name,
                                card.lastFourDigits,
                                cardNonce
                            )
                        }

                    } catch (e: java.lang.Exception) {
                        // Any exception while reading the card details ends in a short error
                        // toast, and no nonce is stored from this result.
                        Toast.makeText(this@CheckoutActivity, "Error", Toast.LENGTH_SHORT).show()
                    }
                } else if (result.isCanceled()) {
                    Toast.makeText(this@CheckoutActivity, "Cancelled", Toast.LENGTH_SHORT).show()

                }
            }
        })



    }


    /**
     * Builds the order from the stored cart rather than from `list`. Each line has the selected
     * variation as catalog id, the quantity as text, and the amount truncated by toInt. It also
     * has one modifier per selected sub-modifier and the variation whose id matches
     * selectedVariationId, each with quantity "1".
     */
    private fun paymentWithGPay(nonce: String, paymentAmount: Double, tipMoney: Int) {
        showProgressBarDialog("Payment Processing....")

        var itemName: String = "WTF " + utils.getString("com.wtf.FIRST_NAME") + " " + utils
            .getString("com.wtf.LAST_NAME")

        var ordersDto: OrdersDto = OrdersDto()
        var order1: Order1 = Order1()
        var listItems: List<Product> = getLocalSavedList()
        for (i in 0 until listItems.size) {
            var lineItems: LineItems = LineItems()
            lineItems.catalog_object_id = listItems.get(i).selectedVariationId
            lineItems.quantity = listItems.get(i).quantity.toString()
            lineItems.image_url = listItems.get(i).image_url
            // itemName is reassigned during the loop, so the value sent is the last one assigned:
            // the last product's matching variation name if there is one, else its last selected
            // modifier name, else its name.
            itemName = listItems.get(i).name
            lineItems.amount = listItems.get(i).amount.toInt()
            //Get selected modifiers list
            val listModifiers = listItems.get(i).modifiersList
            for (j in 0 until listModifiers.size) {
                val listModifierDetailModel = listModifiers.get(j).modifierItemList
                val modifierDetails = listModifierDetailModel.filter { subModifier -> subModifier.isSelected }
                for (k in modifierDetails) {
                    val modifierModel = ModifierModel()
                    modifierModel.quantity = "1"
                    modifierModel.modifierId = k.subModifierId
                    modifierModel.amount = k.subModifierAmount
                    modifierModel.currency = k.currency
                    itemName = k.subModifierName
                    lineItems.modifiers.add(modifierModel)
                }
            }
            val listVariations = listItems.get(i).variationsList
            val variations = listVariations.find { variations -> variations.variationId == listItems.get(i).selectedVariationId }
            if (variations != null) {
                var modelx = VariationsModel()
                modelx.quantity = "1"
                modelx.amount = variations.variationAmount
                modelx.currency = variations.currency
                itemName = variations.variationName
                modelx.variationId = variations.variationId
                lineItems.variations.add(modelx)
            }
            order1.list.add(lineItems)
        }
        ordersDto.order1 = order1
        // Vendor tax is computed from the `tot` field, not from paymentAmount.
        val vendorTaxx = Utils.getVendorTax(myPref, tot)

        // With a stored Square customer id, customerID is sent empty when a nonce is present and
        // as the stored id otherwise. The two GPaymentDto constructors take their arguments in
        // different orders, so positions must match each overload.
        if (utils.getString("com.wtf.SQUARE.CUSTOMER_ID").length > 0) {
            var customerID = ""
            if (nonce.length > 0) {
                customerID = ""
            } else {
                customerID = utils.getString("com.wtf.SQUARE.CUSTOMER_ID")
            }

            gPaymentDto = GPaymentDto(
                utils.getString("com.wtf.FIRST_NAME"),
                utils.getString("com.wtf.LAST_NAME"),
                utils.getString("com.wtf.EMAIL"),
                utils.getString("com.wtf.CUSTOMER_PHONE"), paymentAmount,
                nonce, "google_pay", utils.getString("com.wtf.CUSTOMER_ID"),
                vendorID, DateTimeUtils.getUTCdatetimeAsString7days(),
                utils.getString("com.wtf.CUSTOMER_SPECIAL_REQUEST"),
                DateTimeUtils.getUTCdatetimeAsString(), "PICKUP",
                ordersDto, customerID, itemName, getTaxValeArray(), getTaxDataArray(),
                utils.getFloat("com.wtf.CONVENIENCE_FEE"), vendorTaxx
            )
        } else {
            gPaymentDto = GPaymentDto(
                utils.getString("com.wtf.FIRST_NAME"),
                utils.getString("com.wtf.LAST_NAME"),
                paymentAmount,
                nonce, "google_pay", utils.getString("com.wtf.CUSTOMER_ID"),
                vendorID, DateTimeUtils.getUTCdatetimeAsString7days(),
                utils.getString("com.wtf.CUSTOMER_SPECIAL_REQUEST"),
                DateTimeUtils.getUTCdatetimeAsString(), "PICKUP",
                utils.getString("com.wtf.CUSTOMER_PHONE"), itemName,
                ordersDto, utils.getString("com.wtf.EMAIL"), "",
                getTaxValeArray(), getTaxDataArray(),
                utils.getFloat("com.wtf.CONVENIENCE_FEE"), vendorTaxx
            )
        }
        userService.paymentWithGPay(object :
            ResponseCallbackhandler<ResponseHandler, String, String> {
            override fun onResult(response: ResponseHandler) {
                hideProgressBar()
                val model: PaymentResponseDto = MyApplication.getInstance().mGson
                    .fromJson(
                        response.value.toString(),
                        object : TypeToken<PaymentResponseDto?>() {}.type
                    )
                // Only status 200 moves on. The payment must be non-null; the order id is saved,
                // this screen finishes and PlaceOrderActivity opens with the tax text recomputed.
                // Any other status only hides the progress dialog.
                if (model.status == 200) {
                    utils.setOrderID(model.payment!!.orderId)
                    finish()
                    val intent = Intent(this@CheckoutActivity, PlaceOrderActivity::class.java)
                    intent.putExtra("vendor_name", vendorName)
                    intent.putExtra("vendor_tax", getTaxVale(subTotal, categoryList!!).replace(',', '.'))
                    startActivity(intent)
                    cleverEvent()
                    hitUpdateInventoryAPI(vendorID)
                }
            }

            // An error still schedules the inventory update, as do success and unauthorized
            // access.
            override fun onError(error: String) {
                hideProgressBar()
                Utils.show(error)
                Log.v(TAG, "payment G:" + error)
                hitUpdateInventoryAPI(vendorID)
            }

            override fun onUnAuthorizedAccess(tokenExpireMsg: String) {
                hideProgressBar()
                Log.v(TAG, "payment G:" + tokenExpireMsg)
                Utils.show(tokenExpireMsg)
                hitUpdateInventoryAPI(vendorID)
            }
        }, gPaymentDto)
    }

    /**
     * Proceeds only if this screen has a nonce or a saved-card nonce is stored; otherwise it asks
     * the user to pick a payment method and returns before any dialog or request.
     */
    private fun paymentWithCard(nonce: String, tipMoney: Int) {

        if (cardNonce.length == 0) {
            if (utils.getString("com.wtf.CUSTOMER_SAVED_CARD_NONCE").length == 0) {
                Utils.resultdialog(this, "Please select payment method", "")
                return
            }
        }

        showProgressBarDialog("Payment Processing....")
        var itemName: String = "WTF " + utils.getString("com.wtf.FIRST_NAME") + " " + utils
            .getString("com.wtf.LAST_NAME")

        var ordersDto: OrdersDto = OrdersDto()
        var order1: Order1 = Order1()
        var listItems: List<Product> = getLocalSavedList()
        for (i in 0 until listItems.size) {
            var lineItems: LineItems = LineItems()
            lineItems.catalog_object_id = listItems.get(i).selectedVariationId
            lineItems.quantity = listItems.get(i).quantity.toString()
            lineItems.image_url = listItems.get(i).image_url
            // Unlike the Google Pay path, names go onto the line, modifier and variation models,
            // and itemName keeps the value built from the stored first and last name.
            lineItems.name = listItems.get(i).name
            lineItems.amount = listItems.get(i).amount.toInt()
            //Get selected modifiers list
            for (j in 0 until listItems.get(i).modifiersList.size) {
                for (k in 0 until listItems.get(i).modifiersList.get(j).modifierItemList.size) {
                    if (listItems.get(i).modifiersList.get(j).modifierItemList.get(k).isSelected) {
                        val modifierModel = ModifierModel()
                        modifierModel.quantity = "1"
                        modifierModel.modifierId = listItems.get(i).modifiersList.get(j).modifierItemList.get(k).subModifierId
                        modifierModel.amount = listItems.get(i).modifiersList.get(j).modifierItemList.get(k).subModifierAmount
                        modifierModel.currency = listItems.get(i).modifiersList.get(j).modifierItemList.get(k).currency
                        modifierModel.name = listItems.get(i).modifiersList.get(j).modifierItemList.get(k).subModifierName

                        lineItems.modifiers.add(modifierModel)
                    }
                }
            }
            //get variations
            for (j in 0 until listItems.get(i).variationsList.size) {
                if (listItems.get(i).variationsList.get(j).variationId == listItems.get(i).selectedVariationId) {

                    var modelx: VariationsModel = VariationsModel()
                    modelx.quantity = "1"
                    modelx.amount = listItems.get(i).variationsList.get(j).variationAmount
                    modelx.currency = listItems.get(i).variationsList.get(j).currency
                    modelx.name = listItems.get(i).variationsList.get(j).variationName
                    modelx.variationId = listItems.get(i).selectedVariationId
                    lineItems.variations.add(modelx)
                }
            }
            order1.list.add(lineItems)

        }
        ordersDto.order1 = order1
        val vendorTaxx = Utils.getVendorTax(myPref, tot)

        if (utils.getString("com.wtf.SQUARE.CUSTOMER_ID").length > 0) {
            var customerID = utils.getString("com.wtf.SQUARE.CUSTOMER_ID")
            // setSavedCardNonce("") runs before the DTO is built, so whatever it clears is cleared
            // before the constructor reads preferences.
            if (nonce.length > 0) {
                utils.setSavedCardNonce("")
            }
            // Amount comes from a fresh getTotal call. This overload takes the Square customer id;
            // the one in the else branch has no customer id argument.
            paymentDto = PaymentDto(
                utils.getString("com.wtf.FIRST_NAME"),
                utils.getString("com.wtf.LAST_NAME"),
                utils.getString("com.wtf.EMAIL"),
                utils.getString("com.wtf.CUSTOMER_PHONE"), postalCode.toLongOrNull() ?: 0L,
                getTotal(),
                nonce, "normal_card", utils.getString("com.wtf.CUSTOMER_ID"),
                "PICKUP", itemName, DateTimeUtils.getUTCdatetimeAsString7days(),
                DateTimeUtils.getUTCdatetimeAsString(),
                utils.getString("com.wtf.CUSTOMER_SPECIAL_REQUEST"),
                ordersDto, vendorID, customerID, getTaxValeArray(), getTaxDataArray(),
                utils.getFloat("com.wtf.CONVENIENCE_FEE"),
                utils.getString("com.wtf.CUSTOMER_SAVED_CARD_NONCE"), vendorTaxx.toFloat()
            )
        } else {
            if (nonce.length > 0) {
                utils.setSavedCardNonce("")
            }
            paymentDto = PaymentDto(
                utils.getString("com.wtf.FIRST_NAME"),
                utils.getString("com.wtf.LAST_NAME"),
                utils.getString("com.wtf.EMAIL"),
                utils.getString("com.wtf.CUSTOMER_PHONE"), postalCode.toLongOrNull() ?: 0L,
                getTotal(),
                nonce, "normal_card", utils.getString("com.wtf.CUSTOMER_ID"),
                "PICKUP", itemName, DateTimeUtils.getUTCdatetimeAsString7days(),
                DateTimeUtils.getUTCdatetimeAsString(),
                utils.getString("com.wtf.CUSTOMER_SPECIAL_REQUEST"),
                ordersDto, vendorID, getTaxValeArray(), getTaxDataArray(),
                utils.getFloat("com.wtf.CONVENIENCE_FEE"),
                utils.getString("com.wtf.CUSTOMER_SAVED_CARD_NONCE"), vendorTaxx.toFloat()
            )
        }
        userService.paymentWithCard(object :
            ResponseCallbackhandler<ResponseHandler, String, String> {
            override fun onResult(response: ResponseHandler) {
                hideProgressBar()
                // The special request is cleared on any response body, before the status is
                // checked.
                utils.setSpecialReq("")
                val model: PaymentResponseDto = MyApplication.getInstance().mGson
                    .fromJson(
                        response.value.toString(),
                        object : TypeToken<PaymentResponseDto?>() {}.type
                    )
                if (model.status == 200) {
                    // On 200 the Square customer id returned by the server is stored, so a later
                    // checkout takes the saved-card path in getSavedCards.
                    utils.setSquareCustomerID(model.payment!!.squareCustomerID)
                    utils.setOrderID(model.payment!!.orderId)
                    finish()
                    val intent = Intent(this@CheckoutActivity, PlaceOrderActivity::class.java)
                    intent.putExtra("vendor_name", vendorName)
                    intent.putExtra("truck_id", vendorID)
                    intent.putExtra("vendor_tax", getTaxVale(subTotal, categoryList!!).replace(',', '.'))
                    startActivity(intent)
                    cleverEvent()
                    hitUpdateInventoryAPI(vendorID)
                }
            }

            override fun onError(error: String) {
                hideProgressBar()
                Log.v(TAG, "error" + error)
                // The server error text is logged, and the user sees a generic message.
                Utils.show("Something went wrong. Please try again.")
                hitUpdateInventoryAPI(vendorID)
            }

            override fun onUnAuthorizedAccess(tokenExpireMsg: String) {
                hideProgressBar()
                Utils.show(tokenExpireMsg)
                hitUpdateInventoryAPI(vendorID)
            }
        }, paymentDto)
    }

    private fun cleverEvent() {}

    /**
     * Waits 3000 ms on a Handler for the current thread, then posts the vendor id and ignores
     * every outcome. Nothing removes the delayed task, so it still runs after finish().
     */
    private fun hitUpdateInventoryAPI(vID: String) {
        Handler().postDelayed({
            val vendorIDDto = VendorIDDto()
            vendorIDDto.vendor_id = vID
            userService.updateInventory(object :
                ResponseCallbackhandler<ResponseHandler, String, String> {
                override fun onResult(response: ResponseHandler) {
                }

                override fun onError(error: String) {
                }

                override fun onUnAuthorizedAccess(tokenExpireMsg: String) {
                }
            }, vendorIDDto)
        }, 3000)
    }



    /**
     * Does nothing while the activity is finishing. The message changes only when the dialog is
     * hidden, so a call made while "Finalizing your order...." is showing leaves that text.
     */
    fun showProgressBarDialog(message: String) {
        if (!isFinishing) {
            progressDialog?.run {
                if (!isShowing) {
                    setMessage(message)
                    show()
                }
            }
        }
    }

    // hide progress dialog
    fun hideProgressBar() {
        // hide keeps the dialog instance so it can be shown again; final removal happens in
        // onDestroy.
        progressDialog?.run {
            if (isShowing) hide()
        }
    }


    /**
     * Without a stored Square customer id, the checkout dialog opens at once with no cards.
     * Otherwise cards are fetched first, under a progress dialog.
     */
    private fun getSavedCards() {
        val p = CheckoutManger(myPref)
        p.printData()

        var customerID: String = ""
        if (utils.getString("com.wtf.SQUARE.CUSTOMER_ID").length > 0) {
            customerID = utils.getString("com.wtf.SQUARE.CUSTOMER_ID")
        } else {
            showCheckoutDialog(null)
            return
        }

        showProgressBarDialog("Finalizing your order....")
        var fetchCardDto: FetchCardDto = FetchCardDto()
        customerID = utils.getString("com.wtf.SQUARE.CUSTOMER_ID")
        fetchCardDto.customer_id = customerID
        fetchCardDto.vendor_id = vendorID
        userService.getSavedCards(object :
            ResponseCallbackhandler<ResponseHandler, String, String> {
            override fun onResult(response: ResponseHandler) {
                hideProgressBar()
                val model: GetSaveCardsResponseDto = MyApplication.getInstance().mGson
                    .fromJson(
                        response.value.toString(),
                        object : TypeToken<GetSaveCardsResponseDto?>() {}.type
                    )
                // On 200 the card list is forced non-null and passed on; any other status opens
                // the dialog with no cards. Errors only show a message and open no dialog.
                if (model.status == 200) {
                    Log.v(TAG, "cards resp:" + model.data!!.list)
                    showCheckoutDialog(model.data!!.list)
                } else {
                    showCheckoutDialog(null)
                }
            }

            override fun onError(error: String) {
                hideProgressBar()
                Log.v(TAG, "cards:" + error)
                Utils.show(error)
            }

            override fun onUnAuthorizedAccess(tokenExpireMsg: String) {
                hideProgressBar()
                Log.v(TAG, "cards:" + tokenExpireMsg)
                Utils.show(tokenExpireMsg)
            }
        }, fetchCardDto)
    }

    /**
     * Passes the current counts, subtotal and the `tot` field, so the dialog shows the total from
     * the last getTotal call. A null card list becomes an empty mutable list.
     */
    private fun showCheckoutDialog(list: List<Card>?) {
        dialog = CheckOutFragDialog(vendorID, countTotal, vendorName,
            subTotal, tot, noOfItems,
            object : PlaceOrderCallback {
                override fun placeOrder(isGooglePayFirstOption: Boolean) {

                    // Checkout needs a first name, a last name and a phone that is neither empty
                    // nor the text "null" in any case. Otherwise the phone dialog opens, with the
                    // stored phone filled in only when it is valid, and placing the order stops
                    // here.
                    if (utils.getString("com.wtf.FIRST_NAME").length == 0 || utils.getString(
                                                                                 "com.wtf.LAST_NAME").length == 0 ||
                        utils.getString("com.wtf.CUSTOMER_PHONE").equals("null", true) || utils.getString("com.wtf.CUSTOMER_PHONE").length == 0) {

                        var customerPhone = ""
                        if (!utils.getString("com.wtf.CUSTOMER_PHONE")
                                .equals("null", true) &&
                            utils.getString("com.wtf.CUSTOMER_PHONE").length != 0
                        ) {
                            customerPhone = utils.getString("com.wtf.CUSTOMER_PHONE")
                        }
                        openUpdatePhoneDialog( utils.getString("com.wtf.FIRST_NAME"),
                                                utils.getString("com.wtf.LAST_NAME"),customerPhone)

                        return
                    }
                    dialog!!.dismiss()
                    VboutApiUtil.getInstance(this@CheckoutActivity).tagEvents()
                        .tagCustPlaceOrderButtonClick()
                    igooglePayFirstOption = isGooglePayFirstOption
                    // Google Pay first starts the sheet, and payment follows in onActivityResult.
                    // Otherwise a stored Google Pay nonce is charged; with isGPay set and no nonce
                    // nothing happens, and without isGPay the card path runs.
                    if (igooglePayFirstOption) {
                        requestPayment()
                    } else {
                        if (isGPay) {
                            if (cardNonce.length > 0) {
                                paymentWithGPay(cardNonce, getTotal(), 0)
                            }
                        } else {
                            paymentWithCard(cardNonce, 0)
                        }
                    }
                }
            },
            object : GPayCallback {
                // Lets the dialog start the Google Pay sheet directly, through the same
                // requestPayment path.
                override fun initializeGPay() {
                    requestPayment()
                }
            }, utils, list?.toMutableList() ?: ArrayList()
        )
        val ft = supportFragmentManager.beginTransaction()
        dialog!!.show(ft, CheckOutFragDialog.TAG)
    }

    /**
     * Opens the profile dialog with the names and phone given; saving it calls updatePhone.
     */
    private fun openUpdatePhoneDialog(firstname:String, lastname:String, phone:String) {
        updatePhoneDialog = UpdatePhoneDialog(myPref!!, firstname, lastname, phone,
            object : UpdatePhoneDialog.UpdatePhoneDialogInterface {
                override fun onClickUpdate(phone: String, firstname: String, lastname: String) {
                    updatePhone(phone, firstname, lastname)
                }
            })
        val ft = supportFragmentManager.beginTransaction()
        updatePhoneDialog!!.isCancelable = true
        updatePhoneDialog!!.show(ft, UpdatePhoneDialog.TAG)
    }

    //hit update phone api
    private fun updatePhone(phone: String, firstname: String, lastname: String) {
        var customerID: String = ""
        customerID = utils.getString("com.wtf.CUSTOMER_ID")

        var userInfoDto = UpdateUserInfoDto(customerID, firstname!!, lastname!!, phone!!)
        userService.updateUserInfo(object :
            ResponseCallbackhandler<ResponseHandler, String, String> {
            override fun onResult(response: ResponseHandler) {
                // The update dialog closes on any response body, but only status 200 stores the
                // values and retries the order.
                updatePhoneDialog!!.binding.progressBar.visibility = View.GONE
                updatePhoneDialog!!.dismiss()
                if (response.status == 200) {
                    utils.setUserPhone(phone)
                    utils.setUSERDETIALS(
                        utils.getString("com.wtf.CUSTOMER_ID"), firstname, lastname, this@CheckoutActivity)
                    dialog!!.binding.tvPlaceOrder.performClick()
                }
            }

            // On error the update dialog stays open with its progress hidden and the error shown;
            // unauthorized access only hides the progress.
            override fun onError(error: String) {
                updatePhoneDialog!!.binding.progressBar.visibility = View.GONE
                Log.v(TAG, "error" + error)
                Utils.show(error)
            }

            override fun onUnAuthorizedAccess(tokenExpireMsg: String) {
                updatePhoneDialog!!.binding.progressBar.visibility = View.GONE
            }
        }, userInfoDto)
    }

}
