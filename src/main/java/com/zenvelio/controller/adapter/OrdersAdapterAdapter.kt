/*
 * Shows a list of orders as rows with the order id, the vendor name as a link, the local order
 * date and time, a colored status and an optional tip icon, and opens other screens from taps on a
 * row. Tapping the order id, date or arrow stores the order's products as JSON in preferences,
 * saves its id, tax and convenience fee through utils, then opens ViewOrderActivity. The vendor
 * name opens DetailsActivity, the call card opens the dialer, and the tip icon opens TipActivity
 * with totals computed from the order's products. Every click handler looks up its order by
 * layoutPosition at click time, so it acts on whichever order the row currently shows.
 */
package com.zenvelio.controller.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.zenvelio.R
import com.zenvelio.controller.utils.DateTimeUtils
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.Utils
import com.zenvelio.model.Order
import com.zenvelio.model.Orders
import com.zenvelio.model.Product
import com.zenvelio.view.activities.DetailsActivity
import com.zenvelio.view.activities.TipActivity
import com.zenvelio.view.activities.ViewOrderActivity

import java.io.Serializable

/**
 * The click handlers read list, context, myPref and utils when a tap happens, not when the holder
 * is built, so reassigning these fields changes what later taps use.
 */
class OrdersAdapterAdapter(
    var context: Context,
    var list: List<Orders>,
    var myPref: MyPreferencesManager,
    var utils: Utils
) :
    RecyclerView.Adapter<OrdersAdapterAdapter.ViewHolder>() {
    var TAG: String? = "OrdersAdapterAdapter"

    /**
     * The inflater is made once from the constructor context and reused for every row.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = layoutInflater.inflate(R.layout.item_orders, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val s = list.get(position)
        holder.tvOrderID.setText("#" + s.orderID)
        // Html.fromHtml turns the markup into styled text, so the vendor name appears underlined
        // and blue after the "Crafted by:" label.
        holder.tvVendorName.text = Html.fromHtml(
            "Crafted by: <u><font color='blue'>" + s.vendorName + "</font></u>"
        )

        DateTimeUtils.getStringToDate(
            s.orderDate,
            DateTimeUtils.UTC_DF_TIME24_2
        )

        // Date and time both come from the same UTC orderDate string and are converted to local
        // time with two different patterns.
        holder.tvOrderDate.text = ("Order Date: " + DateTimeUtils.convertUtcToLocalTime(
            s.orderDate,
            DateTimeUtils.MONTH_DATE_YEAR
        ))

        holder.tvOrderTime.text = ("Order Time: " + DateTimeUtils.convertUtcToLocalTime(
            s.orderDate,
            DateTimeUtils.TIME_FORMAT!!
        ))

        holder.tvOrderStatus.text = (Utils.getOrderStatus(s.status))
        // Color.parseColor throws IllegalArgumentException if getOrderStatusColor returns a string
        // it cannot parse.
        holder.tvOrderStatus.setTextColor(Color.parseColor(Utils.getOrderStatusColor(s.status)))

        // The tip icon is shown only when isTipActive is false and tip_amount is exactly 0.0. A
        // null isTipActive hides it.
        holder.ivTip.visibility = View.INVISIBLE
        // The INVISIBLE default set just above keeps a recycled row from still showing the icon of
        // the order it was bound to before.
        if (s.isTipActive != null && !s.isTipActive!!) {
            if (s.tip_amount == 0.0) {
                holder.ivTip.visibility = View.VISIBLE
            } else {
                holder.ivTip.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Sets the id and an underlined vendor label from an Order instead of an Orders entry.
     */
    private fun updateData(order: Order, holder: ViewHolder) {
        holder.tvOrderID.setText("#" + order.orderId)
        holder.tvVendorName.setText(Html.fromHtml("<u>Crafted by: " + order.vendorName + "</u>"))
    }


    /**
     * The holder is an inner class so its listeners can reach the adapter's list, context, myPref
     * and utils. The listeners are attached once per holder in init, not on every bind.
     */
    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var item: View
        var tvOrderID: TextView
        var tvVendorName: TextView
        var tvOrderDate: TextView
        var tvOrderTime: TextView
        var tvOrderStatus: TextView
        var ivTip: ImageView
        var iv_right_arrow: ImageView
        var ivCall: CardView

        init {
            this.item = item
            tvOrderID = item.findViewById(R.id.tv_order_id)
            tvVendorName = item.findViewById(R.id.tv_vendor_name)
            tvOrderDate = item.findViewById(R.id.tv_order_date)
            tvOrderTime = item.findViewById(R.id.tv_order_time)
            tvOrderStatus = item.findViewById(R.id.tv_order_status)
            ivTip = item.findViewById(R.id.iv_tip)
            iv_right_arrow = item.findViewById(R.id.iv_right_arrow)
            ivCall = item.findViewById(R.id.iv_call)

            tvOrderID.setOnClickListener(View.OnClickListener {

                // This local list holds the products of the tapped order and hides the adapter's
                // list within this handler.
                val list: List<Product?> = this@OrdersAdapterAdapter.list.get(layoutPosition).list

                // The checkout key is first set to "" and then overwritten with the Gson JSON of
                // the tapped order's products.
                myPref.setStringValue("com.wtf.CHECKOUT_STR", "")
                myPref.setStringValue(
                    "com.wtf.CHECKOUT_STR",
                    Gson().toJson(list)
                )
                // The order id, tax and convenience fee are saved through utils before the
                // activity starts, so they are already stored when ViewOrderActivity opens.
                utils.setOrderID(this@OrdersAdapterAdapter.list.get(layoutPosition).orderID)
                utils.saveTax(this@OrdersAdapterAdapter.list.get(layoutPosition).tax.toFloat())
                var convenience = this@OrdersAdapterAdapter.list.get(layoutPosition).convenienceFees

                // An empty fee string becomes "0", so the toFloat call below gives 0.0f instead of
                // throwing NumberFormatException.
                if (convenience.length == 0) {
                    convenience = "0"
                }
                utils.convenienceFess(convenience.toFloat())

                val intent = Intent(
                    context,
                    ViewOrderActivity::class.java
                )
                intent.putExtra(
                    "vendor_name",
                    this@OrdersAdapterAdapter.list.get(layoutPosition).vendorName
                )
                intent.putExtra(
                    "vendor_tax",
                    this@OrdersAdapterAdapter.list.get(layoutPosition).tax
                )
                intent.putExtra(
                    "truck_id",
                    this@OrdersAdapterAdapter.list.get(layoutPosition).vendorID
                )
                // The cast selects the putExtra(String, Serializable) overload, so a null tip is
                // passed on as null.
                intent.putExtra(
                    "KEY_TIP",
                    this@OrdersAdapterAdapter.list.get(layoutPosition).tip_amount as Serializable?
                )

                context.startActivity(intent)

            })
            // ACTION_DIAL opens the dialer with the vendor's number filled in and does not place
            // the call. A SecurityException is shown to the user as a long toast.
            ivCall.setOnClickListener(View.OnClickListener {
                try {
                    val uri: Uri = Uri.parse(
                        "tel:"
                                + this@OrdersAdapterAdapter.list[layoutPosition].vendorPhone
                    )
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    context.startActivity(intent)
                } catch (se: SecurityException) {
                    Toast.makeText(context, se.message, Toast.LENGTH_LONG).show()
                }
            })
            // A tap on the date is passed on to the order id's click handler.
            tvOrderDate.setOnClickListener(View.OnClickListener {
                tvOrderID.performClick()
            })

            // Only the vendor id is sent, as "truck_id", to DetailsActivity.
            tvVendorName.setOnClickListener(View.OnClickListener {

                val intent = Intent(
                    context,
                    DetailsActivity::class.java
                )
                intent.putExtra(
                    "truck_id",
                    this@OrdersAdapterAdapter.list[layoutPosition].vendorID
                )
                context.startActivity(intent)
            })

            // No local list exists in this handler, so list here is the adapter's list of orders.
            // The extras carry the item count, the product subtotal, tax, fee, card nonce, tip,
            // vendor id, totl_count and the Square customer id.
            ivTip.setOnClickListener(View.OnClickListener {
                val intent = Intent(context, TipActivity::class.java)
                intent.putExtra(
                    "order_id",
                    list[layoutPosition].orderID
                )
                intent.putExtra(
                    "vendor_name",
                    list[layoutPosition].vendorName
                )
                intent.putExtra(
                    "KEY_TOT_ITEMS",
                    list[layoutPosition].list.size
                )
                intent.putExtra(
                    "KEY_SUB_TOT",
                    getSubTotal(list[layoutPosition].list)
                )
                intent.putExtra(
                    "KEY_TAX",
                    list[layoutPosition].tax.toDouble()
                )
                // The empty-fee rule matches the order id handler, but here the value is sent as a
                // Double.
                var convenience =
                    list[layoutPosition].convenienceFees
                if (convenience.length == 0) {
                    convenience = "0"
                }
                intent.putExtra(
                    "KEY_CON_FEES",
                    convenience.toDouble()
                )
                intent.putExtra(
                    "KEY_CARD_NONCE",
                    list[layoutPosition].cardNonce
                )
                intent.putExtra(
                    "KEY_TIP",
                    list[layoutPosition].tip_amount as Serializable?
                )
                intent.putExtra(
                    "truck_id",
                    list[layoutPosition].vendorID
                )
                intent.putExtra(
                    "totl_count",
                    list[layoutPosition].totl_count
                )
                intent.putExtra("squareup_customer_id", list[layoutPosition].squareCustomerId)
                context.startActivity(intent)
            })
            // A tap on the arrow is passed on to the order id's click handler, the same as a tap
            // on the date.
            iv_right_arrow.setOnClickListener(View.OnClickListener {
                tvOrderID.performClick()
            })
        }


        /**
         * Sums price × quantity over the products. For example, (2.5 × 2) and (1.0 × 3) give 8.0.
         * A null or empty list returns 0.0. Each element must be non-null, because the !! operator
         * throws on a null entry.
         */
        fun getSubTotal(list: List<Product?>?): Double {
            if (list != null && !list.isEmpty()) {
                var subtotal = list[0]!!.price * list[0]!!.quantity
                for (i in 1 until list.size) {
                    val productsModel: Product = list.get(i)!!
                    subtotal += (productsModel.price * productsModel.quantity)
                }
                return subtotal
            }
            return 0.0
        }


    }

}
