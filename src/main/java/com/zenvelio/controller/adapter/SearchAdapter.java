/*
 * Binds truck search results, each a GlobalModel wrapping a map, into rows showing an image, name,
 * cuisines, favourite star, premier badge, a status line and a distance. Each bind first restores
 * the status line's text and colour, then fills the views from the map. The status value ("open",
 * "closed", "moving" or another) chooses the status text and, through showDistance, the colour of
 * the distance. The map is kept in the row's tag and the position in its id; a tap copies the
 * selection into the hosting SearchActivity and opens DetailsActivity for that truck.
 */
package com.zenvelio.controller.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.utils.AppValidator;
import com.zenvelio.controller.utils.DateTimeUtils;
import com.zenvelio.controller.utils.DateUtils;
import com.zenvelio.controller.utils.GlobalModel;
import com.zenvelio.controller.utils.UiUtils;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.SearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> implements ConstVariable {

    /**
     * Public result list, held as passed in; getItemCount reads its size directly.
     */
    public List<GlobalModel> lv_trucks = new ArrayList<GlobalModel>();

    Context context;
    /**
     * Base URL prefixed to the first image name.
     */
    String pic_baseurl;


    public SearchAdapter(Context context, List<GlobalModel> lv_trucks, String pic_baseurl) {
        this.context = context;
        this.lv_trucks = lv_trucks;
        this.pic_baseurl = pic_baseurl;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_rowadapter, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.dataMap = lv_trucks.get(position).getMapMain();
        // A recycled row may still carry "Closed" text or the moving colour from another truck, so
        // the status line goes back to empty text and the layout's original colours first.
        holder.tv_close_time.setText("");
        holder.tv_close_time.setTextColor(holder.closeTimeColors);

        if (holder.dataMap.get("closing_datetime") != null) {
            String closingTime = AppValidator.toStr(holder.dataMap.get("closing_datetime").toString());
            // "Open until" is shown only when status is "open" and closing_datetime is non-empty,
            // with the time converted from UTC to local h:mm a form.
            if (closingTime.length() > 0 && holder.dataMap.get("status").toString().equalsIgnoreCase("open")) {
                holder.tv_close_time.setText("Open until : " + DateTimeUtils.convertUtcToLocalTime_h_mm_a(closingTime));
            }
        }

        if (holder.dataMap.get("truck_type") != null) {
            String truck_type = AppValidator.toStr(holder.dataMap.get("truck_type").toString());
            // The premier badge shows for a "Premier" truck unless DateUtils.isSubscriptionEnded
            // reports its subscription_end_date as ended; a Premier truck with no end date shows
            // it too.
            if (truck_type.equalsIgnoreCase("Premier")) {
                if (holder.dataMap.get("subscription_end_date") != null) {
                    if (!DateUtils.isSubscriptionEnded(holder.dataMap.get("subscription_end_date").toString())) {
                        holder.iv_premier.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_premier.setVisibility(View.GONE);
                    }
                } else {
                    holder.iv_premier.setVisibility(View.VISIBLE);
                }
            } else {
                holder.iv_premier.setVisibility(View.GONE);
            }
        }

        // status and location_type must be present, since toString is called on them directly;
        // both are passed with the image name to changeVehicleType.
        String truck_status = AppValidator.toStr(holder.dataMap.get("status").toString());
        String location_type = AppValidator.toStr(holder.dataMap.get("location_type").toString());

        String imageName = "";
        // Only the first image entry is used and its name is prefixed with pic_baseurl; an empty
        // name leaves imageName empty.
        if (!holder.dataMap.get("images").toString().equals("") && !holder.dataMap.get("images").toString().equals("null") && holder.dataMap.get("images").toString() != null && !holder.dataMap.get("images").toString().equalsIgnoreCase("[]")) {
            List<HashMap<String, Object>> list_image = new ArrayList<>();
            list_image = (List<HashMap<String, Object>>) holder.dataMap.get("images");

            if (list_image.size() > 0) {
                HashMap<String, Object> map = list_image.get(0);
                imageName = AppValidator.toStr((map).get("name").toString());
            }
            if (imageName.length() > 0) {
                imageName = pic_baseurl + imageName;
            }
        }
        UiUtils.changeVehicleType(holder.iv_profile, imageName, location_type, truck_status);


        // truck_name is optional here because containsKey is checked first;
        // Utils.upperCaseAllFirst capitalises its words.
        if (holder.dataMap.containsKey("truck_name") && !holder.dataMap.get("truck_name").toString().equals("") && !holder.dataMap.get("truck_name").toString().equals("null") && holder.dataMap.get("truck_name").toString() != null) {
            String str_name = Utils.upperCaseAllFirst(holder.dataMap.get("truck_name").toString());
            holder.tv_Name.setText(str_name);
        } else {
            holder.tv_Name.setText("");
        }

        // The star shows for any favourite value other than empty, "null" or "0"; for example "1"
        // shows it and "0" hides it.
        if (!holder.dataMap.get("favourite").toString().equals("") && !holder.dataMap.get("favourite").toString().equals("null") && holder.dataMap.get("favourite").toString() != null && !holder.dataMap.get("favourite").toString().equalsIgnoreCase("0")) {
            holder.iv_fav.setVisibility(View.VISIBLE);
            holder.iv_fav.setImageResource(R.drawable.star);
        } else {
            holder.iv_fav.setVisibility(View.GONE);
        }

        // "closed" writes "Closed" and "moving" switches to light black with an arrival time; any
        // other status keeps whatever the open check wrote. Each of the three branches can refresh
        // the distance.
        if (holder.dataMap.get("status").toString().equalsIgnoreCase("closed")) {
            showDistance(holder);
            holder.tv_close_time.setText("Closed");

        } else if (holder.dataMap.get("status").toString().equalsIgnoreCase("moving")) {
            holder.tv_close_time.setVisibility(View.VISIBLE);
            holder.tv_close_time.setTextColor(context.getResources().getColor(R.color.colorLightBlack));
            // For a moving truck the distance is refreshed only when arriving_time is present.
            if (holder.dataMap.get("arriving_time") != null) {
                String arriving_time = AppValidator.toStr(holder.dataMap.get("arriving_time").toString());
                holder.tv_close_time.setText("Arriving at: " + DateTimeUtils.convertUtcToLocalTime_h_mm_a(arriving_time));
                showDistance(holder);
            }
        } else {
            showDistance(holder);
        }

        // A value of "false" or "[]" means no cuisines; otherwise the names are joined in list
        // order with " | ", so entries Thai and Tacos give "Thai | Tacos".
        if (holder.dataMap.get("cuisines") != null && !holder.dataMap.get("cuisines").toString().equalsIgnoreCase("false") && !holder.dataMap.get("cuisines").toString().equalsIgnoreCase("[]")) {
            String str_cuisines = "";
            List<HashMap<String, Object>> list_items = new ArrayList<>();
            list_items = (List<HashMap<String, Object>>) holder.dataMap.get("cuisines");
            for (int i = 0; i < list_items.size(); i++) {
                if (i == 0) {
                    str_cuisines = list_items.get(i).get("cuisine_name").toString();
                } else {
                    str_cuisines += " | " + list_items.get(i).get("cuisine_name").toString();
                }
            }
            // An empty joined result, such as a single entry with an empty name, hides the type
            // line.
            if (!str_cuisines.equalsIgnoreCase("")) {
                holder.tv_type.setText(str_cuisines);
                holder.tv_type.setVisibility(View.VISIBLE);
            } else {
                holder.tv_type.setVisibility(View.GONE);
            }
        } else {
            holder.tv_type.setVisibility(View.GONE);
        }
        // Position and map are stored on the row view, so the click handler reads the values from
        // the row's latest bind.
        holder.ll_rowItem.setId(position);
        holder.ll_rowItem.setTag(holder.dataMap);
        holder.ll_rowItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The context must be a SearchActivity; its sel_pos and sel_truckid are set before
                // DetailsActivity starts with the truck id and from set to "Search".
                HashMap<String, Object> map = (HashMap<String, Object>) holder.ll_rowItem.getTag();
                ((SearchActivity) context).sel_pos = view.getId();
                ((SearchActivity) context).sel_truckid = map.get("truck_id").toString();
                Intent intent = new Intent(context, DetailsActivity.class);
                intent.putExtra("truck_id", map.get("truck_id").toString());
                intent.putExtra("from", "Search");
                context.startActivity(intent);
            }
        });

    }

    /**
     * Shows the no-location text in the muted colour when the distance key is missing, or when any
     * of distance, truck_lat or truck_long is null, empty or "null". Otherwise it colours the text
     * by status and prints the distance through Utils.truncateDecimal with 2 places, followed by "
     * Miles Away".
     */
    private void showDistance(ViewHolder holder) {
        if (holder.dataMap.containsKey("distance")) {
            if (holder.dataMap.get("distance") == null || holder.dataMap.get("distance").toString().equalsIgnoreCase("") || holder.dataMap.get("distance").toString().equalsIgnoreCase("null") || holder.dataMap.get("truck_lat") == null || holder.dataMap.get("truck_lat").toString().equalsIgnoreCase("") || holder.dataMap.get("truck_lat").toString().equalsIgnoreCase("null") || holder.dataMap.get("truck_long") == null || holder.dataMap.get("truck_long").toString().equalsIgnoreCase("") || holder.dataMap.get("truck_long").toString().equalsIgnoreCase("null")) {
                holder.tv_distance.setTextColor(context.getResources().getColor(R.color.colorView));
                holder.tv_distance.setText(R.string.str_noloc);
            } else {
                // Closed trucks use light black and all others the primary colour.
                if (holder.dataMap.get("status").toString().equalsIgnoreCase("closed")) {
                    holder.tv_distance.setTextColor(context.getResources().getColor(R.color.colorLightBlack));
                } else {
                    holder.tv_distance.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }
                // The distance must parse as a double; Double.parseDouble throws
                // NumberFormatException on other text.
                double distance = Double.parseDouble(holder.dataMap.get("distance").toString());
                holder.tv_distance.setText(Utils.truncateDecimal(distance, 2) + " Miles Away");
            }
        } else {
            holder.tv_distance.setTextColor(context.getResources().getColor(R.color.colorView));
            holder.tv_distance.setText(R.string.str_noloc);
        }

    }

    @Override
    public int getItemCount() {
        return lv_trucks.size();
    }

    /**
     * Caches the row's views; closeTimeColors keeps the status line's colours from the inflated
     * layout so each bind can restore them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        HashMap<String, Object> dataMap;
        TextView tv_Name, tv_distance, tv_type, tv_close_time;
        ImageView iv_profile, iv_fav, iv_premier;
        RelativeLayout ll_rowItem;
        ColorStateList closeTimeColors;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_Name = (TextView) itemView.findViewById(R.id.tv_Name);
            tv_distance = (TextView) itemView.findViewById(R.id.tv_distance);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);

            iv_profile = (ImageView) itemView.findViewById(R.id.iv_profile);
            iv_fav = (ImageView) itemView.findViewById(R.id.iv_fav);
            ll_rowItem = itemView.findViewById(R.id.ll_rowItem);
            tv_close_time = (TextView) itemView.findViewById(R.id.tv_close_time);
            closeTimeColors = tv_close_time.getTextColors();
            iv_premier = itemView.findViewById(R.id.iv_premier);

        }
    }

}
