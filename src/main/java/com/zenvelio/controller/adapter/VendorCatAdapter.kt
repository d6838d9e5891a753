/*
 * Shows vendor categories as a single-selection list driven by each model's isSelected flag. A tap
 * sends the position and that category's productList to the listener, then clears every flag, sets
 * the tapped one and rebinds all rows. Binding copies the flag onto the title's selected state.
 */
package com.zenvelio.controller.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvelio.R
import com.zenvelio.controller.interfaces.OnItemClickListener
import com.zenvelio.model.VendorCategoryModel

class VendorCatAdapter(
    var context: Context,
    var list: List<VendorCategoryModel>,
    var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<VendorCatAdapter.ViewHolder>() {
    private val layoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_category, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.tvCatTitle.text = model.catName
        updateBackground(model.isSelected, holder)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCatTitle: TextView = itemView.findViewById(R.id.tv_cat_name)

        init {
            itemView.setOnClickListener {
                // The listener runs before the flags change, so during the callback the list still
                // marks the previous selection.
                onItemClickListener.onClick(layoutPosition, list[layoutPosition].productList)

                val size = list.size
                // Every flag is cleared, not just one, so at most one category stays selected
                // after a tap even if several were set before.
                for (x in 0 until size) {
                    if (list[x].isSelected) {
                        list[x].isSelected = false
                    }
                }
                list[layoutPosition].isSelected = true
                notifyDataSetChanged()
            }
        }
    }

    fun setSelectedCategory() {
    }

    /**
     * Both branches assign the state, so a recycled title never keeps the selected look of the row
     * it showed before.
     */
    private fun updateBackground(b: Boolean, holder: ViewHolder) {
        if (b) {
            holder.tvCatTitle.isSelected = true
        }else {
            holder.tvCatTitle.isSelected = false
        }
    }

}
