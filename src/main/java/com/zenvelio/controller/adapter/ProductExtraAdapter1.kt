/*
 * Shows one header row per Modifier, and each row holds a nested vertical list of that modifier's
 * items driven by a ProductExtraAdapter. The flags and listener given to this adapter are passed
 * on to each nested adapter when its row binds, so a flag changed later only reaches a row on its
 * next bind. A click inside any nested list reaches the outer listener as the group's position,
 * not the inner item's.
 */
package com.zenvelio.controller.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvelio.R
import com.zenvelio.controller.interfaces.OnItemClickListener
import com.zenvelio.model.Modifier

class ProductExtraAdapter1(
    var context: Context,
    var isCheckBoxEnabled: Boolean,
    var isCheckBoxShow: Boolean,
    var list: List<Modifier>,
    var onItemClickListener: OnItemClickListener,
    var isStockAvailable: Boolean,
) : RecyclerView.Adapter<ProductExtraAdapter1.ViewHolder>() {
    private val layoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_product_extra_header, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvHeaderName.text = list[position].modifierName
        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // never keeps the previous group's items.
        holder.rvModifierItems.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        holder.rvModifierItems.hasFixedSize()
        // Padding on the nested list is cleared only when checkboxes are hidden; otherwise the
        // layout's own padding stays.
        if (!isCheckBoxShow)
            holder.rvModifierItems.setPadding(0,0,0,0)
        val adapter =
            ProductExtraAdapter(isCheckBoxShow,isCheckBoxEnabled, isStockAvailable, list[position].modifierItemList, object :
                OnItemClickListener {
                // The inner position and object are dropped: the outer listener gets the modifier
                // group's position and an empty string.
                override fun onClick(pos: Int, obj: Any) {
                    onItemClickListener.onClick(position, "")
                }
            }, context)
        holder.rvModifierItems.adapter = adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvHeaderName: TextView = itemView.findViewById(R.id.tv_header_name)
        var rvModifierItems: RecyclerView = itemView.findViewById(R.id.rv_extra_option_items)
    }

    private fun setupModifierItems(holder: ViewHolder, modifier: Modifier) {

    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvHeaderName: TextView = itemView.findViewById(R.id.tv_header_name)
    }
}
