/*
 * Shows one vendor's menu, with categories in a horizontal list and the selected category's
 * products in a vertical list, plus a cart total and a checkout entry. Each resume or refresh tap
 * calls getProducts, which saves vendor status and fee values to preferences. It then either
 * schedules another poll while items are still syncing, or passes the categories to updateList.
 * updateList sorts them, selects the first, sums tax, fills the product list and recomputes the
 * total from CheckoutManger. Tapping a product opens ProductDescDialog on a Gson copy, and its
 * callback refreshes the checkout button, the adapter and the total.
 */
package com.zenvelio.view.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvelio.R
import com.zenvelio.controller.adapter.VendorCatAdapter
import com.zenvelio.controller.adapter.VendorProductAdapter
import com.zenvelio.controller.interfaces.DialogCallback
import com.zenvelio.controller.interfaces.IsProductAdded
import com.zenvelio.controller.interfaces.OnItemClickListener
import com.zenvelio.controller.interfaces.OpenItemDescDialog
import com.zenvelio.controller.services.ProductService
import com.zenvelio.controller.services.ProductServiceImpl
import com.zenvelio.controller.utils.BookProgressDialog
import com.zenvelio.controller.utils.CheckoutManger
import com.zenvelio.controller.utils.CustomProgressDialog
import com.zenvelio.controller.utils.KotlinUtils
import com.zenvelio.controller.utils.MyApplication
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.PUtils
import com.zenvelio.controller.utils.Settings
import com.zenvelio.controller.utils.Utils
import com.zenvelio.controller.utils.events.UpdateQuantityEvent
import com.zenvelio.controller.utils.rest.ConnectivityReceiver
import com.zenvelio.controller.utils.rest.ResponseCallbackhandler
import com.zenvelio.controller.utils.rest.ResponseHandler
import com.zenvelio.controller.utils.rest.dto.GetProductDto
import com.zenvelio.controller.utils.rest.dto.GetProductsResponseDto
import com.zenvelio.databinding.ActivityVendorMenuBinding
import com.zenvelio.model.Product
import com.zenvelio.model.VendorCategoryModel
import com.zenvelio.view.fragments.ItemDescDialog
import com.zenvelio.view.fragments.ProductDescDialog

import java.util.ArrayList
import java.util.Timer

import kotlin.concurrent.schedule

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VendorMenuActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityVendorMenuBinding
    lateinit var bookProgressDialog: BookProgressDialog
    lateinit var customProgressDialog: CustomProgressDialog
    var mutils: Utils? = null
    private var myPref: MyPreferencesManager? = null
    private lateinit var catAdapter: VendorCatAdapter
    private lateinit var productAdapter: VendorProductAdapter
    private lateinit var productService: ProductService
    private var productDescDialog: ProductDescDialog? = null
    private var itemDescDialog: ItemDescDialog? = null
    /**
     * Holds the one pending sync re-poll. It is cancelled in onStop and before each new schedule,
     * so a new poll never stacks on top of an older one.
     */
    private var pollTimer: Timer? = null

    /**
     * Seconds spent waiting for the item sync, raised by 3 on each poll. For example, the 20th
     * poll brings it to 60 and triggers the timeout dialog. It is reset to 0 on timeout and when
     * the sync finishes.
     */
    var timeCount = 0
    var TAG: String? = "VendorMenuActivity"
    /**
     * This exact list object is handed to VendorCatAdapter in setupCatList, so it is cleared and
     * refilled in place. Assigning a new list would leave the adapter showing the old one.
     */
    var categoryList: MutableList<VendorCategoryModel>? = ArrayList<VendorCategoryModel>()
    /**
     * Shared with VendorProductAdapter in the same way as categoryList, so it is only ever changed
     * in place.
     */
    private var productList: MutableList<Product>? =
        ArrayList()
    private var vendorName = ""
    private var vendorDistance = ""
    private var vendorTime = ""
    private var truckID = ""
    private var vendorSquareStatus = "resume"

    var eventBus: EventBus = EventBus.getDefault()

    /**
     * Redraws the product rows whenever an UpdateQuantityEvent is posted, on the main thread as
     * RecyclerView needs. It is only delivered between the register call in onStart and the
     * unregister call in onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateQuantity(updateQuantityEvent: UpdateQuantityEvent) {
        productAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, because init writes into its views and builds the
        // adapters on them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vendor_menu)
        init()
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        // Stops any pending sync poll so that getProducts does not keep firing while the screen is
        // not visible.
        pollTimer?.cancel()
        eventBus.unregister(this)
    }

    /**
     * Missing intent extras become empty strings. The value under the closed_vendor key is the one
     * shown as the distance.
     */
    private fun init() {
        myPref = MyPreferencesManager(this)
        mutils = Utils(this)
        productService = ProductServiceImpl()
        customProgressDialog = CustomProgressDialog(this@VendorMenuActivity)
        bookProgressDialog = BookProgressDialog(this)
        vendorName = intent.getStringExtra("vendor_name") ?: ""
        vendorDistance = intent.getStringExtra("closed_vendor") ?: ""
        vendorTime = intent.getStringExtra("vendor_time") ?: ""
        truckID = intent.getStringExtra("vendor_truck_id") ?: ""
        binding.tvName.text = vendorName
        binding.tvCloseTime.text = vendorTime
        binding.tvDistance.text = vendorDistance
        // Runs after the extras are read, because setupCatList passes vendorDistance into the
        // product adapter.
        listener()
    }

    /**
     * Builds both adapters here in onCreate, so they already exist when onResume's first
     * getProducts result reaches updateList.
     */
    private fun listener() {
        binding.ivBack.setOnClickListener(this)
        binding.ivHome.setOnClickListener(this)
        binding.llOurMenu.setOnClickListener(this)
        setupCatList()
        // updateList only shows this refresh view after an empty or failed load. A tap retries
        // only when a connection is present, and otherwise shows a toast.
        binding.llRefresh.setOnClickListener {
            if (ConnectivityReceiver.isConnected(this@VendorMenuActivity)) {
                bookProgressDialog!!.showProgress()
                getProducts()
            } else {
                Utils.show(getString(R.string.Toast_Internet_Connection))
            }
        }
    }

    /**
     * Reloads on every return to the screen, so the menu and cart total reflect any changes made
     * elsewhere, for example on the checkout screen.
     */
    override fun onResume() {
        super.onResume()
        bookProgressDialog.showProgress()
        getProducts()
    }

    /**
     * Sends the stored customer id with truckID as the location id. The handler below either keeps
     * polling while items sync or renders the result.
     */
    fun getProducts() {
        val getProductDto = GetProductDto()
        getProductDto.customer_id = mutils!!.getString("com.wtf.CUSTOMER_ID")
        getProductDto.locationID = truckID
        productService.getProducts(
            object :
                ResponseCallbackhandler<ResponseHandler, String, String> {
                override fun onResult(response: ResponseHandler) {
                    // Reveals the bottom bar and total on any successful response, before the body
                    // is parsed.
                    updateUI()
                    // Parses the string form of response.value with the application-wide Gson into
                    // GetProductsResponseDto.
                    val getProductsResponseDto = MyApplication.getInstance().mGson.fromJson<Any>(
                        response.value.toString(),
                        object :
                            TypeToken<GetProductsResponseDto>() {}.type
                    ) as GetProductsResponseDto
                    // These vendor status, fee and merchant values are written under fixed
                    // preference keys on every successful response, including responses that
                    // arrive while items are still syncing.
                    myPref!!.setStringValue(
                        "com.wtf..VENDOR.SQUARE.STATUS",
                        getProductsResponseDto.vendorSquareStatus
                    )
                    myPref!!.setStringValue(
                        "com.wtf.VENDOR_STATUS",
                        getProductsResponseDto.vendorStatus
                    )
                    myPref!!.setStringValue(
                        "com.wtf.VENDOR_NEW_TAX",
                        getProductsResponseDto.vendorFees
                    )
                    myPref!!.setStringValue(
                        "com.wtf.MERCHANT_ID",
                        getProductsResponseDto.merchantID
                    )
                    myPref!!.setStringValue(
                        "com.wtf.VENDOR_NEW_TAX__GLOBAL_TYPE",
                        getProductsResponseDto.globalVendorFeeType
                    )
                    myPref!!.setStringValue(
                        "com.wtf.VENDOR_NEW_TAX_GLOBAL_VALUE",
                        getProductsResponseDto.globalVendorFeeValue
                    )
                    // A null square customer id is stored as an empty string.
                    mutils!!.setSquareCustomerID(
                        if (getProductsResponseDto.square_customer_id == null) "" else getProductsResponseDto!!.square_customer_id
                    )
                    // A missing convenience fee is saved as 0.
                    mutils!!.convenienceFess(
                        getProductsResponseDto.convenience_fee?.toFloat()
                            ?: 0f
                    )
                    if (getProductsResponseDto.sync_items_status == Settings.SyncInProgress) {
                        // items are still syncing: poll again every 3 seconds, give up after 60
                        pollTimer?.cancel()
                        // onStop has already cancelled the timer once the activity drops below
                        // STARTED. Scheduling a new poll here would restart polling on a hidden
                        // screen, so it returns without one.
                        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
                        pollTimer = Timer()
                        // The task runs on the Timer's own thread after 3000 ms, which is why the
                        // alert below is posted with runOnUiThread.
                        pollTimer!!.schedule(3000) {
                            timeCount += 3
                            // The timeout is reached after 20 polls, at 3 seconds each, totalling
                            // 60 seconds. The progress is hidden and an alert is shown whose OK
                            // button closes this screen, while Cancel does nothing.
                            if (timeCount >= 60) {
                                bookProgressDialog!!.hideProgress()
                                timeCount = 0
                                runOnUiThread {
                                    Utils.showOKAlertDialogWithCallBack(
                                        this@VendorMenuActivity,
                                        getString(R.string.something_went_wrong),
                                        object :
                                            DialogCallback {
                                            override fun onOkClicked() {
                                                finish()
                                            }

                                            override fun onCancelClicked() {}
                                        }
                                    )
                                }
                                // Leaves the task without calling getProducts again, which ends
                                // the polling.
                                return@schedule
                            }
                            getProducts()
                        }
                    } else {
                        // Resets the counter so that a later sync gets the full 60 seconds again.
                        timeCount = 0
                        bookProgressDialog!!.hideProgress()
                        // The server message is passed along so that an empty category list can
                        // show its text instead of the default.
                        updateList(getProductsResponseDto.categoryList, getProductsResponseDto.message)
                    }
                }

                // No message is passed here, so updateList shows its default "Internet Connection
                // Lost" text along with the refresh view.
                override fun onError(error: String) {
                    bookProgressDialog!!.hideProgress()
                    updateList(null)
                    Log.v(TAG, "onError$error")
                }

                // Only hides the progress, leaving the current list as it was.
                override fun onUnAuthorizedAccess(tokenExpireMsg: String) {
                    bookProgressDialog!!.hideProgress()
                    Log.v(TAG, "onError$tokenExpireMsg")
                }
            },
            getProductDto
        )
    }

    private fun updateUI() {
        binding.vv1.visibility = View.VISIBLE
        binding.vv2.visibility = View.VISIBLE
        binding.tvProceedToCheckout.visibility = View.VISIBLE
        binding.llOurMenu.visibility = View.VISIBLE
        binding.tvTotal.visibility = View.VISIBLE
    }

    /**
     * Builds a fresh CheckoutManger from preferences on each call. The cart subtotal is converted
     * to a Double and formatted by KotlinUtils.getPriceUptoTwoDecimal behind a "$" sign.
     */
    private fun updateTotal() {
        binding.tvTotal.text = "$" + KotlinUtils.getPriceUptoTwoDecimal(
            CheckoutManger(
                myPref
            ).subTotal!!.toDouble()
        )

        // An empty cart makes the menu bar INVISIBLE, so it keeps its space. A non-empty cart
        // shows the bar only if categories are loaded, and otherwise removes it with GONE.
        if (CheckoutManger(myPref).sizeofList == 0) {
            binding.llOurMenu.visibility = View.INVISIBLE
        } else {
            if (categoryList != null && categoryList!!.size != 0) binding.llOurMenu.visibility =
                View.VISIBLE else binding.llOurMenu.visibility = View.GONE
        }
    }

    private fun updateCatTitle(title: String?) {
        binding.tvCategoriesName.text = title
    }

    /**
     * A null or empty list hides every list and shows the no-data text with the refresh view. A
     * blank message, such as "  ", falls back to the default text.
     */
    private fun updateList(catList: MutableList<VendorCategoryModel>?, errorMessage: String? = null) {
        if (catList == null || catList.size == 0) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.llRefresh.visibility = View.VISIBLE
            binding.tvNoData.text = errorMessage?.takeIf(String::isNotBlank)
                ?: "Internet Connection Lost"
            binding.rvCategories.visibility = View.GONE
            binding.llOurMenu.visibility = View.GONE
            binding.rvProducts.visibility = View.GONE
            binding.tvCategoriesName.visibility = View.GONE
            return
        }
        binding.rvProducts.visibility = View.VISIBLE
        binding.tvCategoriesName.visibility = View.VISIBLE
        binding.tvNoData.visibility = View.GONE
        binding.llRefresh.visibility = View.GONE
        binding.rvCategories.visibility = View.VISIBLE
        // Cleared and refilled in place so that catAdapter keeps working on the same list.
        categoryList!!.clear()

        // sort categories by name, ignoring case
        if (catList.size > 1) catList.sortBy { category: VendorCategoryModel ->
            category.catName.lowercase()
        }
        categoryList!!.addAll(catList)
        // Marks the first category as selected, and its products and title are shown next.
        categoryList!![0].isSelected = true
        setTax(categoryList)

        updateProductList(catList[0].productList)
        updateCatTitle(catList[0].catName)
        catAdapter.notifyDataSetChanged()
        updateTotal()
    }

    /**
     * Adds the percentage of every tax entry in every category into one total and saves it through
     * Utils. For example, taxes of 5 and 2.5 in one category and 5 in another give 12.5. It is
     * called with categoryList itself, so index i refers to the same category in both lists.
     */
    private fun setTax(catList: List<VendorCategoryModel>?) {
        var taxPercentage = 0f
        for (i in catList!!.indices) {
            if (catList[i].tax != null && !catList[i].tax.isEmpty()) {
                for (j in categoryList!![i].tax.indices) {
                    taxPercentage = taxPercentage + categoryList!![i].tax.get(
                        j
                    ).percentage.toFloat()
                }
            }
        }
        mutils!!.saveTax(taxPercentage)
    }

    /**
     * With an empty list it only swaps the visible views. productList and the adapter keep the
     * previous products.
     */
    private fun updateProductList(proList: List<Product>?) {
        if (proList == null || proList.isEmpty()) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.rvProducts.visibility = View.GONE
            return
        }
        binding.tvNoData.visibility = View.GONE
        binding.rvProducts.visibility = View.VISIBLE
        productList!!.clear()
        productList!!.addAll(proList)
        productAdapter.notifyDataSetChanged()
    }

    private fun setupCatList() {
        val onItemClickListener: OnItemClickListener = object : OnItemClickListener {
            // The adapter passes the category's product list as obj. The tapped position is stored
            // through Utils before the products and title are swapped.
            override fun onClick(pos: Int, obj: Any) {
                mutils!!.setSelectedCategoryPosition(pos)
                updateProductList(obj as MutableList<Product>)
                updateCatTitle(categoryList!![pos].catName)
            }
        }
        catAdapter = VendorCatAdapter(this@VendorMenuActivity, categoryList!!, onItemClickListener)
        // A callback that does nothing, given to the adapter to satisfy its constructor.
        val isProductAdded: IsProductAdded = object : IsProductAdded {
            override fun isListNotEmpty(isValue: Boolean) {}
        }
        val openItemDescDialog: OpenItemDescDialog = object : OpenItemDescDialog {
            override fun openDialog(product: Product, vendorStatus: String, pos: Int) {
                // the dialog works on a copy of the product
                val product1 = cloneObject(product)!! as Product
                productDescDialog(product1, myPref, vendorStatus)
            }
        }
        productAdapter =
            VendorProductAdapter(
                this@VendorMenuActivity,
                productList!!, myPref, mutils, isProductAdded, vendorDistance, openItemDescDialog
            )
        binding.rvCategories.layoutManager = LinearLayoutManager(
            this@VendorMenuActivity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvProducts.layoutManager = LinearLayoutManager(
            this@VendorMenuActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvCategories.hasFixedSize()
        binding.rvProducts.hasFixedSize()
        binding.rvCategories.adapter = catAdapter
        binding.rvProducts.adapter = productAdapter
        // Checkout starts enabled only if the saved cart already has items. ProductDescDialog's
        // callback updates it afterwards.
        binding.tvProceedToCheckout.isEnabled = CheckoutManger(
            myPref
        ).sizeofList != 0
        updateTotal()
    }

    /**
     * cloneObject serializes to JSON and parses back into the object's runtime class. Fields that
     * Gson skips, such as transient ones, are not carried over to the copy.
     */
    fun serializeObject(`object`: Any?): String {
        return Gson().toJson(`object`)
    }

    fun unserializeObject(serializedObject: String?, `object`: Any): Any {
        return Gson().fromJson(serializedObject, `object`.javaClass)
    }

    fun cloneObject(`object`: Any): Any? {
        return unserializeObject(serializeObject(`object`), `object`)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> finish()
            // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity and closes the
            // activities above it, this one included.
            R.id.iv_home -> {
                val intent = Intent(this@VendorMenuActivity, MainActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                startActivity(intent)
            }
            R.id.ll_our_menu -> gotoCheckOutAcitivity()
        }
    }

    /**
     * With an empty cart it only shows a toast. Otherwise it saves the categories as JSON through
     * Utils before opening CheckoutActivity with the vendor name and truck id.
     */
    private fun gotoCheckOutAcitivity() {
        if (CheckoutManger(myPref).sizeofList == 0) {
            Toast.makeText(this, "Please add an item to the cart.", Toast.LENGTH_SHORT).show()
        } else {
            mutils!!.saveCategoryData(Gson().toJson(categoryList))
            val intent = Intent(this@VendorMenuActivity, CheckoutActivity::class.java)
            intent.putExtra("vendor_name", vendorName)
            intent.putExtra("vendor_truck_id", truckID)
            startActivity(intent)
        }
    }

    fun openItemDescDialog(product: Product, myPrefs: MyPreferencesManager?, vendorStatus: String) {
        // Returns early while an earlier dialog is still showing and not being removed, so
        // repeated taps open only one dialog.
        if (itemDescDialog != null && itemDescDialog!!.dialog != null && itemDescDialog!!.dialog!!.isShowing && !itemDescDialog!!.isRemoving) {
            return
        }
        itemDescDialog = ItemDescDialog(product, myPrefs!!, vendorStatus)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        itemDescDialog?.isCancelable = true
        itemDescDialog?.show(fragmentTransaction, ItemDescDialog.TAG)
    }

    fun productDescDialog(
        product: Product,
        myPrefs: MyPreferencesManager?,
        vendorStatus: String
    ) {
        // Returns early while an earlier dialog is still showing and not being removed, so
        // repeated taps cannot stack dialogs.
        if (productDescDialog != null && productDescDialog!!.dialog != null && productDescDialog!!.dialog!!.isShowing && !productDescDialog!!.isRemoving) {
            return
        }
        // Preselects the first variation only when the truck and stock are both available, no
        // variation is chosen yet and at least one variation exists.
        if (!PUtils.isTruckStatusNotAvailable(this, product) &&
            !PUtils.isProductStockNotAvailable(this, product) &&
            TextUtils.isEmpty(product.selectedVariationId) &&
            product.variationsList.size > 0
        ) {
            product.selectedVariationId = product.variationsList.get(0).variationId
        }
        // Runs after the dialog changes the cart. It enables checkout only when the cart has
        // items, then redraws the rows and the total.
        val isProductAdded: IsProductAdded = object : IsProductAdded {
            override fun isListNotEmpty(isValue: Boolean) {
                if (CheckoutManger(myPref).sizeofList == 0) {
                    binding.tvProceedToCheckout.isEnabled = false
                } else {
                    binding.tvProceedToCheckout.isEnabled = true
                }
                productAdapter.notifyDataSetChanged()
                updateTotal()
            }
        }
        productDescDialog = ProductDescDialog(product, myPref!!, vendorStatus, isProductAdded)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        productDescDialog?.isCancelable = true
        // The product's actual_amount is stored in PUtils.productPrice before the dialog is shown.
        PUtils.productPrice = product.actual_amount
        productDescDialog?.show(fragmentTransaction, ProductDescDialog.TAG)
    }
}
