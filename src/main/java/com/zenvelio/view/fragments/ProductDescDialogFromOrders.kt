/*
 * Shows a read-only bottom sheet for a product taken from an order: its image, name and
 * description, its size variations and modifier extras as lists, and a total price. The product
 * and a callback come in through the constructor, so the sheet works only when it is created in
 * code and not when the system restores it. onCreate sets the full-screen style, onCreateView
 * inflates the binding, and onActivityCreated runs init. init sets up the sheet's behaviour and
 * then fills the views in a fixed order, ending with the price total. The add-to-cart area is
 * hidden, and the close button reports to the callback before it dismisses the sheet.
 */
package com.zenvelio.view.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvelio.R
import com.zenvelio.controller.adapter.ProductExtraAdapter1
import com.zenvelio.controller.adapter.ProductOptionAdapter
import com.zenvelio.controller.interfaces.IsProductAdded
import com.zenvelio.controller.interfaces.OnItemClickListener
import com.zenvelio.controller.utils.KotlinUtils
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.UiUtils
import com.zenvelio.databinding.DialogProductDescriptionBinding
import com.zenvelio.model.Product

/**
 * Every constructor parameter has a default, so the class also has the no-argument constructor
 * that fragment recreation needs. A sheet built that way holds an empty product, which is why
 * onActivityCreated dismisses restored sheets.
 */
class ProductDescDialogFromOrders(
    var product: Product = Product(),
    var myPref: MyPreferencesManager? = null,
    var vendorStatus: String = "",
    var param: IsProductAdded? = null
) : BottomSheetDialogFragment() {

    companion object {
        var TAG: String = "FullScreenDialog"
    }

    lateinit var myPreferencesManager: MyPreferencesManager

    lateinit var binding: DialogProductDescriptionBinding
    lateinit var adapterProductOption: ProductOptionAdapter
    lateinit var adapProdExtraAdapter: ProductExtraAdapter1

    override public fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_product_description, container, false)

        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A sheet that the system recreates after a rotation or a restart has lost its product and
        // callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        init()
    }

    private fun init() {
        val params = WindowManager.LayoutParams()
        // This manager is built from the context here and is separate from the myPref passed to
        // the constructor.
        myPreferencesManager = MyPreferencesManager(context)
        params.copyFrom(dialog!!.window!!.attributes)
        val width = params.width
        val height = params.height
        dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        val bottomSheetDialog = dialog as? BottomSheetDialog
        if (bottomSheetDialog != null) {
            val behavior = bottomSheetDialog.behavior
            if (behavior != null) {
                // With fit-to-contents off, the expanded sheet stops expandedOffset pixels (20)
                // below the top of the screen instead of at the height of its content.
                behavior.isFitToContents = false
                behavior.expandedOffset = 20
                // set the initial state of the dialog
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        setData()
        setProductOption()
        setProductExtra()
        listener()
        showTotal()

        // This runs after both lists are filled and asks the scroll view's parent to give focus to
        // the scroll view itself.
        binding.nestedScrollView.parent.requestChildFocus(binding.nestedScrollView, binding.nestedScrollView)
    }

    private fun setProductOption() {

        binding.rvSizeOption.setPadding(resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt(), resources.getDimension(R.dimen.dp_5).toInt(),
                resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt(), resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt())

        binding.rvSizeOption.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvSizeOption.hasFixedSize()
        // Clicks on options do nothing here. The adapter is given the product's
        // selectedVariationId, so it can mark the variation chosen in the order.
        adapterProductOption = ProductOptionAdapter(context!!, false, true, true,
                product.selectedVariationId, product.variationsList, object : OnItemClickListener {
            override fun onClick(pos: Int, obj: Any) {

            }
        })
        binding.rvSizeOption.adapter = adapterProductOption

        // With no variations, the size heading is hidden and the list stays empty.
        if (product.variationsList.size == 0) {
            binding.lblSize.visibility = View.GONE
        }

        binding.lblSizeDesc.visibility = View.GONE
        binding.lblSize.setPadding(resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt(), resources.getDimension(R.dimen.dp_10).toInt(),
                resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt(), 0)

    }

    private fun setProductExtra() {
        // The layout manager is set only when there are modifiers. With an empty list, the
        // RecyclerView has nothing to lay out anyway.
        if (product.modifiersList.size != 0) {
            binding.rvExtraOption.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        binding.rvExtraOption.hasFixedSize()

        adapProdExtraAdapter = ProductExtraAdapter1(context!!, true, false, product.modifiersList,
                object : OnItemClickListener {
                    override fun onClick(pos: Int, obj: Any) {

                    }
                }, true)
        binding.rvExtraOption.adapter = adapProdExtraAdapter

        // setData has already hidden lblExtra, so when there are modifiers that heading still
        // stays hidden and only lblExtraDesc can remain visible.
        if (product.modifiersList.size == 0) {
            binding.lblExtra.visibility = View.GONE
            binding.lblExtraDesc.visibility = View.GONE
        }
    }

    private fun listener() {
        binding.ivCross.setOnClickListener {
            // The callback is told before dismissing. When param is null, the sheet just closes.
            param?.isListNotEmpty(true)
            dismiss()
        }
    }

    /**
     * Only the variation whose id equals selectedVariationId is added, and every modifier item
     * flagged isSelected is added. Amounts are divided by 100 before they are summed. For example,
     * a matching variation of 1200 plus one selected item of 300 gives 12 + 3 = 15, shown after a
     * dollar sign. If no variation id matches, only the modifiers count.
     */
    private fun showTotal() {
        var sum = 0.0

        for (i in 0 until product.variationsList.size) {
            if (product.selectedVariationId == product.variationsList[i].variationId) {
                sum += product.variationsList[i].variationAmount / 100
            }

        }

        for (i in 0 until product.modifiersList.size) {
            for (j in 0 until product.modifiersList[i].modifierItemList.size) {
                if (product.modifiersList[i].modifierItemList[j].isSelected) {
                    sum += product.modifiersList[i].modifierItemList[j].subModifierAmount / 100
                }
            }
        }
        binding.tvPrice.text = "$" + KotlinUtils.getPriceUptoTwoDecimal(sum)
    }

    private fun setData() {
        UiUtils.loadImage(binding.ivProduct, product.image_url)
        binding.tvProductName.text = product.name
        binding.tvProductDesc.text = product.description

        binding.lblExtra.visibility = View.GONE

        binding.lblSizeDesc.visibility = View.GONE
        binding.lblExtraDesc.visibility = View.GONE

        // The label is changed, but its layout is hidden on the next line, because this sheet does
        // not add to a cart.
        binding.tvAddToCart.text = "Total"
        binding.addToCartLayout.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is only logged; no request is acted on.
        Log.e("main ", "response " + resultCode)
    }
}
