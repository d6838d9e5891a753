/*
 * Binds shop products, each a GlobalModel map, into cards showing a title, a dollar price and an
 * image, and opens the product link when a card is tapped. Each map must hold title, price, image
 * and product_link, since toString is called on them directly. The link is stored as the card's
 * tag and handed to Utils.onLinkClick on click.
 */
package com.zenvelio.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvelio.R;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.utils.GlobalModel;
import com.zenvelio.controller.utils.Utils;

import java.util.HashMap;
import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> implements ConstVariable {

    List<GlobalModel> shop_list;
    Context context;

    public ShopAdapter(Context context, List<GlobalModel> shop_list) {
        this.context = context;
        this.shop_list = shop_list;
    }

    @Override
    public ShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopadapter_rowitem, parent, false);
        ShopAdapter.ViewHolder viewHolder = new ShopAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ShopAdapter.ViewHolder holder, final int position) {

        HashMap<String, Object> map = new HashMap<>();
        map = shop_list.get(position).getMapMain();

        // A missing title or price falls back to the str_notav text; a price is prefixed with "$",
        // so "4.50" shows as "$4.50".
        if (Utils.isStringNotNullOrEmpty(map.get("title").toString()))
            holder.tv_productName.setText(map.get("title").toString());
        else
            holder.tv_productName.setText(R.string.str_notav);


        if (Utils.isStringNotNullOrEmpty(map.get("price").toString()))
            holder.tv_productPrice.setText("$" + map.get("price").toString());
        else
            holder.tv_productPrice.setText(R.string.str_notav);

        if (Utils.isStringNotNullOrEmpty(map.get("image").toString())) {
            // Glide loads the image resized to 400 by 400, shows a thumbnail at one tenth of that
            // size first, and keeps the placeholder until the image arrives.
            Glide.with(context).load(map.get("image").toString()).override(400, 400).thumbnail(0.1f).placeholder(R.drawable.offer_placeholder).into(holder.iv_productImage);
        } else {
            // Clearing cancels any pending load from the card's earlier use, so that load cannot
            // replace the placeholder set next.
            Glide.with(context).clear(holder.iv_productImage);
            holder.iv_productImage.setImageResource(R.drawable.offer_placeholder);
        }

        // The tag is set to null rather than left alone, so a recycled card does not keep the link
        // of an earlier product.
        if (Utils.isStringNotNullOrEmpty(map.get("product_link").toString()))
            holder.cardView.setTag(map.get("product_link").toString());
        else
            holder.cardView.setTag(null);

        // The listener reads the tag at click time, so it uses the link from the card's latest
        // bind.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cards without a product link carry no tag
                if (view.getTag() != null && Utils.isStringNotNullOrEmpty(view.getTag().toString())) {
                    Utils.onLinkClick(view.getTag().toString(), context);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return shop_list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_productName, tv_productPrice;
        private ImageView iv_productImage;
        private CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardView);
            iv_productImage = itemView.findViewById(R.id.iv_productImage);
            tv_productName = itemView.findViewById(R.id.tv_productName);
            tv_productPrice = itemView.findViewById(R.id.tv_productPrice);
        }
    }
}
