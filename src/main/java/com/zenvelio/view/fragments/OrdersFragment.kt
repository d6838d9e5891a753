/*
 * Shows the signed-in customer's past orders in a paged, vertically scrolling list. init creates
 * the helpers, wires the RecyclerView, and asks for page 0 as a refresh. fetchOrders turns each
 * JSON response into Orders objects with their Product, Modifier and Variations children and hands
 * them to updateList, which appends them to the one list the adapter was built with. Scrolling
 * down near the end raises currentpage and fetches the next page. The loading flag lets only one
 * page request run at a time; every response path sets it back to true.
 */
package com.zenvelio.view.fragments

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.R
import com.zenvelio.controller.adapter.OrdersAdapterAdapter
import com.zenvelio.controller.network.NetworkUtil
import com.zenvelio.controller.services.UserService
import com.zenvelio.controller.services.UserServiceImpl
import com.zenvelio.controller.utils.CustomProgressDialog
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.Utils
import com.zenvelio.controller.utils.rest.ResponseCallbackhandler
import com.zenvelio.controller.utils.rest.ResponseHandler
import com.zenvelio.controller.utils.rest.dto.CustomerDto
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil
import com.zenvelio.databinding.FragmentOrdersBinding
import com.zenvelio.model.Modifier
import com.zenvelio.model.Orders
import com.zenvelio.model.Product
import com.zenvelio.model.SubModifier
import com.zenvelio.model.Variations
import org.json.JSONObject

class OrdersFragment : Fragment() {
    /**
     * Log tag for this fragment's messages; nothing else reads it.
     */
    val TAG = "OrdersFragment"
    private lateinit var binding: FragmentOrdersBinding
    private lateinit var userService: UserService
    private lateinit var myPref: MyPreferencesManager
    private lateinit var ordersAdapterAdapter: OrdersAdapterAdapter
    private lateinit var utils: Utils
    /**
     * Layout measurements written by the scroll listener on each downward scroll and read only
     * there.
     */
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Order count reported by the server in data.count; once the adapter holds this many rows,
     * scrolling stops asking for pages.
     */
    private var totalItemInDB = 0
    /**
     * Gate for paging: true means the listener may request another page; it is set to false just
     * before a page fetch and back to true when that fetch ends.
     */
    private var loading: Boolean = true
    /**
     * Zero-based page index sent in CustomerDto, raised before each scroll fetch and lowered again
     * if that fetch fails.
     */
    private var currentpage = 0
    private lateinit var customProgressDialog: CustomProgressDialog
    /**
     * The adapter receives this same instance in setupList, so it is only changed in place with
     * clear and addAll and never reassigned.
     */
    private var list: MutableList<Orders> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast to FragmentOrdersBinding holds only because the inflated layout is
        // fragment_orders.
        binding = DataBindingUtil.inflate<ViewDataBinding?>(
            inflater,
            R.layout.fragment_orders,
            container,
            false
        ) as FragmentOrdersBinding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here so that context and activity are set when the helpers and the adapter are
        // built.
        init()
    }

    //init function to initialize variables
    private fun init() {
        myPref = MyPreferencesManager(context)
        userService = UserServiceImpl()
        utils = Utils(context)
        customProgressDialog = CustomProgressDialog(activity as Activity?)
        // Must come before fetchOrders, because updateList calls notifyDataSetChanged on the
        // adapter created here.
        setupList()
        fetchOrders(currentpage, true)

        if(activity!=null) {
            // requireActivity throws when the fragment is detached, hence the null check before
            // recording the event.
            VboutApiUtil.getInstance(requireActivity()).tagEvents().tagCustViewOrders()
        }
    }

    //preparing post data for API call
    private fun fetchOrders(pageNo: Int, isRefresh: Boolean) {
        // Any status other than 0 counts as connected; otherwise the page is rolled back and a
        // toast is shown.
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            customProgressDialog.showLoader()
            val custId = utils.getString("com.wtf.CUSTOMER_ID")

            val customerDto = CustomerDto(custId, pageNo)
            userService.fetchOrders(object : ResponseCallbackhandler<ResponseHandler, String, String> {
                override fun onResult(response: ResponseHandler) {
                    customProgressDialog.hideLoader()
                    // Every field read below with getString, getInt, getBoolean or getDouble must
                    // be present. Only convenience_fee and total_tax_money are checked first.
                    val responseObject = JSONObject(response.value.toString())
                    //checking if data key exist or not
                    if (responseObject.has("data")) {
                        //getting data object
                        val dataObject = responseObject.getJSONObject("data")
                        totalItemInDB = dataObject.getInt("count")
                        //getting orders array
                        val orderArray = dataObject.getJSONArray("orders")
                        val orderArrayList = ArrayList<Orders>()
                        for (i in 0..orderArray.length() - 1) {
                            val order = Orders()
                            val orders = orderArray.get(i) as JSONObject
                            order.orderID = orders.getString("order_id")
                            if (orders.has("convenience_fee")) {
                                order.convenienceFees = orders.getString("convenience_fee")
                            }
                            if (orders.has("total_tax_money")) {
                                order.tax = orders.getString("total_tax_money")
                            }
                            order.vendorName = orders.getString("vendor_name")
                            // Drops a trailing dot and digits, so "42.0" becomes "42" and "17.25"
                            // becomes "17".
                            order.vendorID = orders.getString("vendor_id")
                                .replace(Regex("\\.\\d+$"), "")
                            order.orderDate = orders.getString("created_at")
                            order.status = orders.getString("status")
                            order.isTipActive = orders.getBoolean("tip_active")
                            order.vendorPhone = orders.getString("customer_phone")
                            order.cardNonce = orders.getString("card_source_id")
                            order.squareCustomerId = orders.getString("square_customer_id")
                            order.tip_amount = orders.getDouble("tip_amount")

                            var itemsArray = orders.getJSONArray("items")
                            var itemsArrayList = ArrayList<Product>()
                            for (j in 0..itemsArray.length() - 1) {
                                val items = itemsArray.get(j) as JSONObject
                                val product = Product()
                                product.name = items.getString("name")
                                product.quantity = Integer.parseInt(items.getString("quantity"))
                                product.actual_amount = items.getString("base_price")
                                product.image_url = items.getString("image_url")
                                // Running total for this product's extras: every modifier and
                                // variation amount is divided by 100 before it is added.
                                var sum =0.0

                                try {
                                    val modifier = Modifier()
                                    // All modifier entries of an item are grouped under one
                                    // modifier named "Extra", and each is marked selected.
                                    modifier.modifierName = "Extra"
                                    val modifiers = items.getJSONArray("modifiers")
                                    for (k in 0..modifiers.length() - 1) {
                                        val moditem = modifiers.get(k) as JSONObject
                                        val submodifier=SubModifier()
                                        submodifier.subModifierName = moditem.getString("name")
                                        submodifier.subModifierAmount = moditem.getDouble("amount")
                                        sum +=submodifier.subModifierAmount/100

                                            submodifier.subModifierId = moditem.getString("variation_id")
                                            submodifier.isSelected = true
                                            modifier.modifierItemList.add(submodifier)
                                    }

                                    // The "Extra" group is attached only when the item had at
                                    // least one modifier entry.
                                    if (modifier.modifierItemList.size > 0) product.modifiersList.add(modifier)
                                } catch (e: Exception) {
                                    e.message!!
                                    e.message!!
                                }
                                try {
                                    val variationArray = items.getJSONArray("variations")
                                    for (m in 0..variationArray.length() - 1) {
                                        val varitem = variationArray.get(m) as JSONObject
                                        val variations =Variations()
                                        variations.variationName = varitem.getString("name")
                                        variations.variationAmount = varitem.getDouble("amount")
                                        variations.itemId = varitem.getString("variation_id")
                                        sum += variations.variationAmount /100

                                        product.variationsList.add(variations)
                                        // Overwritten on each pass, so the product ends up with
                                        // the last variation's id selected.
                                        product.selectedVariationId = variations.itemId
                                        product.isOrders = true

                                    }
                                } catch (e: java.lang.Exception) {
                                }
                                var priceactualamount1 = product.actual_amount.toDouble()
                                var quantity=Integer.parseInt(items.getString("quantity"))
                                // Price holds only the extras, without base_price. For example,
                                // modifiers of 150 and 50 plus a variation of 1200 give 1.5 + 0.5
                                // + 12.0 = 14.0, while base_price stays in actual_amount.
                                product.price = sum
                                itemsArrayList.add(product)
                            }
                            // Sum of product quantities in the order; quantities 2 and 3 give 5.
                            order.totl_count = getQuantityTotal(itemsArrayList)
                            order.list.addAll(itemsArrayList)
                            orderArrayList.add(order)
                        }
                        // isRefresh decides whether this page replaces the list or is appended to
                        // it.
                        updateList(orderArrayList, isRefresh)

                    }else{
                        // The list is left untouched here; the placeholder shows only if it is empty.
                        showEmptyOrderView()
                        // Reopens the gate so a later scroll can ask again.
                        loading = true
                    }
                }

                override fun onError(error: String) {
                    customProgressDialog.hideLoader()
                    Log.v(TAG, "fetch order api onError:" + error)
                    // Failed and unauthorized responses both roll the page back the same way.
                    pageNotLoaded(isRefresh)
                }

                override fun onUnAuthorizedAccess(tokenExpireMsg: String) {
                    customProgressDialog.hideLoader()
                    Log.v(TAG, "fetch order api tokenExpireMsg:" + tokenExpireMsg)
                    pageNotLoaded(isRefresh)
                }
            }, customerDto)
        } else {
            pageNotLoaded(isRefresh)
            Toast.makeText(
                activity,
                getString(R.string.Toast_Internet_Connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    //setting list data
    private fun updateList(orderArrayList: List<Orders>?, isRefresh: Boolean) {
        // A refresh replaces what was shown; a scroll page is appended after the existing rows.
        if (isRefresh) {
            list.clear()
        }
        list?.addAll(orderArrayList!!)
        ordersAdapterAdapter.notifyDataSetChanged()
        // Called after the data changes so the placeholder matches the new size.
        showEmptyOrderView()
        loading = true
    }

    //Changing view of the screen if list is empty or not
    private fun showEmptyOrderView() {

        // An empty list shows only the placeholder text; otherwise only the RecyclerView is shown.
        if (list!!.size == 0) {
            binding.tvPlaceholder.visibility = (View.VISIBLE)
            binding.rvOrders.visibility = (View.GONE)

        } else {
            binding.tvPlaceholder.visibility = (View.GONE)
            binding.rvOrders.visibility = (View.VISIBLE)
        }

    }

    /**
     * Expects at least one product, since it starts from index 0 and adds the rest from index 1
     * up.
     */
    fun getQuantityTotal(list: List<Product>): Int {
        var total: Int
        total = list[0].quantity
        for (i in 1 until list.size) {
            total += list[i].quantity
        }
        return total
    }

    // A page that did not load is asked for again on the next scroll; a refresh keeps its page.
    private fun pageNotLoaded(isRefresh: Boolean) {
        // The scroll listener raised currentpage before fetching, so a failed page 2 drops back to
        // 1, and the next scroll asks for page 2 again.
        if (!isRefresh) {
            currentpage -= 1
        }
        loading = true
    }

    //setting recyclerview adpater and configuring pagination
    private fun setupList() {
        val context = this.context!!
        ordersAdapterAdapter = OrdersAdapterAdapter(
            context, this.list, myPref, utils
        )
        val linearLayoutManager = LinearLayoutManager(
            this.context,
            LinearLayoutManager.VERTICAL, false
        )

        binding.rvOrders.layoutManager = linearLayoutManager
        binding.rvOrders.hasFixedSize()
        binding.rvOrders.adapter = ordersAdapterAdapter

        // Pages load only on downward scrolls, and only while loading is true and the adapter
        // holds fewer rows than totalItemInDB.
        binding.rvOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) { //check for scroll down
                    visibleItemCount = linearLayoutManager.childCount
                    totalItemCount = linearLayoutManager.itemCount
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()

                    // For example, with count 25 and all 25 rows loaded, no further request is
                    // made.
                    if (totalItemCount == totalItemInDB) {
                        Log.e(TAG, "end of items")
                        return
                    } else {
                        if (loading) {
                            // Fires when the last row comes into view. With 10 rows, 6 visible and
                            // the first visible at position 4, 6 + 4 >= 10, so page currentpage +
                            // 1 is requested.
                            if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                                // Cleared before the request so that further scroll events cannot
                                // start a second fetch of the same page while this one is pending.
                                loading = false
                                Log.v("...", "Last Item Wow!")
                                currentpage += 1
                                fetchOrders(currentpage, false)
                                //Do pagination.. i.e. fetch new data
                            } else {
                                loading = true
                            }
                        }
                    }
                }
            }
        })
    }
}
