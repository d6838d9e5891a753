/*
 * Lists a product's Variations with name, price and a checkbox, and acts as a single-choice picker
 * keyed by varitionId. The selected id lives in this adapter, and each bind checks the rows whose
 * variationId equals it. A click that passes the vendor and stock checks stores the row's id,
 * tells the listener, and rebinds every row so the old choice is unchecked. A rejected click shows
 * a message and leaves the stored id as it was.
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
import com.zenvelio.controller.utils.Utils
import com.zenvelio.model.Variations

class  ProductOptionAdapter(
    var context: Context,
    var isCheckBoxShow: Boolean,
    var isCheckBoxEnabled: Boolean,
    var isStockAvailable: Boolean,
    var varitionId: String,
    var list: List<Variations>,
    var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ProductOptionAdapter.ViewHolder>() {
    private val layoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_product_option, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.tvOptionName.text = model.variationName
        // The amount goes through convertCentToPrice and then getPriceUptoTwoDecimal, and a dollar
        // sign is put in front.
        holder.tvOptionPrice.text =
            "$" + (KotlinUtils.getPriceUptoTwoDecimal(
                KotlinUtils.convertCentToPrice(
                    model.variationAmount
                )
            ))
        if (isCheckBoxShow)
            holder.chkBox.visibility = View.VISIBLE
        else holder.chkBox.visibility = View.GONE
        // Set both ways on every bind, because a recycled holder may still carry another row's
        // checked state.
        if (list[position].variationId == varitionId) {
            holder.chkBox.isChecked = true
        } else holder.chkBox.isChecked = false

        // The CheckBox toggles itself before this listener runs, so each rejection path restores
        // its state from the selected id.
        holder.chkBox.setOnClickListener {
            // The vendor check runs before the stock check, so when both flags are false only the
            // vendor message is shown.
            if (!isCheckBoxEnabled) {
                Utils.show(context.getString(R.string.vendor_is_not_available))
                holder.chkBox.isChecked = list[position].variationId == varitionId
                return@setOnClickListener
            }
            if (!isStockAvailable) {
                Utils.show(context.getString(R.string.item_not_available))
                holder.chkBox.isChecked = list[position].variationId == varitionId
                return@setOnClickListener
            }
            // The id is stored before notifyDataSetChanged, so the rebind checks only matching
            // rows and the listener runs with the new id already in place; the position used is
            // the one captured at bind time.
            varitionId = list[position].variationId
            onItemClickListener.onClick(position, list[position].variationId)
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvOptionName: TextView = itemView.findViewById(R.id.tv_name)
        var tvOptionPrice: TextView = itemView.findViewById(R.id.tv_price)
        var chkBox: CheckBox = itemView.findViewById(R.id.chk_box)
    }
}
