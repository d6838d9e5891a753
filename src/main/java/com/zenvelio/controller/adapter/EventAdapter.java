/*
 * Binds GlobalModel items to eventadapter_row cards, reading every field from the map that
 * getMapMain returns. Each card shows a capitalised title, an optional location, the first named
 * image and a date range. The location and date views are hidden when their data is missing. The
 * event id is stored as the card's view id; a tap reads it back, opens EventDetails with it and
 * records a tag through VboutApiUtil.
 */
package com.zenvelio.controller.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvelio.R;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.utils.GlobalModel;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;
import com.zenvelio.view.activities.EventDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> implements ConstVariable {
    List<GlobalModel> event_list = new ArrayList<>();
    Context context;
    String pic_baseurl;

    public EventAdapter(Context context, List<GlobalModel> event_list, String pic_baseurl) {
        this.context = context;
        this.event_list = event_list;
        this.pic_baseurl = pic_baseurl;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eventadapter_row, parent, false);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stored on the holder so the click listener, which is created on each bind, reads the map
        // of the item bound last.
        holder.dataMap = event_list.get(position).getMapMain();

        // "event_title" must be present, because toString() runs before any null check. When the
        // title is blank the text is cleared, so a recycled holder does not show its previous
        // title.
        if (!holder.dataMap.get("event_title").toString().equals("") && !holder.dataMap.get("event_title").toString().equals("null") && holder.dataMap.get("event_title").toString() != null) {

            String res = Utils.upperCaseAllFirst(holder.dataMap.get("event_title").toString());

            holder.tv_eventName.setText(res);
        } else {
            holder.tv_eventName.setText("");
        }

        // "event_id" must be integer text, or parseInt throws, and nothing here catches it. The
        // value becomes the card's view id so the click handler can recover it from the view.
        holder.cardView.setId(Integer.parseInt(holder.dataMap.get("event_id").toString()));

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id is read back from the clicked view and sent as a string extra, so an id
                // of 42 reaches EventDetails as "42".
                int menuItemId = v.getId();
                Intent intent = new Intent(context, EventDetails.class);
                intent.putExtra("event_id", String.valueOf(menuItemId));
                context.startActivity(intent);
                if (context != null) {
                    String eventName = Utils.upperCaseAllFirst(holder.dataMap.get("event_title").toString());
                    VboutApiUtil vboutApiUtil = VboutApiUtil.getInstance(context);
                    vboutApiUtil.tagEvents().tagCustViewEventDetails();


                }

            }
        });

        // Like the title, "event_location" must be present. Each branch sets visibility, so a
        // recycled card never keeps the previous row's address showing.
        if (!holder.dataMap.get("event_location").toString().equals("") && !holder.dataMap.get("event_location").toString().equals("null") && holder.dataMap.get("event_location").toString() != null) {
            holder.tv_eventAddress.setVisibility(View.VISIBLE);
            holder.tv_eventAddress.setText(holder.dataMap.get("event_location").toString());
        } else {
            holder.tv_eventAddress.setVisibility(View.GONE);
        }

        try {
            // Text of "", "null", "[]" or "{}" means there are no images. A missing "images" key
            // throws on toString() and goes to the catch, which shows the placeholder.
            if (!holder.dataMap.get("images").toString().equals("") && !holder.dataMap.get("images").toString().equals("null") && holder.dataMap.get("images").toString() != null && !holder.dataMap.get("images").toString().equalsIgnoreCase("[]") && !holder.dataMap.get("images").toString().equalsIgnoreCase("{}")) {
                List<HashMap<String, Object>> listImage = (List<HashMap<String, Object>>) holder.dataMap.get("images");
                holder.iv_event.setVisibility(View.VISIBLE);
                String filename = "";
                // The first entry with a non-empty "name" wins. If none has one, filename stays
                // empty and only pic_baseurl is requested. An entry with a null "name" throws and
                // goes to the catch.
                for (int i = 0; i < listImage.size(); i++) {
                    if (!TextUtils.isEmpty(listImage.get(i).get("name").toString())) {
                        filename = listImage.get(i).get("name").toString();
                        break;
                    }
                }
                // thumbnail(0.1f) shows a copy at 10% scale first, while the 400x400 image loads.
                Glide.with(context)
                        .load(pic_baseurl + filename)
                        .thumbnail(0.1f)
                        .override(400, 400)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(holder.iv_event);
            } else {
                Glide.with(context).load(R.drawable.placeholder).into(holder.iv_event);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Glide.with(context).load(R.drawable.placeholder).into(holder.iv_event);
        }
        String time = "";
        // Both dates must be non-null and must not be empty, "null" or "0000-00-00"; otherwise the
        // date view is hidden.
        if (holder.dataMap.get("event_date") != null && !holder.dataMap.get("event_date").toString().equalsIgnoreCase("") && !holder.dataMap.get("event_date").toString().equalsIgnoreCase("null") && !holder.dataMap.get("event_date").toString().equalsIgnoreCase("0000-00-00") && holder.dataMap.get("event_end_date") != null && !holder.dataMap.get("event_end_date").toString().equals("") && !holder.dataMap.get("event_end_date").toString().equalsIgnoreCase("0000-00-00") && !holder.dataMap.get("event_end_date").toString().equalsIgnoreCase("null")) {
            // When the start and end dates are equal, only the start date and time are shown.
            // Otherwise the text is "start - end", each part converted from defaultFormat to
            // reqFormat. The time fields are concatenated as they are, so a null time becomes the
            // text "null".
            if (holder.dataMap.get("event_date").toString().equalsIgnoreCase(holder.dataMap.get("event_end_date").toString()))
                time = Utils.UTCToLocaleDate(holder.dataMap.get("event_date") + " " + holder.dataMap.get("event_time"), Utils.defaultFormat, Utils.reqFormat);
            else time = Utils.UTCToLocaleDate(holder.dataMap.get("event_date") + " " + holder.dataMap.get("event_time"), Utils.defaultFormat, Utils.reqFormat) + " - " + Utils.UTCToLocaleDate(holder.dataMap.get("event_end_date") + " " + holder.dataMap.get("event_end_time"), Utils.defaultFormat, Utils.reqFormat);

            holder.tv_eventDate.setVisibility(View.VISIBLE);
            holder.tv_eventDate.setText(time);
        } else {
            holder.tv_eventDate.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return event_list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_eventName, tv_eventDate, tv_eventAddress;
        ImageView iv_event;
        CardView cardView;
        HashMap<String, Object> dataMap;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
            iv_event = (ImageView) itemView.findViewById(R.id.iv_event);
            tv_eventName = (TextView) itemView.findViewById(R.id.tv_eventName);
            tv_eventDate = (TextView) itemView.findViewById(R.id.tv_eventDate);
            tv_eventAddress = (TextView) itemView.findViewById(R.id.tv_eventAddress);
        }
    }
}
