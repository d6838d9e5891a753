/*
 * Shows a list of Product items as rows built from item_product, each with image, name, price, an
 * out-of-stock marker and the quantity already in the cart as kept by CheckoutManger. Tapping add
 * or remove on a row, or calling updateQuantity, goes through increaseQuantity or
 * decreaseQuantity. These check the vendor and square status stored in MyPreferencesManager,
 * change the cart and rewrite the shown count. After a change, checkIfAnyProductInCartList reads
 * the stored checkout JSON and tells IsProductAdded whether the cart holds anything. Tapping the
 * row itself hands the product to OpenItemDescDialog.
 */
package com.zenvelio.controller.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvelio.R
import com.zenvelio.controller.interfaces.IsProductAdded
import com.zenvelio.controller.interfaces.OpenItemDescDialog
import com.zenvelio.controller.utils.CheckoutManger
import com.zenvelio.controller.utils.KotlinUtils
import com.zenvelio.controller.utils.MyApplication
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.PUtils
import com.zenvelio.controller.utils.UiUtils
import com.zenvelio.controller.utils.Utils
import com.zenvelio.model.Product

/**
 * Binding and every click handler dereference myPrefs with !!, and binding a product with
 * non-empty tax_ids does the same with utils, so both must be non-null by then.
 */
class VendorProductAdapter(
    var context: Context,
    var list: List<Product>,
    var myPrefs: MyPreferencesManager?,
    var utils: Utils?,
    var isProductAdded: IsProductAdded,
    var status: String,
    var openItemDescDialog: OpenItemDescDialog
) : RecyclerView.Adapter<VendorProductAdapter.ViewHolder>() {

    var TAG = "VendorProductAdapter"
    /**
     * Set in the init block at the end of the class, from the given context.
     */
    private val layoutInflater: LayoutInflater
    /**
     * Holds whichever holder was bound most recently, not the one the user touched; reading it
     * before any bind throws UninitializedPropertyAccessException.
     */
    lateinit var viewHolder: ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = layoutInflater.inflate(R.layout.item_product, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every bind replaces viewHolder, so it ends up as the last row the RecyclerView bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product: Product = list[position]
        viewHolder = holder
        updateData(product, holder)

    }

    private fun updateData(
        product: Product,
        holder: ViewHolder
    ) {

        // ivProduct1 is shown as an overlay only when PUtils reports the stock as not available,
        // and hidden otherwise.
        val isProductStockNotAvailable = PUtils.isProductStockNotAvailable(context, product);
        if (isProductStockNotAvailable)
            holder.ivProduct1.visibility = View.VISIBLE
        else
            holder.ivProduct1.visibility = View.GONE

        UiUtils.loadImage(holder.ivProduct, product.image_url)
        holder.tvProName.text = product.name
        // actual_amount is parsed as a Double here, and KotlinUtils formats it before the dollar
        // sign is put in front.
        holder.tvPrice.text = "$" + KotlinUtils.getPriceUptoTwoDecimal(product.actual_amount.toDouble());
        Log.v(TAG, "pro")

        // The count comes from the cart, keyed by square_product_id; a product without that id
        // always shows 0. A count of 0 uses INVISIBLE rather than GONE, so the field keeps its
        // space in the row.
        if (product.square_product_id != null) {
            val variationSize = CheckoutManger(myPrefs).getProductVariationSize(product.square_product_id)
            holder.edtQuantity.setText(variationSize.toString())

            if (variationSize.toString() == "0") {
                holder.edtQuantity.visibility = View.INVISIBLE
            } else {
                holder.edtQuantity.visibility = View.VISIBLE
            }
            // Each bind of a product with a non-empty tax_ids list passes that list, as JSON, to
            // saveTaxId.
            if (product.tax_ids != null) {
                if (!product.tax_ids!!.isEmpty()) {
                    utils!!.saveTaxId(Gson().toJson(product.tax_ids))
                }
            }
        } else {
            holder.edtQuantity.setText("0")
            holder.edtQuantity.visibility = View.INVISIBLE
        }

        // Both statuses are read again on every bind, so a status change appears on a row only
        // once that row is bound again.
        val squareStatus = myPrefs!!.getStringValue("com.wtf..VENDOR.SQUARE.STATUS")
        val vendorStatus = myPrefs!!.getStringValue("com.wtf.VENDOR_STATUS")

        // Add/remove buttons are active only while the vendor is open and the item is in stock
        holder.cvAdd.isSelected = !squareStatus
            .equals("pause", ignoreCase = true) &&
                !squareStatus
                    .equals(
                        "stop",
                        ignoreCase = true
                    ) &&
                !vendorStatus
                    .equals("moving", ignoreCase = true) &&
                !vendorStatus
                    .equals(
                        "closed",
                        ignoreCase = true
                    ) && (product.stock_quantity.isEmpty() || product.stock_quantity.toInt() > 0)


        // isSelected only changes how the button looks. The click listeners stay attached, which
        // is why increaseQuantity and decreaseQuantity repeat the status checks themselves.
        holder.cvRemove.isSelected = !squareStatus
            .equals("pause", ignoreCase = true) &&
                !squareStatus
                    .equals(
                        "stop",
                        ignoreCase = true
                    ) &&
                !vendorStatus
                    .equals("moving", ignoreCase = true) &&
                !vendorStatus
                    .equals(
                        "closed",
                        ignoreCase = true
                    ) && (product.stock_quantity.isEmpty() || product.stock_quantity.toInt() > 0)

        // Updates the host's cart indicator on every bind.
        holder.checkIfAnyProductInCartList()
    }

    /**
     * Works on viewHolder, so the change lands on the last row bound, whatever that row is.
     */
    fun updateQuantity(isIncrement: Boolean) {
        if (isIncrement)
            viewHolder.increaseQuantity()
        else
            viewHolder.decreaseQuantity()
    }

    inner class ViewHolder(var item: View) : RecyclerView.ViewHolder(item) {

        var cvAdd: ImageView = item.findViewById(R.id.cv_add)
        var cvRemove: ImageView = item.findViewById(R.id.cv_remove)
        var edtQuantity: EditText = item.findViewById(R.id.edt_quantity)
        var tvProName: TextView = item.findViewById(R.id.tv_pro_name)
        var tvPrice: TextView = item.findViewById(R.id.tv_pro_price)
        var ivProduct: ImageView = item.findViewById(R.id.iv_product)
        var ivProduct1: ImageView = item.findViewById(R.id.iv_product1)
        /**
         * Holds the count from this holder's last add or remove.
         */
        var quantity = 0
        fun increaseQuantity() {
            // If the vendor status is closed or moving, or the square status is pause or stop, the
            // same message is shown and neither the count nor the cart changes.
            if (myPrefs!!.getStringValue("com.wtf.VENDOR_STATUS").equals("Closed", ignoreCase = true)
                || myPrefs!!.getStringValue("com.wtf.VENDOR_STATUS").equals("moving", ignoreCase = true)
            ) {
                Utils.show(context.getString(R.string.vendor_is_not_available))
            } else if (myPrefs!!.getStringValue("com.wtf..VENDOR.SQUARE.STATUS").equals("pause", ignoreCase = true)
                || myPrefs!!.getStringValue("com.wtf..VENDOR.SQUARE.STATUS").equals("stop", ignoreCase = true)
            ) {
                Utils.show(context.getString(R.string.vendor_is_not_available))
            } else {
                // The starting count is taken from the text field, not from the cart.
                quantity = edtQuantity.text.toString().toInt()
                // Adding stops once the field reaches the stock count, e.g. stock 3 with 3 shown
                // shows a message and changes nothing. An empty stock value skips this check.
                if (list[layoutPosition].stock_quantity.isNotEmpty() && quantity >= list[layoutPosition].stock_quantity.toInt()) {
                    Utils.show(context.getString(R.string.not_more_then_available_stock))
                    return
                }
                quantity++
                val newQuantity = quantity
                edtQuantity.setText(newQuantity.toString())
                // Each unit is its own cart line (the row shows the count of lines), priced by the
                // first variation unless one is chosen, as the product sheet does.
                if (list[layoutPosition].selectedVariationId.isEmpty() && list[layoutPosition].variationsList.size > 0)
                    list[layoutPosition].selectedVariationId = list[layoutPosition].variationsList[0].variationId
                // Each successful tap adds one cart line for the product at layoutPosition.
                CheckoutManger(myPrefs).addProduct(list[layoutPosition])
                checkIfAnyProductInCartList()
            }
        }

        fun decreaseQuantity() {
            if (myPrefs!!.getStringValue("com.wtf.VENDOR_STATUS").equals("Closed", ignoreCase = true)
                || myPrefs!!.getStringValue("com.wtf.VENDOR_STATUS").equals("moving", ignoreCase = true)
            ) {
                Utils.show(context.getString(R.string.vendor_is_not_available))
                return
            } else if (myPrefs!!.getStringValue("com.wtf..VENDOR.SQUARE.STATUS")
                    .equals("pause", ignoreCase = true)
                || myPrefs!!.getStringValue("com.wtf..VENDOR.SQUARE.STATUS")
                    .equals("stop", ignoreCase = true)
            ) {
                Utils.show(context.getString(R.string.vendor_is_not_available))
                return
            }

            // With the field at 0 this gives -1, and the method returns before the field or the
            // cart is touched.
            val newQuantity = edtQuantity.text.toString().toInt() - 1
            quantity = newQuantity
            if (newQuantity == -1)
                return
            edtQuantity.setText(newQuantity.toString())
            // At zero, the cart entry found by square_product_id is removed, and
            // notifyDataSetChanged rebinds every row; each bind runs updateData, which checks the
            // cart again. A count above zero instead calls addRemoveProduct with false on that
            // entry.
            if (quantity == 0) {
                CheckoutManger(myPrefs).removeProduct(CheckoutManger(myPrefs).getProductBySeverId(list[layoutPosition].square_product_id)!!)
                CheckoutManger(myPrefs).printData()
                notifyDataSetChanged()
            } else {
                CheckoutManger(myPrefs).addRemoveProduct(
                    CheckoutManger(myPrefs).getProductBySeverId(list[layoutPosition].square_product_id)!!,
                    false
                )
                checkIfAnyProductInCartList()
            }
        }

        /**
         * Parses the stored checkout string as a List of Product, treating a null result as an
         * empty list, then reports true to isListNotEmpty only when at least one product is
         * present.
         */
        fun checkIfAnyProductInCartList() {
            var productList: List<Product>? =
                MyApplication.getInstance().getMGson()
                    .fromJson<List<Product>>(
                        myPrefs!!.getStringValue("com.wtf.CHECKOUT_STR"),
                        object : TypeToken<List<Product>>() {
                        }.type
                    ) as List<Product>?
            if (productList == null) {
                productList = ArrayList()
            }
            if (productList.size > 0) {
                isProductAdded.isListNotEmpty(true)
            } else {
                isProductAdded.isListNotEmpty(false)
            }
        }

        init {
            cvAdd.setOnClickListener {
                // A non-empty stock value of 0 or less, e.g. "0", shows item_not_available and
                // never reaches increaseQuantity.
                if (list[layoutPosition].stock_quantity.isNotEmpty() && list[layoutPosition].stock_quantity.toInt() <= 0) {
                    Utils.show(context.getString(R.string.item_not_available))
                    return@setOnClickListener
                }
                increaseQuantity()
            }
            cvRemove.setOnClickListener {
                decreaseQuantity()
            }
            // Passes the product, the vendor status and the row position to the dialog; the vendor
            // status is dereferenced with !!, so that preference must not be null at that point.
            item.setOnClickListener {
                val vendorStatus = myPrefs!!.getStringValue("com.wtf.VENDOR_STATUS")
                openItemDescDialog.openDialog(
                    list[layoutPosition],
                    vendorStatus!!,
                    layoutPosition
                )
            }
        }
    }

    init {
        // Runs after the property initializers above it, so layoutInflater is ready before the
        // first call to onCreateViewHolder.
        layoutInflater = LayoutInflater.from(context)

    }

}
