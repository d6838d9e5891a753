/*
 * Binds a list of event maps into rows that show an image, a title-cased title and a local date
 * range, and opens event details when a row is tapped. Each bind reads the row's map from
 * deals_list, picks the first image that has a name, and converts the start date and an optional
 * end date through Utils.UTCToLocaleDate. It also stores the map on the holder for the click
 * handler. A tap opens EventDetails when Utils.getUSERID reports true, carrying the event id and,
 * when the hosting DetailsActivity has a current position, its coordinates; otherwise it opens
 * LoginActivity.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvelio.R;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.utils.AppValidator;
import com.zenvelio.controller.utils.UiUtils;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.EventDetails;
import com.zenvelio.view.activities.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProfileEventAdapter extends RecyclerView.Adapter<ProfileEventAdapter.ViewHolder> implements ConstVariable {

    /**
     * Row data in list order; the constructor replaces this empty list with the one passed in.
     */
    List<HashMap<String, Object>> deals_list = new ArrayList<HashMap<String, Object>>();
    Context context;
    /**
     * Base path prefixed to each image name to form the load path.
     */
    String str_imgpath;
    /**
     * Scratch text for the date line, shared by all binds; each bind resets it before use.
     */
    String str_eventdate = "";

    public ProfileEventAdapter(Context context, List<HashMap<String, Object>> deals_list, String str_imgpath) {
        this.deals_list = deals_list;
        this.context = context;
        this.str_imgpath = str_imgpath;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dealsadapter_rowitem, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        List<HashMap<String, Object>> imageList = new ArrayList<>();

        holder.dataMap = deals_list.get(position);

        // The images entry counts as absent when it is null or its text is empty, "null" or "[]",
        // which is how an empty list prints; an absent entry gets the placeholder drawable.
        if (holder.dataMap.get("images") != null && !holder.dataMap.get("images").toString().equalsIgnoreCase("") && !holder.dataMap.get("images").toString().equalsIgnoreCase("null") && !holder.dataMap.get("images").toString().equalsIgnoreCase("[]")) {
            try {
                List<HashMap<String, Object>> list1 = new ArrayList<>();
                list1 = (List<HashMap<String, Object>>) holder.dataMap.get("images");
                // Images with an empty name are dropped, so the first remaining entry is the one
                // shown; each entry needs a non-null name here.
                for (int i = 0; i < list1.size(); i++) {
                    if (list1.get(i).get("name").toString().length() > 0) {
                        imageList.add(list1.get(i));
                    }
                }

                String str_imageName = "";
                if (imageList.size() > 0 && imageList.get(0).get("name") != null && !(imageList.get(0).get("name")).toString().equalsIgnoreCase("")) {
                    HashMap<String, Object> map = imageList.get(0);
                    str_imageName = AppValidator.toStr((map).get("name").toString());
                }

                // The base path is added only to a real name, so loadImage receives an empty
                // string when no image qualified.
                if (str_imageName.length() > 0) {
                    str_imageName = str_imgpath + str_imageName;
                }
                UiUtils.loadImage(holder.iv_deal, str_imageName);

            } catch (Exception e) {
                // A failure while reading the image list is printed and swallowed, so the title
                // and date are still bound.
                e.printStackTrace();
            }
        } else {
            Glide.with(context).load(R.drawable.pholder).into(holder.iv_deal);
        }

        if (holder.dataMap.get("event_title") != null && !(holder.dataMap.get("event_title")).toString().equalsIgnoreCase("") && !(holder.dataMap.get("event_title")).toString().equalsIgnoreCase("null")) {
            String str_challengename = Utils.upperCaseAllFirst(holder.dataMap.get("event_title").toString().trim());
            holder.tv_eventName.setText(str_challengename);
        } else {
            holder.tv_eventName.setText("");
        }

        // The reset is needed because the field outlives this bind and the end date is appended to
        // it.
        str_eventdate = "";
        if (holder.dataMap.get("event_date") != null && !(holder.dataMap.get("event_date")).toString().equalsIgnoreCase("") && !(holder.dataMap.get("event_date")).toString().equalsIgnoreCase("null") && !(holder.dataMap.get("event_date")).toString().equalsIgnoreCase("0000-00-00")) {
            // Date and time are joined with a space and converted from defaultFormat to reqFormat;
            // a date of "0000-00-00" counts as no date.
            str_eventdate = Utils.UTCToLocaleDate(holder.dataMap.get("event_date").toString() + " " + holder.dataMap.get("event_time").toString(), Utils.defaultFormat, Utils.reqFormat);
        }

        // The end part is appended only when the end date differs from the start date, so a
        // one-day event shows just its start and a longer one shows "start - end".
        if (holder.dataMap.get("event_end_date") != null && !(holder.dataMap.get("event_end_date")).toString().equalsIgnoreCase("") && !(holder.dataMap.get("event_end_date")).toString().equalsIgnoreCase("null") && !(holder.dataMap.get("event_end_date")).toString().equalsIgnoreCase("0000-00-00") && !(holder.dataMap.get("event_end_date")).toString().equalsIgnoreCase(holder.dataMap.get("event_date").toString())) {
            str_eventdate += " - " + Utils.UTCToLocaleDate(holder.dataMap.get("event_end_date").toString() + " " + holder.dataMap.get("event_end_time").toString(), Utils.defaultFormat, Utils.reqFormat);
        }

        // With no date text the line is hidden; the visible branch sets visibility again, which
        // undoes a hidden state left on a recycled row.
        if (str_eventdate.length() == 0)
            holder.tv_eventAddress.setVisibility(View.GONE);
        else {
            holder.tv_eventAddress.setVisibility(View.VISIBLE);
            holder.tv_eventAddress.setText(str_eventdate);
        }

        holder.rl_main.setId(position);

        holder.rl_main.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Utils.getUSERID picks between the details screen and the login screen, and the
                // login screen is opened with from set to "skip".
                if (Utils.getUSERID(context)) {
                    try {
                        Intent intent = new Intent(context, EventDetails.class);
                        // String.valueOf turns a missing event_id into the text "null" instead of
                        // throwing.
                        intent.putExtra("event_id", String.valueOf(deals_list.get(position).get("event_id")));
                        // The context is cast to DetailsActivity, and coordinates are added only
                        // when its cur_latlng is set.
                        if (((DetailsActivity) context).cur_latlng != null) {
                            intent.putExtra("event_lat", ((DetailsActivity) context).cur_latlng.latitude);
                            intent.putExtra("event_lng", ((DetailsActivity) context).cur_latlng.longitude);
                        }
                        context.startActivity(intent);
                        // The Vbout view tag is sent after the screen is started, and only for
                        // events that have a real title.
                        if (holder.dataMap.get("event_title") != null && !(holder.dataMap.get("event_title")).toString().equalsIgnoreCase("") && !(holder.dataMap.get("event_title")).toString().equalsIgnoreCase("null")) {
                            VboutApiUtil.getInstance(context).tagEvents().tagCustViewEventDetails();
                        }

                    } catch (Exception e) {
                        // An exception in this branch is printed and swallowed; if it happens
                        // before startActivity, no screen opens.
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("from", "skip");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return deals_list.size();
    }

    /**
     * Holds the row's views and the map last bound to it, which the click handler reads for the
     * title check.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        HashMap<String, Object> dataMap;
        public ImageView iv_deal;
        TextView tv_eventName, tv_eventAddress;
        RelativeLayout rl_main;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_deal = itemView.findViewById(R.id.iv_deal);

            tv_eventName = (TextView) itemView.findViewById(R.id.tv_eventName);
            tv_eventAddress = (TextView) itemView.findViewById(R.id.tv_eventAddress);
            rl_main = itemView.findViewById(R.id.rl_main);

        }
    }

}
