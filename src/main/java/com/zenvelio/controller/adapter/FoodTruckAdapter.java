/*
 * Binds truck profile rows from a TruckProfilesActivity list into a RecyclerView and opens
 * DetailsActivity when a row is tapped. Each bind first casts context to TruckProfilesActivity and
 * marks it loaded, so the context given to the constructor must be that activity. It then reads
 * the row's map from GlobalModel.getMapMain to set the premier badge, one shared close-time label,
 * picture, name, favorite star, distance and cuisines. The click handler writes the tapped
 * position and truck id back into the activity before starting the details screen, adding the
 * activity's search coordinates only when both are non-zero.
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

import androidx.annotation.NonNull;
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
import com.zenvelio.view.activities.TruckProfilesActivity;

import java.util.HashMap;
import java.util.List;

public class FoodTruckAdapter extends RecyclerView.Adapter<FoodTruckAdapter.ViewHolder> implements ConstVariable {
    Context context;
    /**
     * Public so the activity can reach it; the adapter reads it directly for binding and counting,
     * so any change made outside needs a RecyclerView notify call to be shown.
     */
    public List<GlobalModel> lv_trucks;
    String pic_baseurl;
    /**
     * Held alongside context: binding reads search_Lat and search_Lng from it and writes sel_pos
     * and sel_truckid on a tap.
     */
    TruckProfilesActivity activity;

    public FoodTruckAdapter(Context context, List<GlobalModel> list, String pic_baseurl, TruckProfilesActivity activity) {
        this.context = context;
        this.lv_trucks = list;
        this.pic_baseurl = pic_baseurl;
        this.activity = activity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_distance, tv_Name, tv_type, tv_close_time;
        ImageView iv_profile, iv_fav;
        HashMap<String, Object> HM;
        RelativeLayout ll_rowItem;
        ImageView iv_premier;
        /**
         * The label's text colors straight from the layout, kept so open rows can undo the
         * colorLightBlack set on closed or moving rows when a holder is reused.
         */
        ColorStateList closeTimeColors;

        public ViewHolder(View convertView) {
            super(convertView);
            tv_Name = convertView.findViewById(R.id.tv_Name);
            tv_distance = convertView.findViewById(R.id.tv_distance);
            tv_type = convertView.findViewById(R.id.tv_type);
            iv_profile = (ImageView) convertView.findViewById(R.id.iv_profile);
            iv_fav = (ImageView) convertView.findViewById(R.id.iv_fav);
            ll_rowItem = convertView.findViewById(R.id.ll_rowItem);
            tv_close_time = convertView.findViewById(R.id.tv_close_time);
            // Captured in the constructor, before any bind has changed the label's color.
            closeTimeColors = tv_close_time.getTextColors();
            iv_premier = convertView.findViewById(R.id.iv_premier);
        }
    }
/**
 * Inflates profile_rowadapter without attaching it to parent, because RecyclerView attaches the
 * holder's view itself.
 */
@NonNull
@Override
public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_rowadapter, parent, false);
    return new ViewHolder(convertView);
}

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ((TruckProfilesActivity) context).isLoaded = true;
        holder.HM = lv_trucks.get(position).getMapMain();
        // As in the favorites list, the badge shows only for truck_type "Premier" in any case
        // whose subscription_end_date DateUtils.isSubscriptionEnded reports as not ended.
        if (AppValidator.toStr(holder.HM.get("truck_type").toString()).equalsIgnoreCase("Premier")) {
            if (!DateUtils.isSubscriptionEnded(holder.HM.get("subscription_end_date").toString())) {
                holder.iv_premier.setVisibility(View.VISIBLE);
            } else {
                holder.iv_premier.setVisibility(View.GONE);
            }
        } else {
            holder.iv_premier.setVisibility(View.GONE);
        }
        // closing_datetime and arriving_time are optional here and default to "" when the key is
        // absent, while status, location_type and truck_image are read without a key check and
        // must be present.
        String closingTime = "";
        if (holder.HM.containsKey("closing_datetime")) {
            closingTime = AppValidator.toStr(holder.HM.get("closing_datetime").toString());
        }

        String arriving_time = "";
        if (holder.HM.containsKey("arriving_time")) {
            arriving_time = AppValidator.toStr(holder.HM.get("arriving_time").toString());
        }
        // Other rows hide the label here. Closed and moving rows overwrite tv_close_time in the status
        // block below, so that block must keep running after this one.
        if (closingTime.length() > 0 && holder.HM.get("status").toString().equalsIgnoreCase("open")) {
            holder.tv_close_time.setVisibility(View.VISIBLE);
            // Restores the captured layout colors because this holder may last have shown a closed
            // or moving row in colorLightBlack.
            holder.tv_close_time.setTextColor(holder.closeTimeColors);
            holder.tv_close_time.setText("Open until : " + DateTimeUtils.convertUtcToLocalTime_h_mm_a(closingTime));
        } else {
            holder.tv_close_time.setVisibility(View.GONE);
        }

        String fooodTruck_status = AppValidator.toStr(holder.HM.get("status").toString());
        String type = AppValidator.toStr((holder.HM.get("location_type").toString()));
        String pic;
        // Unlike the favorites list, the picture is a single truck_image string; any value other
        // than "" or "null" is prefixed with pic_baseurl.
        if (!(holder.HM.get("truck_image").toString().equals("")) && !(holder.HM.get("truck_image").toString().equals("null")) && holder.HM.get("truck_image").toString() != null)
            pic = pic_baseurl + (holder.HM.get("truck_image").toString());
        else
            pic = "";
        UiUtils.changeVehicleType(holder.iv_profile, pic, type, fooodTruck_status);
        // A usable name makes the row visible and is passed through Utils.upperCaseAllFirst; the
        // else branch clears only the text and leaves the row's visibility as it was.
        if (holder.HM.containsKey("truck_name") && !holder.HM.get("truck_name").toString().equals("") && !holder.HM.get("truck_name").toString().equals("null") && holder.HM.get("truck_name").toString() != null) {
            holder.ll_rowItem.setVisibility(View.VISIBLE);
            String firstname = Utils.upperCaseAllFirst(holder.HM.get("truck_name").toString());
            holder.tv_Name.setText(firstname);
        } else {
            holder.tv_Name.setText("");
        }
        // The star is hidden when favourite is absent, empty, "null" or "0"; any other value, such
        // as "1", shows it.
        if (!holder.HM.containsKey("favourite")) {
            holder.iv_fav.setVisibility(View.GONE);
        } else if (!(holder.HM.get("favourite").toString().equals("")) && !(holder.HM.get("favourite").toString().equals("null")) && holder.HM.get("favourite").toString() != null && !holder.HM.get("favourite").toString().equalsIgnoreCase("0")) {
            holder.iv_fav.setVisibility(View.VISIBLE);
            holder.iv_fav.setImageResource(R.drawable.star);
        } else {
            holder.iv_fav.setVisibility(View.GONE);
        }
        // All three branches call showDistance, so distance is always refreshed; only closed and
        // moving rows take over the close-time label.
        if (holder.HM.get("status").toString().equalsIgnoreCase("closed")) {
            holder.tv_close_time.setVisibility(View.VISIBLE);
            holder.tv_close_time.setTextColor(context.getResources().getColor(R.color.colorLightBlack));
            holder.tv_close_time.setText("Closed");
            showDistance(holder);
        } else if (holder.HM.get("status").toString().equalsIgnoreCase("moving")) {
            holder.tv_close_time.setVisibility(View.VISIBLE);
            holder.tv_close_time.setTextColor(context.getResources().getColor(R.color.colorLightBlack));
            // If arriving_time was absent it is still "" here and goes to the converter as an
            // empty string.
            holder.tv_close_time.setText("Arriving at: " + DateTimeUtils.convertUtcToLocalTime_h_mm_a(arriving_time));
            showDistance(holder);
        } else {
            showDistance(holder);
        }
        // Same rule as the favorites list: "false" or "[]" means no cuisine, otherwise names join
        // with " | ", so "Tacos" and "BBQ" give "Tacos | BBQ".
        if (holder.HM.get("cuisines") != null && !holder.HM.get("cuisines").toString().equalsIgnoreCase("false") && !holder.HM.get("cuisines").toString().equalsIgnoreCase("[]")) {
            List curr = (List) holder.HM.get("cuisines");
            String names = "";
            for (int i = 0; i < curr.size(); i++) {
                if (i == 0) {
                    names = ((HashMap) curr.get(i)).get("cuisine_name").toString();
                } else {
                    names = names + " | " + ((HashMap) curr.get(i)).get("cuisine_name").toString();
                }
            }
            if (!names.equalsIgnoreCase("")) {
                holder.tv_type.setText(names);
            } else {
                holder.tv_type.setText(R.string.str_nocuisine);
            }
        } else {
            holder.tv_type.setText(R.string.str_nocuisine);
        }


        holder.ll_rowItem.setTag(holder.HM);
        holder.ll_rowItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read from the holder's row view, which is the clicked view, so it is
                // the map bound last to this holder.
                HashMap truckMaps = (HashMap) (holder.ll_rowItem.getTag());
                // position is the value fixed when this listener was created at bind time, not a
                // fresh adapter position at click time.
                activity.sel_pos = position;
                activity.sel_truckid = truckMaps.get("truck_id").toString();
                Intent i = new Intent(context, DetailsActivity.class);
                i.putExtra("truck_id", truckMaps.get("truck_id").toString());
                // Search coordinates are sent as truck_lat and truck_long only when both are
                // non-zero; a search point with latitude 0 sends neither.
                if (activity.search_Lat != 0 && activity.search_Lng != 0) {
                    i.putExtra("truck_lat", String.valueOf(activity.search_Lat));
                    i.putExtra("truck_long", String.valueOf(activity.search_Lng));
                }
                i.putExtra("from", "Profile");
                context.startActivity(i);
            }
        });
    }

    /**
     * Shows the distance only when distance, truck_lat and truck_long are all non-null, non-empty
     * and not "null"; otherwise the no-location text in colorView replaces it. distance must parse
     * as a double and goes to Utils.truncateDecimal with 2.
     */
    private void showDistance(ViewHolder holder) {
        if (holder.HM.containsKey("distance")) {
            if (holder.HM.get("distance") != null && !holder.HM.get("distance").toString().equalsIgnoreCase("") && !holder.HM.get("distance").toString().equalsIgnoreCase("null") && holder.HM.get("truck_lat") != null && !holder.HM.get("truck_lat").toString().equalsIgnoreCase("") && !holder.HM.get("truck_lat").toString().equalsIgnoreCase("null") && holder.HM.get("truck_long") != null && !holder.HM.get("truck_long").toString().equalsIgnoreCase("") && !holder.HM.get("truck_long").toString().equalsIgnoreCase("null")) {
                holder.tv_distance.setText(Utils.truncateDecimal(Double.parseDouble(holder.HM.get("distance").toString()), 2) + " Miles Away");
                // A closed truck's distance is dimmed to colorLightBlack, matching its close-time
                // label; other statuses use colorPrimary.
                if (holder.HM.get("status").toString().equalsIgnoreCase("closed")) {
                    holder.tv_distance.setTextColor(context.getResources().getColor(R.color.colorLightBlack));
                } else {
                    holder.tv_distance.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }
            } else {
                holder.tv_distance.setTextColor(context.getResources().getColor(R.color.colorView));
                holder.tv_distance.setText(R.string.str_noloc);
            }
        } else {
            holder.tv_distance.setTextColor(context.getResources().getColor(R.color.colorView));
            holder.tv_distance.setText(R.string.str_noloc);
        }
    }

    /**
     * Counts the list as it stands now, so an outside change to lv_trucks shows here at once even
     * before any notify call.
     */
    @Override
    public int getItemCount() {
        return lv_trucks.size();
    }

}
