/*
 * Shows a full-width dialog at the bottom of the screen with one product's details, and lets the
 * user raise or lower that product's quantity in the cart. The window is set up in onCreateView,
 * and onActivityCreated then calls init, which fills the views from product and from the quantity
 * already stored for it. The add and remove buttons are first marked selected according to vendor
 * status, square status and stock. Each click checks these again, changes the quantity field,
 * updates the cart through CheckoutManger over myPref, and posts an UpdateQuantityEvent on the
 * default EventBus so other screens can refresh.
 */
package com.zenvelio.view.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zenvelio.R
import com.zenvelio.controller.utils.CheckoutManger
import com.zenvelio.controller.utils.KotlinUtils
import com.zenvelio.controller.utils.MyApplication
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.UiUtils
import com.zenvelio.controller.utils.Utils
import com.zenvelio.controller.utils.events.UpdateQuantityEvent
import com.zenvelio.databinding.ItemDescDialogBinding
import com.zenvelio.model.Product
import org.greenrobot.eventbus.EventBus

/**
 * The caller supplies the product, preferences and vendor status through the constructor, and they
 * are kept only in fields, not in the arguments bundle, so only the instance the caller built has
 * them.
 */
class ItemDescDialog(
    var product: Product = Product(),
    var myPref: MyPreferencesManager = MyPreferencesManager(MyApplication.getInstance()),
    var vendorStatus: String = ""
) : DialogFragment() {

    companion object {
        var TAG: String = "FullScreenDialog"
    }

    lateinit var binding: ItemDescDialogBinding

    var check: Int = 0
    /**
     * Set from the text in edtQuantity at the start of each click, so the field's text, not this
     * value, carries the count from one click to the next.
     */
    var quantity: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists when onCreateView runs, so its window can be set up here: it
        // sits at the bottom, fills the width, and keeps the soft keyboard shown.
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        // The changed attributes are assigned back to the window so it uses them.
        dialog!!.window!!.attributes = params
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_desc_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A dialog that the system recreates after a rotation or a restart has lost its product, so
        // it closes.
        if (savedInstanceState != null) return dismiss()
        init()

    }

    private fun init() {
        dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        setData()
        listener()

    }

    private fun setData() {
        UiUtils.loadImage(binding.ivProduct, product.image_url)
        binding.tvProName.text = product.name
        binding.tvProPrice.text = "$ " + KotlinUtils.getPriceUptoTwoDecimal(product.actual_amount.toDouble())
        binding.tvProDetails.text = "Product Description: " + product.description
        val checkoutManger = CheckoutManger(myPref)
        val quantityofProduct = checkoutManger.getQuantityofProduct(product.id)
        binding.edtQuantity.setText(quantityofProduct.toString())


    }

    private fun listener() {
        // This empty listener takes clicks on the panel's root view, so they do not pass to
        // anything behind it.
        binding.rlMain.setOnClickListener { }
        binding.ivCross.setOnClickListener {
            dismiss()
        }

        // This status is read once, when the listeners are set up, and the add handler uses this
        // value, while the remove handler reads the status again on each click.
        val vendorSquareStatus = myPref.getStringValue("com.wtf..VENDOR.SQUARE.STATUS")
        // Both buttons use the same rule. The vendor must not be Closed or moving, the square
        // status must not be pause or stop (case is ignored), and the stock must be either an
        // empty string, which means no limit here, or a number above zero. For example, stock "0"
        // gives false and stock "" gives true.
        binding.cvAdd.isSelected =
            !vendorStatus.equals("Closed", true) && !vendorStatus.equals("moving", true) && !vendorSquareStatus.equals("pause", true) && !vendorSquareStatus.equals("stop", true) && (product.stock_quantity.isEmpty() || product.stock_quantity.toInt() > 0)
        binding.cvRemove.isSelected =
            !vendorStatus.equals("Closed", true) && !vendorStatus.equals("moving", true) && !vendorSquareStatus.equals("pause", true) && !vendorSquareStatus.equals("stop", true) && (product.stock_quantity.isEmpty() || product.stock_quantity.toInt() > 0)
        binding.cvAdd.setOnClickListener {
            // The checks run in this order: stock, vendor, square. The first one that fails shows
            // its message and ends the click without changing anything.
            if (product.stock_quantity.isNotEmpty() && product.stock_quantity.toInt() <= 0) {
                Utils.show(
                    context!!.getString(
                        R.string.item_not_available
                    )
                )
                return@setOnClickListener
            }

            if (vendorStatus.equals("Closed", true) || vendorStatus.equals("moving", true)) {
                Utils.show(
                    context!!.getString(
                        R.string.vendor_is_not_available
                    )
                )
                return@setOnClickListener
            }

            if (vendorSquareStatus.equals("pause", true) || vendorSquareStatus.equals("stop", true)) {
                Utils.show(
                    context!!.getString(
                        R.string.vendor_is_not_available
                    )
                )
                return@setOnClickListener
            }

            quantity = binding.edtQuantity.text.toString().toInt()
            // The stock acts as the upper limit. With stock "5", a field showing 5 is blocked, and
            // a field showing 4 goes up to 5.
            if (product.stock_quantity.isNotEmpty() && quantity >= product.stock_quantity.toInt()) {
                Utils.show(context!!.getString(R.string.not_more_then_available_stock))
                return@setOnClickListener
            }
            quantity += 1
            binding.edtQuantity.setText(quantity.toString())
            val checkoutManger = CheckoutManger(myPref)
            checkoutManger.addRemoveProduct(product, true)
            // The event is posted only after the cart has changed, so anything that receives it
            // reads the new quantity.
            EventBus.getDefault().post(UpdateQuantityEvent(true))
        }
        // Unlike add, remove does not check stock, so the quantity can still go down for an item
        // whose stock has run out.
        binding.cvRemove.setOnClickListener {
            if (vendorStatus.equals("Closed", true) || vendorStatus.equals("moving", true)) {
                Utils.show(
                    context!!.getString(
                        R.string.vendor_is_not_available
                    )
                )
                return@setOnClickListener
            }

            // Square status is read again at click time for removal
            val currentSquareStatus = myPref.getStringValue("com.wtf..VENDOR.SQUARE.STATUS")
            if (currentSquareStatus.equals("pause", true) || currentSquareStatus.equals("stop", true)) {
                Utils.show(
                    context!!.getString(
                        R.string.vendor_is_not_available
                    )
                )
                return@setOnClickListener
            }
            quantity = binding.edtQuantity.text.toString().toInt()
            // Zero is the lower limit. Here the click does nothing: no cart change and no event.
            if (quantity == 0) {
                return@setOnClickListener
            }
            quantity -= 1
            binding.edtQuantity.setText(quantity.toString())
            val checkoutManger = CheckoutManger(myPref)
            checkoutManger.addRemoveProduct(product, false)
            EventBus.getDefault().post(UpdateQuantityEvent(false))

        }
    }


}
