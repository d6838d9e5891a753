/*
 * Binds a list of favorited trucks into RecyclerView rows and opens DetailsActivity when a row is
 * tapped. Each GlobalModel supplies a string-keyed map through getMapMain, and onBindViewHolder
 * reads that map's name, type, subscription, status, image, favorite, cuisine and distance
 * entries. Each view it touches is given text or visibility in both branches, so a reused holder
 * keeps nothing from an earlier row. The click handler gets the row position back from the row
 * view's id and the map from its tag, writes two static fields on FavoritesFragment, and starts
 * the details screen. updateAdapter swaps the backing list and redraws every row.
 */
package com.zenvelio.controller.adapter;

import android.annotation.SuppressLint;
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

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> implements ConstVariable {

    Context context;
    /**
     * Replaced as a whole by the constructor and updateAdapter; the adapter only reads it and
     * never adds or removes entries itself.
     */
    List<GlobalModel> event_list = new ArrayList<GlobalModel>();
    int selpos = -1;
    String pic_baseurl;
    FavoritesFragment favoritesFragment;

    public FavoriteAdapter(Context context, List<GlobalModel> event_list, FavoritesFragment favoritesFragment, String pic_baseurl) {
        this.context = context;
        this.event_list = event_list;
        this.favoritesFragment = favoritesFragment;
        this.pic_baseurl = pic_baseurl;
    }

    /**
     * Inflates the row without attaching it to parent, because RecyclerView attaches the returned
     * holder's view itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.favoriteadapter_rowitem, parent, false);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return new ViewHolder(v1);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Most keys below are read with get(...).toString() with no null check, so the row map
        // must hold non-null values for truck_name, truck_type, closing_datetime, status,
        // location_type, images, truck_id and favorite_id; an absent one throws
        // NullPointerException.
        holder.HM = event_list.get(position).getMapMain();

        // Treats both an empty string and the literal text "null" as no name and clears the view,
        // so a recycled row never shows the previous truck's name.
        if (!holder.HM.get("truck_name").toString().equals("") && !holder.HM.get("truck_name").toString().equals("null") && holder.HM.get("truck_name").toString() != null) {
            String firstname = Utils.upperCaseAllFirst(holder.HM.get("truck_name").toString());
            holder.tv_Name.setText(firstname);
        } else {
            holder.tv_Name.setText("");
        }
        // The badge shows only when truck_type equals "Premier" in any letter case and
        // DateUtils.isSubscriptionEnded returns false for subscription_end_date; every other case
        // hides it.
        if (AppValidator.toStr(holder.HM.get("truck_type").toString()).equalsIgnoreCase("Premier")) {
            if (!DateUtils.isSubscriptionEnded(holder.HM.get("subscription_end_date").toString())) {
                holder.iv_premier.setVisibility(View.VISIBLE);
            } else {
                holder.iv_premier.setVisibility(View.GONE);
            }
        } else {
            holder.iv_premier.setVisibility(View.GONE);
        }
        // The closing time is shown only for a non-empty value on a row whose status is "open",
        // formatted by DateTimeUtils.convertUtcToLocalTime_h_mm_a.
        String closingTime = AppValidator.toStr(holder.HM.get("closing_datetime").toString());
        if (closingTime.length() > 0 && holder.HM.get("status").toString().equalsIgnoreCase("open")) {
            holder.tv_close_time.setVisibility(View.VISIBLE);
            holder.tv_close_time.setText("Open until : " + DateTimeUtils.convertUtcToLocalTime_h_mm_a(closingTime));
        } else {
            holder.tv_close_time.setVisibility(View.GONE);
        }
        String status = AppValidator.toStr(holder.HM.get("status").toString());
        String type = AppValidator.toStr((holder.HM.get("location_type").toString()));
        String pic;
        // Once these text checks pass, images must be a List of maps or the cast below fails. Only
        // the first entry's "name" is used, and an empty list or empty name leaves pic as "".
        if (!(holder.HM.get("images").toString().equals("")) && !(holder.HM.get("images").toString().equals("null")) && holder.HM.get("images").toString() != null && !holder.HM.get("images").toString().equalsIgnoreCase("[]")) {
            List currentArray1 = (List) holder.HM.get("images");
            if (currentArray1.size() > 0) {
                pic = AppValidator.toStr((((HashMap) currentArray1.get(0)).get("name").toString()));
            } else {
                pic = "";
            }
            // The base URL is added only to a non-empty name, so changeVehicleType gets "" rather
            // than a bare prefix when there is no image.
            if (pic.length() > 0) {
                pic = pic_baseurl + pic;
            }
        } else {
            pic = "";
        }
        // Passes the picture URL together with location type and status, letting
        // UiUtils.changeVehicleType fill iv_profile from all three.
        UiUtils.changeVehicleType(holder.iv_profile, pic, type, status);
        // The star's view id becomes the numeric truck id; Integer.parseInt throws
        // NumberFormatException if truck_id is not an integer string.
        holder.iv_fav.setId(Integer.parseInt(holder.HM.get("truck_id").toString()));
        // A favorite_id that is neither empty nor "null" shows the star; anything else hides it.
        if (!(holder.HM.get("favorite_id").toString().equals("")) && !(holder.HM.get("favorite_id").toString().equals("null")) && holder.HM.get("favorite_id").toString() != null) {
            holder.iv_fav.setVisibility(View.VISIBLE);
            holder.iv_fav.setImageResource(R.drawable.star);
        } else {
            holder.iv_fav.setVisibility(View.GONE);
        }
        // cuisines may arrive as the text "false" or an empty list "[]", and both mean no cuisine;
        // otherwise it must be a List of maps with "cuisine_name".
        if (holder.HM.get("cuisines") != null && !holder.HM.get("cuisines").toString().equalsIgnoreCase("false") && !holder.HM.get("cuisines").toString().equalsIgnoreCase("[]")) {
            List curr = (List) holder.HM.get("cuisines");
            String names = "";
            // Joins names with " | ": entries "Tacos" and "BBQ" give "Tacos | BBQ". A list whose
            // only name is "" leaves names empty and falls back to the no-cuisine text.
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
        // Made visible first because the final else branch hides it, and the holder may have been
        // hidden by an earlier row.
        holder.tv_openStatus.setVisibility(View.VISIBLE);
        // "closed" shows the closed string and "moving" shows the local arriving time, both in
        // colorView; any other status hides the label.
        if (holder.HM.containsKey("status") && holder.HM.get("status").toString().equalsIgnoreCase("closed")) {
            holder.tv_openStatus.setTextColor(context.getResources().getColor(R.color.colorView));
            holder.tv_openStatus.setText(R.string.str_closed);
        } else if (holder.HM.containsKey("status") && holder.HM.get("status").toString().equalsIgnoreCase("moving")) {
            holder.tv_openStatus.setTextColor(context.getResources().getColor(R.color.colorView));
            String arriving_time = AppValidator.toStr(holder.HM.get("arriving_time").toString());
            holder.tv_openStatus.setText("Arriving at: " + DateTimeUtils.convertUtcToLocalTime_h_mm_a(arriving_time));
        } else {
            holder.tv_openStatus.setVisibility(View.GONE);
        }
        // Distance is shown only when distance, truck_lat and truck_long are all present and
        // neither empty nor "null"; otherwise the no-location text in colorView replaces it.
        if (holder.HM.containsKey("distance")) {
            if (holder.HM.get("distance") != null && !holder.HM.get("distance").toString().equalsIgnoreCase("") && !holder.HM.get("distance").toString().equalsIgnoreCase("null") && holder.HM.get("truck_lat") != null && !holder.HM.get("truck_lat").toString().equalsIgnoreCase("") && !holder.HM.get("truck_lat").toString().equalsIgnoreCase("null") && holder.HM.get("truck_long") != null && !holder.HM.get("truck_long").toString().equalsIgnoreCase("") && !holder.HM.get("truck_long").toString().equalsIgnoreCase("null")) {
                // distance must parse as a double; it goes to Utils.truncateDecimal with 2 before
                // " Miles Away" is appended.
                holder.tv_distance_miles.setText(Utils.truncateDecimal(Double.parseDouble(holder.HM.get("distance").toString()), 2) + " Miles Away");
                holder.tv_distance_miles.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.tv_distance_miles.setTextColor(context.getResources().getColor(R.color.colorView));
                holder.tv_distance_miles.setText(R.string.str_noloc);
            }
        } else {
            holder.tv_distance_miles.setTextColor(context.getResources().getColor(R.color.colorView));
            holder.tv_distance_miles.setText(R.string.str_noloc);
        }
        // Stores the adapter position in the row view's id so the click handler can read it back
        // without capturing position.
        holder.rl_rowItem.setId(position);
        holder.rl_rowItem.setTag(holder.HM);
        holder.rl_rowItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets FavoritesFragment.mostfav to -1 and FavoritesFragment.fav to the tapped
                // position, in that order, before starting DetailsActivity.
                FavoritesFragment.mostfav = -1;
                int position = v.getId();
                FavoritesFragment.fav = position;
                HashMap<String, Object> map = (HashMap<String, Object>) v.getTag();
                Intent i = new Intent(context, DetailsActivity.class);
                // DetailsActivity receives the truck id as a string and "Favorite" as the from
                // extra.
                i.putExtra("truck_id", map.get("truck_id").toString());
                i.putExtra("from", "Favorite");
                context.startActivity(i);

            }
        });

    }

    /**
     * Replaces the list reference rather than copying into it, then redraws every row with
     * notifyDataSetChanged.
     */
    public void updateAdapter(List<GlobalModel> event_list) {
        this.event_list = event_list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return event_list.size();
    }
    /**
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the row's views once per inflated layout; HM holds the map of the row most recently
     * bound to this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_distance_miles, tv_Name, tv_openStatus, tv_type, tv_close_time;
        ImageView iv_profile, iv_fav, iv_premier;
        RelativeLayout rl_rowItem;
        HashMap<String, Object> HM;

        public ViewHolder(View v) {
            super(v);

            tv_distance_miles = (TextView) v.findViewById(R.id.tv_distance_miles);
            tv_Name = (TextView) v.findViewById(R.id.tv_Name);
            tv_openStatus = (TextView) v.findViewById(R.id.tv_openStatus);
            tv_type = (TextView) v.findViewById(R.id.tv_type);
            iv_premier = v.findViewById(R.id.iv_premier);
            iv_profile = (ImageView) v.findViewById(R.id.iv_profile);
            iv_fav = (ImageView) v.findViewById(R.id.iv_fav);
            rl_rowItem = (RelativeLayout) v.findViewById(R.id.rl_rowItem);
            tv_close_time = v.findViewById(R.id.tv_close_time);

        }
    }
}
