/*
 * Shows checkout products in a RecyclerView, using one of two row layouts chosen by isEnabled.
 * Editable rows have add and remove buttons that change the cart through CheckoutManger and pass
 * the changed product to getSubTotal with "+" or "-". Read-only rows show quantity and price, plus
 * a modifiers label that opens the item description dialog. The adapter and its rows share the
 * mutable list, so a remove click deletes the entry, notifies the adapter and shifts the positions
 * of later rows.
 */
package com.zenvelio.controller.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.R
import com.zenvelio.controller.interfaces.GetSubTotal
import com.zenvelio.controller.interfaces.OpenItemDescDialog
import com.zenvelio.controller.utils.CheckoutManger
import com.zenvelio.controller.utils.KotlinUtils
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.UiUtils
import com.zenvelio.controller.utils.Utils
import com.zenvelio.model.Product

 /**
  * isEnabled is fixed per adapter, and getItemViewType is not overridden, so every row in one
  * adapter uses the same layout and holder type.
  */
 class CheckoutAdapter(
     var context: Context,
     var list: MutableList<Product>,
     var myPrefs: MyPreferencesManager?,
     var getSubTotal: GetSubTotal,
     var isEnabled:Boolean,
     var openItemDescDialog: OpenItemDescDialog?
 ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
     var TAG: String? = "CheckoutAdapter"
     var quantity:Int =0
     private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

     // Editable row, used when the adapter is enabled
     inner class ViewHolder internal constructor(var item: View) :
         RecyclerView.ViewHolder(item) {
         // Holds the value last parsed from edtQuantity1 inside a click handler; it shadows the
         // adapter-level quantity.
         var quantity: Int = 0
         var ivProduct:ImageView
         var cvAdd: ImageView
         var cvRemove: ImageView
         var edtQuantity:EditText
         var edtQuantity1:EditText
         var edtQuantity2:TextView
         var quantityLayout:RelativeLayout
         var tvProName:TextView
         var tvPrice:TextView

         init {
             cvAdd=item.findViewById(R.id.cv_add) as ImageView
             cvRemove=item.findViewById(R.id.cv_remove) as ImageView
             edtQuantity=item.findViewById(R.id.edt_quantity) as EditText
             edtQuantity1=item.findViewById(R.id.edt_quantity1) as EditText
             edtQuantity2=item.findViewById(R.id.edt_quantity2) as TextView
             quantityLayout=item.findViewById(R.id.quantityLayout) as RelativeLayout
             tvProName=item.findViewById<View>(R.id.tv_pro_name) as TextView
             tvPrice=item.findViewById<View>(R.id.tv_pro_price) as TextView
             ivProduct=item.findViewById<View>(R.id.iv_product) as ImageView
             // The quantity controls are shown while edtQuantity is made INVISIBLE rather than
             // GONE, so it keeps its space in the layout.
             quantityLayout.visibility=View.VISIBLE
             edtQuantity.visibility=View.INVISIBLE
             if (isEnabled) {
             cvAdd.setOnClickListener {
                 // toInt throws if edtQuantity1 holds anything but an integer; updateData fills it
                 // from productObj.quantity on every bind.
                 quantity = edtQuantity1.text.toString().toInt()
                 // Adding stops once the quantity shown in edtQuantity1 equals the product's
                 // stock_quantity. An empty stock value skips this check.
                 if (list[layoutPosition].stock_quantity.isNotEmpty() && quantity == list[layoutPosition].stock_quantity.toInt()) {
                     Utils.show(context.getString(R.string.not_more_then_available_stock))
                     return@setOnClickListener
                 }
                 // localId is cleared on the list's own Product object before it is passed to
                 // addRemoveProduct with true, and the returned product goes to the subtotal
                 // callback.
                 val productObj = list[layoutPosition]
                 productObj.localId =""
                 val addProduct = CheckoutManger(myPrefs).addRemoveProduct(productObj, true)
                 getSubTotal.subTotal(addProduct,"+")
             }
             cvRemove.setOnClickListener {
                 quantity = edtQuantity1.text.toString().toInt()
                 // A shown quantity of -1 ends the click without changing anything.
                 if (quantity == -1) {
                     return@setOnClickListener
                 } else {
                     edtQuantity1.setText("" + quantity)
                     // addRemoveProduct(false) runs on the product before the row is removed, so
                     // it still sees the entry that was clicked.
                     val productObj2 = list[layoutPosition]
                     val addProduct = CheckoutManger(myPrefs).addRemoveProduct(productObj2, false)
                     // The row is removed whatever the quantity, and notifyItemRemoved gets the
                     // same layoutPosition that was read before the removal.
                     if (list.size > 0) list.removeAt(layoutPosition)
                     notifyItemRemoved(layoutPosition)
                     getSubTotal.subTotal(addProduct,"-")

                 }
             }
         }
             // A tap on the row passes the product, the tag "open" and its current position to the
             // dialog callback, if one was given.
             item.setOnClickListener {
                 if (openItemDescDialog!=null){
                     openItemDescDialog!!.openDialog(list[layoutPosition],"open",layoutPosition)
                 }
             }
         }
     }

     // Read-only row, used when the adapter is disabled
     inner class ViewHolderViewProduct internal constructor(var item: View) :
         RecyclerView.ViewHolder(item) {

         var ivProduct:ImageView
         var edtQuantity:EditText
         var tvProName:TextView
         var tvPrice:TextView
         var tvModifiers:TextView


         init {
             edtQuantity=item.findViewById(R.id.edt_quantity) as EditText
             tvProName=item.findViewById<View>(R.id.tv_pro_name) as TextView
             tvPrice=item.findViewById<View>(R.id.tv_pro_price) as TextView
             ivProduct=item.findViewById<View>(R.id.iv_product) as ImageView
             tvModifiers=item.findViewById<View>(R.id.tv_modifiers) as TextView
         }
     }

     /**
      * viewType is not used; isEnabled alone picks between item_product with ViewHolder and
      * item_view_product with ViewHolderViewProduct.
      */
     override fun onCreateViewHolder(
         parent: ViewGroup,
         viewType: Int
     ): RecyclerView.ViewHolder {
         val view: View
         if (isEnabled) {
             view = layoutInflater.inflate(R.layout.item_product, parent, false)
             return ViewHolder(view)
          }else{
             view = layoutInflater.inflate(R.layout.item_view_product, parent, false)
             return ViewHolderViewProduct(view)
         }
     }

     override fun getItemCount(): Int {
         return list.size
     }

     override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         val productObj = list[position]
         // The holder type decides which binder runs, and only read-only rows get the modifiers
         // label logic.
         if (holder is ViewHolder ) {
             updateData(productObj, holder)
         }else{

             updateData1(productObj, holder as ViewHolderViewProduct)
             // The label is visible only when the product has at least one variation or modifier,
             // for example 0 variations and 2 modifiers.
             if (list[position].variationsList.size>0||list[position].modifiersList.size>0){
                 holder.tvModifiers.visibility=View.VISIBLE
             }else{
                 holder.tvModifiers.visibility=View.GONE
             }
             // The listener captures the bind-time position rather than layoutPosition and sends
             // an empty tag instead of "open".
             holder.tvModifiers.setOnClickListener {
                openItemDescDialog!!.openDialog(list[position],"",position)
             }
         }
     }

     /**
      * On editable rows the formatted price goes into edtQuantity2 and tvPrice is hidden, so a
      * price of 3.5 shows only in edtQuantity2, in the form given by getPriceUptoTwoDecimal after
      * "$".
      */
     private fun updateData(productObj: Product, holder: ViewHolder) {
         UiUtils.loadImage(holder.ivProduct, productObj.image_url)
         holder.tvProName.text=productObj.name
         val price =productObj.price
         holder.tvPrice.visibility=View.GONE
         holder.edtQuantity2.setText("$"+ KotlinUtils.getPriceUptoTwoDecimal(price))
         holder.edtQuantity1.setText(""+ productObj.quantity)
         holder.cvAdd.isSelected = true
         holder.cvRemove.isSelected = true
     }
     /**
      * Read-only rows show the price in tvPrice and the quantity in edtQuantity, with no add or
      * remove controls.
      */
     private fun updateData1(productObj: Product, holder: ViewHolderViewProduct) {
         UiUtils.loadImage(holder.ivProduct, productObj.image_url)
         holder.tvProName.text=productObj.name
         val price =productObj.price
         holder.tvPrice.text= "$"+ KotlinUtils.getPriceUptoTwoDecimal(price)
         holder.edtQuantity.setText(""+ productObj.quantity)
     }

 }
