/*
 * Lists a product's sub-modifier options, each showing its name, its price formatted from the
 * stored amount, and a checkbox. Three constructor flags decide whether the box is shown, whether
 * the vendor is available, and whether the item is in stock. A click that passes every check flips
 * the model's isSelected, redraws every row and reports the position to onItemClickListener. A
 * click that fails a check changes nothing in the model.
 */
package com.zenvelio.controller.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvelio.R
import com.zenvelio.controller.interfaces.OnItemClickListener
import com.zenvelio.controller.utils.KotlinUtils
import com.zenvelio.controller.utils.PUtils
import com.zenvelio.controller.utils.Utils
import com.zenvelio.model.SubModifier

class ProductExtraAdapter(
    var isCheckBoxShow: Boolean, var isCheckBoxEnabled: Boolean,
    var isStockAvailable: Boolean, var list: List<SubModifier>,
    var onItemClickListener: OnItemClickListener, var context: Context
) :
    RecyclerView.Adapter<ProductExtraAdapter.ViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_product_extra, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The click listener is replaced on every bind and captures this position. This works because
     * each successful toggle calls notifyDataSetChanged, which rebinds every row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val s: SubModifier = list.get(position)
        holder.tvOptionName.text = s.subModifierName
        // The amount goes through convertCentToPrice, then through getPriceUptoTwoDecimal, and
        // gets a "$" prefix.
        holder.tvpPrice.text =
            "$" + KotlinUtils.getPriceUptoTwoDecimal(
                KotlinUtils.convertCentToPrice(s.subModifierAmount)
            )
        if (isCheckBoxShow) {
            holder.chkBox.visibility = View.VISIBLE
        } else {
            holder.chkBox.visibility = View.GONE
        }
        // The box is set from the model on every bind, because a recycled holder keeps the checked
        // state of its previous row.
        if (list.get(position).isSelected) {
            holder.chkBox.isChecked = true
        } else {
            holder.chkBox.isChecked = false
        }
        // Checks run in this order: vendor available, stock available, no vendor price error. The
        // first one that fails shows its message and sets the box back to the model's state.
        holder.chkBox.setOnClickListener {
            if (!isCheckBoxEnabled) {
                Utils.show(context.getString(R.string.vendor_is_not_available))
                holder.chkBox.isChecked = list.get(position).isSelected
            } else {
                if (!isStockAvailable) {
                    Utils.show(context.getString(R.string.item_not_available))
                    holder.chkBox.isChecked = list.get(position).isSelected
                } else {
                    // This check depends on the shared PUtils.productPrice, not on this option's
                    // own amount.
                    if (PUtils.isVendorPriceError(PUtils.productPrice)) {
                        Utils.show(context.getString(R.string.vendor_product_price_error))
                        holder.chkBox.isChecked = list.get(position).isSelected
                    } else {
                        // Only this branch writes to the model. notifyDataSetChanged then rebinds
                        // every box from isSelected before the listener is called with the
                        // position and an empty string.
                        list.get(position)
                            .isSelected = !list.get(position).isSelected
                        notifyDataSetChanged()
                        onItemClickListener.onClick(position, "")
                    }
                }
            }
        }
    }

    /**
     * The three views are looked up once per holder, and every bind reuses them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvOptionName: TextView
        var tvpPrice: TextView
        var chkBox: CheckBox

        init {
            tvOptionName = itemView.findViewById(R.id.tv_name)
            tvpPrice = itemView.findViewById(R.id.tv_price)
            chkBox = itemView.findViewById(R.id.chk_box)
        }
    }

}
