/*
 * Shows one product in an expanded bottom sheet where the customer picks a variation and modifier
 * items, sees a running price, and adds the product to the checkout store. onActivityCreated runs
 * init, which tags a product view, relabels the button when the product's localId is already in
 * the cart, expands the sheet, fills the views, builds both lists and wires the clicks. The two
 * list adapters call back into showTotal, which reads selectedVariationId and each modifier item's
 * isSelected flag from the product object. The add button checks vendor, stock, price and chosen
 * variation before saving the product and closing through the cross button's handler.
 */
package com.zenvelio.view.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvelio.R
import com.zenvelio.controller.adapter.ProductExtraAdapter1
import com.zenvelio.controller.adapter.ProductOptionAdapter
import com.zenvelio.controller.interfaces.IsProductAdded
import com.zenvelio.controller.interfaces.OnItemClickListener
import com.zenvelio.controller.utils.CheckoutManger
import com.zenvelio.controller.utils.KotlinUtils
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.PUtils
import com.zenvelio.controller.utils.UiUtils
import com.zenvelio.controller.utils.Utils
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil
import com.zenvelio.databinding.DialogProductDescriptionBinding
import com.zenvelio.model.Product

/**
 * Inputs arrive through constructor arguments, not a Bundle, so an instance built by the system
 * gets the defaults: an empty Product and a null callback.
 */
class ProductDescDialog(
    var product: Product = Product(),
    var myPref: MyPreferencesManager? = null,
    var vendorStatus: String = "",
    var param: IsProductAdded? = null
) : BottomSheetDialogFragment() {
    lateinit var binding: DialogProductDescriptionBinding
    lateinit var adapterProductOption: ProductOptionAdapter

    /**
     * Points at the same Product object as product at construction time; only the add button's log
     * line reads it.
     */
    var productPriceItem: Product = product
    lateinit var myPreferencesManager: MyPreferencesManager

    lateinit var adapProdExtraAdapter: ProductExtraAdapter1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_product_description,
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
        // A sheet that the system recreates after a rotation or a restart has lost its product and
        // callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        init()
    }

    private fun init() {
        val params = WindowManager.LayoutParams()

        if (activity != null) {
            VboutApiUtil.getInstance(requireActivity()).tagEvents().tagCustViewProduct()
        }
        myPreferencesManager = MyPreferencesManager(context)
        val cManger = CheckoutManger(myPreferencesManager)
        // Without a cart match the button keeps its layout text; with one it reads as an update of
        // the existing line.
        if (cManger.checkProductAlreadyAdded(product.localId)) {
            binding.tvAddToCart.text = getString(R.string.update_cart)
        }
        params.copyFrom(dialog!!.window!!.attributes)
        // Written straight onto the live window attributes, so the animation applies to this
        // dialog's window.
        dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        val dialog = dialog as? BottomSheetDialog
        val behavior = dialog?.behavior
        if (behavior != null) {
            behavior.isFitToContents = true
            behavior.expandedOffset = 40
            // Opens the sheet fully instead of at its peek height; skipped when the dialog is not
            // a BottomSheetDialog.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        setData()
        setProductOption()
        setProductExtra()
        listener()
        // Called once here so the price of a preselected variation shows before any click.
        showTotal()
        binding.nestedScrollView.parent.requestChildFocus(
            binding.nestedScrollView,
            binding.nestedScrollView
        )
    }

    private fun setProductOption() {
        binding.rvSizeOption.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvSizeOption.hasFixedSize()
        val isTruckStatus: Boolean = PUtils.isTruckStatusNotAvailable(context, product)
        val isStockAvailable: Boolean = PUtils.isProductStockNotAvailable(context, product)
        // Both flags are negated, so the adapter gets true when the vendor is available and when
        // the item is in stock; isStockAvailable actually holds the not-in-stock result.
        adapterProductOption = ProductOptionAdapter(
            requireContext(),
            true,
            !isTruckStatus,
            !isStockAvailable,
            product.selectedVariationId,
            product.variationsList,
            object : OnItemClickListener {
                override fun onClick(pos: Int, obj: Any) {
                    // The clicked object's string becomes the selection that showTotal matches
                    // against each variationId.
                    product.selectedVariationId = obj.toString()
                    showTotal()
                }
            }
        )
        binding.rvSizeOption.adapter = adapterProductOption //set adapter
        if (product.variationsList.size == 0) {
            binding.lblSize.visibility = View.GONE
            binding.lblSizeDesc.visibility = View.GONE
        }
    }

    private fun setProductExtra() {
        // With no modifiers the list gets no layout manager and stays empty, and the labels below
        // are hidden.
        if (product.modifiersList.size != 0) binding.rvExtraOption.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvExtraOption.hasFixedSize()

        var isTruckStatus: Boolean = PUtils.isTruckStatusNotAvailable(context, product)
        val isStockAvailable: Boolean = PUtils.isProductStockNotAvailable(context, product)
        // This adapter takes the vendor flag second and the stock flag last, unlike
        // ProductOptionAdapter.
        adapProdExtraAdapter = ProductExtraAdapter1(
            requireContext(),
            !isTruckStatus,
            true,
            product.modifiersList,
            object : OnItemClickListener {
                override fun onClick(pos: Int, obj: Any) {
                    showTotal()
                }
            }, !isStockAvailable
        )
        binding.rvExtraOption.adapter = adapProdExtraAdapter //set adapter
        if (product.modifiersList.size == 0) {
            binding.lblExtra.visibility = View.GONE
            binding.lblExtraDesc.visibility = View.GONE
        }
    }

    private fun listener() {
        binding.ivCross.setOnClickListener {
            // The caller is told on every close by this button, including the close that follows a
            // successful add.
            param?.isListNotEmpty(true)
            dismiss()
        }
        // Checks run in order and the first failure shows its message and stops; the price check
        // reads PUtils.productPrice, a value held by PUtils rather than by this product.
        binding.addToCartLayout.setOnClickListener {
            Log.v(TAG, "item$productPriceItem")
            if (PUtils.isTruckStatusNotAvailable(context, product)) {
                Utils.show(getString(R.string.vendor_is_not_available))
                return@setOnClickListener
            }
            if (PUtils.isProductStockNotAvailable(context, product)) {
                Utils.show(getString(R.string.item_not_available))
                return@setOnClickListener
            }
            if (PUtils.isVendorPriceError(PUtils.productPrice)) {
                Utils.show(getString(R.string.vendor_product_price_error))
                return@setOnClickListener
            }
            // TextUtils.isEmpty is true for both null and "", so a product with no chosen
            // variation is refused.
            if (TextUtils.isEmpty(product.selectedVariationId)) {
                PUtils.error(activity, "Please select atleast one product option.",
                    Runnable { }
                )
                return@setOnClickListener
            }
            // Refreshes the shown price so it matches the selection being saved.
            showTotal()
            if (activity != null) {
                VboutApiUtil.getInstance(requireActivity()).tagEvents().tagCustAddToCart()
            }
            val checkoutManager = CheckoutManger(myPreferencesManager)
            // The product object itself carries the chosen variation and modifier flags into the
            // checkout store.
            checkoutManager.addRemoveProduct(product, true)
            // Reuses the cross handler so the caller is notified and the sheet is dismissed in one
            // path.
            binding.ivCross.performClick()
        }
    }

    /**
     * Amounts are stored in cents and divided by 100. Example: variation 1250 plus selected items
     * 150 and 75 gives 12.50 + 1.50 + 0.75 = 14.75. With nothing matched the total stays 0.
     */
    private fun showTotal() {
        var total = 0.0
        for (i in product.variationsList.indices) {
            // Every variation whose id equals the selection is added, so duplicate ids would each
            // count.
            if (product.selectedVariationId.equals(product.variationsList.get(i).variationId)) total += (product.variationsList.get(i).variationAmount / 100.0)
        }
        for (i in product.modifiersList.indices) {
            for (j in product.modifiersList[i].modifierItemList.indices) if (product.modifiersList[i].modifierItemList[j].isSelected) total += (product.modifiersList[i].modifierItemList[j].subModifierAmount / 100.0)
        }
        binding.tvPrice.text = "$" + KotlinUtils.getPriceUptoTwoDecimal(total)
    }


    private fun setData() {
        // ivProduct1 is shown only while the product is out of stock.
        if (PUtils.isProductStockNotAvailable(getContext(), product)) {
            binding.ivProduct1.visibility = View.VISIBLE
        } else {
            binding.ivProduct1.visibility = View.GONE
        }
        UiUtils.loadImage(binding.ivProduct, product.image_url)
        binding.tvProductName.text = product.name
        binding.tvProductDesc.text = product.description
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is logged; nothing else acts on the result.
        Log.e("main ", "response " + resultCode)
    }

    companion object {
        /**
         * Used as the log tag by the add button's handler.
         */
        var TAG = "FullScreenDialog"
    }
}
