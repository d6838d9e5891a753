/*
 * Binds a list of deal maps to vendordeal_rowitem rows. Each row loads a deal image from a fixed
 * image path, shows the title and a validity range built from the start and end dates and times,
 * and opens DealDetailsActivity when tapped. Image handling and date handling each run in their
 * own try block, so a malformed map falls back to the offer drawable or to str_na text instead of
 * aborting the bind. The click extras are read from the same map when the row is tapped.
 */
package com.zenvelio.controller.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvelio.R;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.view.activities.DealDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DealsAdapter extends RecyclerView.Adapter<DealsAdapter.ViewHolder> {
    List<HashMap<String, Object>> event_list = new ArrayList<>();
    Context context;
    String truck_pic_baseurl;

    public DealsAdapter(Context context, List<HashMap<String, Object>> event_list, String truck_pic_baseurl) {
        this.context = context;
        this.event_list = event_list;
        this.truck_pic_baseurl = truck_pic_baseurl;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vendordeal_rowitem, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Utils utils = new Utils(context);
        HashMap<String, Object> mData = event_list.get(position);
        try {
            List<HashMap<String, Object>> viewFinder = new ArrayList<>();

            // "images" is checked before "img". A value that is null, or whose text is empty,
            // "null" or "[]", counts as missing. Only the first entry's "name" is used, loaded at
            // 1080x600 with the offer drawable as placeholder and error image.
            if (mData.get("images") != null && !mData.get("images").toString().equalsIgnoreCase("") && !mData.get("images").toString().equalsIgnoreCase("null") && !mData.get("images").toString().equalsIgnoreCase("[]")) {
                viewFinder = (List<HashMap<String, Object>>) mData.get("images");

                if (viewFinder.size() > 0) {
                    Glide
                            .with(context)
                            .load("https://cdn.example/assets/images/data/" + viewFinder.get(0).get("name"))
                            .override(1080, 600)
                            .error(R.drawable.offer)
                            .placeholder(R.drawable.offer)

                            .into(holder.iv_deal);
                }

            } else if (mData.get("img") != null && !mData.get("img").toString().equalsIgnoreCase("") && !mData.get("img").toString().equalsIgnoreCase("null") && !mData.get("img").toString().equalsIgnoreCase("[]")) {
                // If "images" is missing, "img" is tried as a list under the same rules.
                viewFinder = (List<HashMap<String, Object>>) mData.get("img");

                if (viewFinder.size() > 0) {
                    Glide
                            .with(context)
                            .load("https://cdn.example/assets/images/data/" + viewFinder.get(0).get("name"))
                            .override(1080, 600)
                            .error(R.drawable.offer)
                            .placeholder(R.drawable.offer)
                            .into(holder.iv_deal);
                }

            } else {
                // When neither key holds a list, "img" is appended to the path as a plain file
                // name; a null "img" is appended as the text "null".
                Glide
                        .with(context)
                        .load("https://cdn.example/assets/images/data/" + mData.get("img"))
                        .override(1080, 600)
                        .error(R.drawable.offer)
                        .placeholder(R.drawable.offer)
                        .into(holder.iv_deal);
            }
        } catch (Exception e) {
            // Reached when a cast fails, for example when "images" holds a string rather than a
            // list. It retries with "img" as a plain file name.
            Glide
                    .with(context)
                    .load("https://cdn.example/assets/images/data/" + mData.get("img"))
                    .override(1080, 600)
                    .error(R.drawable.offer)
                    .placeholder(R.drawable.offer)
                    .into(holder.iv_deal);
        }

        try {

            // Single-slot arrays hold the whole date when it has no space. Otherwise slot 0 holds
            // the part before the first space.
            String[] startDate = {mData.get("start_date").toString()};
            String[] endate = {mData.get("end_date").toString()};
            if (mData.get("start_date").toString().contains(" "))
                startDate = mData.get("start_date").toString().split(" ");
            if (mData.get("end_date").toString().contains(" "))
                endate = mData.get("end_date").toString().split(" ");


            // A missing or null title shows str_na instead.
            if (mData.containsKey("title") && mData.get("title") != null) {
                holder.tv_title.setText(mData.get("title").toString());
            } else {
                holder.tv_title.setText(context.getString(R.string.str_na));
            }

            // The date part is joined with the separate deals_time and deals_end_time fields, then
            // converted from defaultFormat to monthDayYear. Any exception in this block skips the
            // later setText calls, and the catch below sets fallback text instead.
            holder.tv_dealName.setText("Valid: " + Utils.UTCToLocaleDate(startDate[0] + " " + mData.get("deals_time").toString(), Utils.defaultFormat, Utils.monthDayYear) + " - " + Utils.UTCToLocaleDate(endate[0] + " " + mData.get("deals_end_time").toString(), Utils.defaultFormat, Utils.monthDayYear));
        } catch (Exception e) {
            // The exception may come from a missing date field before the title was set, so the
            // title is set again here, and the validity line gets str_na.
            holder.tv_title.setText(mData.get("title") != null ? mData.get("title").toString() : context.getString(R.string.str_na));
            holder.tv_dealName.setText(context.getString(R.string.str_na));
        }

        // mData is captured on each bind, so the listener opens the deal that was bound to this
        // row at that time.
        holder.rl_holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DealDetailsActivity.class);
                intent.putExtra("from", "Notification");
                // "id" must hold integer text, or parseInt throws NumberFormatException; this
                // listener is outside both try blocks. The "truck_name" value is sent under the
                // "truck_id" extra, and "from" is always "Notification".
                intent.putExtra("deal_id", Integer.parseInt(mData.get("id").toString()));
                intent.putExtra("truck_id", mData.get("truck_name").toString());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return event_list.size();
    }

    /**
     * tv_dealName is looked up by the tv_eventName id, and rl_holder by rl_main, which is the
     * row's tap target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_dealName, tv_title;
        ImageView iv_deal;
        RelativeLayout rl_holder;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_dealName = (TextView) itemView.findViewById(R.id.tv_eventName);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            iv_deal = (ImageView) itemView.findViewById(R.id.iv_deal);
            rl_holder = (RelativeLayout) itemView.findViewById(R.id.rl_main);
        }
    }
}
