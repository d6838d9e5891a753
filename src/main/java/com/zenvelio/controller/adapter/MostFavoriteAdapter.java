/*
 * Shows the user's most-favorited trucks as a RecyclerView list and opens a truck's details screen
 * when a row is tapped. Each row is filled from the HashMap that GlobalModel.getMapMain returns
 * for that position. From it the row shows the name, a premier badge, the closing time, a
 * thumbnail, a favorite star, the cuisines, the open status and the distance. The map is also
 * stored as the row's tag, so the click handler reads truck_id from the tapped view instead of
 * from the list. Before the details activity starts, the click records the tapped position in
 * FavoritesFragment's static fields.
 */
package com.zenvelio.controller.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.zenvelio.view.fragments.FavoritesFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MostFavoriteAdapter extends RecyclerView.Adapter<MostFavoriteAdapter.ViewHolder> implements ConstVariable {

    Context context;
    int selpos = -1;
    FavoritesFragment favoritesFragment;
    List<GlobalModel> event_list = new ArrayList<>();
    /**
     * Prefix joined to the first image's file name to build the thumbnail path passed to
     * UiUtils.changeVehicleType.
     */
    String pic_baseurl ;

    /**
     * The caller's list is stored as it is, so getItemCount and binding always read that same list
     * instance.
     */
    public MostFavoriteAdapter(Context context, List<GlobalModel> e_list, FavoritesFragment favoritesFragment, String pic_baseurl) {
        this.context = context;
        this.event_list = e_list;
        this.favoritesFragment = favoritesFragment;
        this.pic_baseurl = pic_baseurl;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_distance_miles, tv_Name, tv_type;
        TextView tv_openStatus, tv_close_time;
        ImageView iv_profile, iv_fav, iv_premier;
        RelativeLayout rl_rowItem;
        /**
         * Reassigned on every bind and reused as the row tag, so the click listener sees the map
         * of the row's current data.
         */
        HashMap<String, Object> itemMap;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_distance_miles = itemView.findViewById(R.id.tv_distance_miles);
            tv_Name = itemView.findViewById(R.id.tv_Name);
            tv_openStatus = itemView.findViewById(R.id.tv_openStatus);
            iv_premier = itemView.findViewById(R.id.iv_premier);
            tv_type = itemView.findViewById(R.id.tv_type);
            iv_profile = itemView.findViewById(R.id.iv_profile);
            iv_fav = itemView.findViewById(R.id.iv_fav);
            rl_rowItem = itemView.findViewById(R.id.rl_rowItem);
            tv_close_time = itemView.findViewById(R.id.tv_close_time);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // still passed so layout params from the XML apply.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.favoriteadapter_rowitem, parent, false);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return event_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, and RecyclerView only reuses a
        // holder for a matching type. This matters because several branches below hide views
        // without ever making them visible again.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.itemMap = event_list.get(position).getMapMain();
        // The map must hold truck_name; the name is set only when its text is neither empty nor
        // the literal "null", and each word's first letter is upper-cased.
        if ((!holder.itemMap.get("truck_name").toString().equals("") && !holder.itemMap.get("truck_name").toString().equals("null") && holder.itemMap.get("truck_name").toString() != null)) {
            String Sentence = holder.itemMap.get("truck_name").toString();
            Sentence = Utils.upperCaseAllFirst(Sentence);
            holder.tv_Name.setText(Sentence);
        }
        String subscription_active = AppValidator.toStr(holder.itemMap.get("truck_type").toString());
        // The badge shows only for a "Premier" truck_type (any case) whose subscription_end_date
        // DateUtils does not report as ended; every other case hides it.
        if (subscription_active .equalsIgnoreCase("Premier")){
            if (!DateUtils.isSubscriptionEnded(holder.itemMap.get("subscription_end_date").toString())) {
                holder.iv_premier.setVisibility(View.VISIBLE);
            } else {
                holder.iv_premier.setVisibility(View.GONE);
            }
        }
        else {
            holder.iv_premier.setVisibility(View.GONE);
        }
        String closing_datetime = AppValidator.toStr(holder.itemMap.get("closing_datetime").toString());
        // The closing time is shown only when closing_datetime is non-empty and status is "open";
        // a closed or moving truck hides the line even if a time is present.
        if (closing_datetime.length() > 0) {
            //convert utc to time
            if(holder.itemMap.get("status").toString().equalsIgnoreCase("open")) {
                holder.tv_close_time.setText("Open until : " + DateTimeUtils.convertUtcToLocalTime_h_mm_a(closing_datetime));
            }
            else {
                holder.tv_close_time.setVisibility(View.GONE);
            }
        } else {
            holder.tv_close_time.setVisibility(View.GONE);
        }

        String status = AppValidator.toStr(holder.itemMap.get("status").toString());
        String location_type = AppValidator.toStr(holder.itemMap.get("location_type").toString());

        String filename = "";
        // If images key found and have value.
        if ((!holder.itemMap.get("images").toString().equals("") && !holder.itemMap.get("images").toString().equals("null") && holder.itemMap.get("images").toString() != null) && !(holder.itemMap.get("images").toString().equalsIgnoreCase("[]"))) {

            // Getting images list and parsing the Data.
            List<HashMap<String, Object>> images = (List<HashMap<String, Object>>) holder.itemMap.get("images");

            // Only the first image is used, for example a first name "a.jpg" becomes pic_baseurl +
            // "a.jpg"; a list with no entries leaves filename empty.
            if (images.size() > 0) {
                filename = AppValidator.toStr(images.get(0).get("name").toString());
            } else {
                filename = "";
            }
            if (filename.length() > 0) {
                filename = pic_baseurl + filename;
            }
        } else {
            filename = "";
        }

        // Gets an empty filename when there is no usable image, together with location_type and
        // status, so the helper can choose what to draw.
        UiUtils.changeVehicleType(holder.iv_profile, filename, location_type, status);

        // The star's view id is the numeric truck_id, so a truck_id that is not an integer makes
        // Integer.parseInt throw here.
        holder.iv_fav.setId(Integer.parseInt(holder.itemMap.get("truck_id").toString()));

        // The star appears only when favorite_id has a real value (not empty and not "null");
        // otherwise it is hidden.
        if ((!holder.itemMap.get("favorite_id").toString().equals("") && !holder.itemMap.get("favorite_id").toString().equals("null") && holder.itemMap.get("favorite_id").toString() != null)) {
            holder.iv_fav.setImageResource(R.drawable.star);
            holder.iv_fav.setVisibility(View.VISIBLE);
        } else {
            holder.iv_fav.setVisibility(View.GONE);
        }

        // A missing cuisines value, the text "false", or an empty list "[]" all show the
        // no-cuisine string; otherwise the value is cast to a list of maps.
        if ((holder.itemMap.get("cuisines") == null || holder.itemMap.get("cuisines").toString().equalsIgnoreCase("false") || holder.itemMap.get("cuisines").toString().equalsIgnoreCase("[]"))) {
            holder.tv_type.setText(R.string.str_nocuisine);
        } else {
            String cuisine_name = "";
            List<HashMap<String, Object>> cuisines_values = (List<HashMap<String, Object>>) holder.itemMap.get("cuisines");

            // Joins cuisine_name values with " | ", e.g. "Tacos" and "BBQ" become "Tacos | BBQ".
            // Names that come out empty fall back to the no-cuisine string.
            for (int i = 0; i < cuisines_values.size(); i++) {
                if (i == 0) {
                    cuisine_name = cuisines_values.get(i).get("cuisine_name").toString();
                } else {
                    cuisine_name += " | " + cuisines_values.get(i).get("cuisine_name").toString();
                }
            }

            if (!cuisine_name.equalsIgnoreCase("")) {
                holder.tv_type.setText(cuisine_name);
            } else {
                holder.tv_type.setText(R.string.str_nocuisine);
            }
        }

        // show closed and moving Status.
        if (holder.itemMap.containsKey("status") && holder.itemMap.get("status").toString().equalsIgnoreCase("closed")) {
            // A "closed" truck shows the closed string in the muted colorView.
            holder.tv_openStatus.setTextColor(context.getResources().getColor(R.color.colorView));
            holder.tv_openStatus.setText(R.string.str_closed);
        } else if (holder.itemMap.containsKey("status") && holder.itemMap.get("status").toString().equalsIgnoreCase("moving")) {
            holder.tv_openStatus.setTextColor(context.getResources().getColor(R.color.colorView));
            // A "moving" truck shows its arriving_time, converted from UTC to local h:mm a time,
            // after "Arriving at: ". Any other status hides this text.
            String arriving_time = AppValidator.toStr(holder.itemMap.get("arriving_time").toString());
            holder.tv_openStatus.setText("Arriving at: " + DateTimeUtils.convertUtcToLocalTime_h_mm_a(arriving_time));

        } else {
            holder.tv_openStatus.setVisibility(View.GONE);

        }

        // show Distance in miles of the truck.
        if (holder.itemMap.containsKey("distance")) {
            // Distance is shown only when distance, truck_lat and truck_long are all present,
            // non-empty and not "null"; otherwise the no-location string appears in colorView.
            if ((holder.itemMap.get("distance") != null && !holder.itemMap.get("distance").toString().equalsIgnoreCase(""))
                    && !holder.itemMap.get("distance").toString().equalsIgnoreCase("null")
                    && (holder.itemMap.get("truck_lat") != null && !holder.itemMap.get("truck_lat").toString().equalsIgnoreCase("")) && !holder.itemMap.get("truck_lat").toString().equalsIgnoreCase("null")
                    && (holder.itemMap.get("truck_long") != null && !holder.itemMap.get("truck_long").toString().equalsIgnoreCase("")) && !holder.itemMap.get("truck_long").toString().equalsIgnoreCase("null")) {

                // The distance text is parsed as a double and passed to Utils.truncateDecimal with
                // 2, then " Miles Away" is appended and the text is drawn in colorPrimary.
                holder.tv_distance_miles.setText(Utils.truncateDecimal(Double.parseDouble(holder.itemMap.get("distance").toString()), 2) + " Miles Away");
                holder.tv_distance_miles.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.tv_distance_miles.setTextColor(context.getResources().getColor(R.color.colorView));
                holder.tv_distance_miles.setText(R.string.str_noloc);
            }
        } else {
            holder.tv_distance_miles.setTextColor(context.getResources().getColor(R.color.colorView));
            holder.tv_distance_miles.setText(R.string.str_noloc);

        }


        // The row's id is set to its adapter position; the click handler reads it back through
        // v.getId().
        holder.rl_rowItem.setTag(holder.itemMap);
        holder.rl_rowItem.setId(position);
        holder.rl_rowItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears fav to -1 and stores the tapped position in mostfav, then opens
                // DetailsActivity with from "MostFavorite" and the truck_id taken from the row's
                // tag map.
                FavoritesFragment.fav = -1;
                FavoritesFragment.mostfav = v.getId();
                HashMap<String, Object> tagMap = (HashMap<String, Object>) v.getTag();
                Intent i = new Intent(context, DetailsActivity.class);
                i.putExtra("from", "MostFavorite");
                i.putExtra("truck_id", tagMap.get("truck_id").toString());
                context.startActivity(i);

            }
        });

    }
}
