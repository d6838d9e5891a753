/*
 * Lists the user's notifications in a RecyclerView and opens the matching screen when one is
 * tapped. Each row reads a HashMap from GlobalModel.getMapMain and shows its title, detail and a
 * relative created-at time. The click listener holds that same map and routes on its "type" value.
 * The value "status" opens a truck's details, "event" opens an event and "deal" opens a deal. The
 * id in sender_id is passed as the truck or event id.
 */
package com.zenvelio.controller.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.utils.DateTimeUtils;
import com.zenvelio.controller.utils.GlobalModel;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.view.activities.DealDetailsActivity;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.EventDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> implements ConstVariable {

    Context context;
    /**
     * The caller's list is kept as it is; the item count and binding read it directly.
     */
    List<GlobalModel> event_list = new ArrayList<>();

    public NotificationAdapter(Context context, List<GlobalModel> event_list) {
        this.context = context;
        this.event_list = event_list;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_notifytitle, tv_notifydesc, tv_notifyDate;
        RelativeLayout rl_rowItem;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_rowItem = itemView.findViewById(R.id.rl_rowItem);
            tv_notifytitle = itemView.findViewById(R.id.tv_notifytitle);
            tv_notifydesc = itemView.findViewById(R.id.tv_notifydesc);
            tv_notifyDate = itemView.findViewById(R.id.tv_notifyDate);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_row, parent, false);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return event_list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Final so the anonymous click listener below can capture this row's map.
        final HashMap<String, Object> notificationMap = event_list.get(position).getMapMain();

        // The map must contain title, detail and created_at. A field counts as set only when its
        // text is neither empty nor "null", and an unset field shows an empty string, or no date
        // at all.
        if ((!notificationMap.get("title").toString().equals("") && !notificationMap.get("title").toString().equals("null") && notificationMap.get("title").toString() != null)) {
            String text = notificationMap.get("title").toString();
            // Upper-cases only the first character, e.g. "deal posted" becomes "Deal posted"; the
            // non-empty check above means charAt(0) always has a character to read.
            String capitalizedText = Character.toString(text.charAt(0)).toUpperCase() + text.substring(1);

            SpannableString notitle = new SpannableString(capitalizedText);
            notitle.setSpan(new UnderlineSpan(), 0, notitle.length(), 0);
            holder.tv_notifytitle.setText(capitalizedText);
        } else {
            holder.tv_notifytitle.setText("");
        }
        if ((!notificationMap.get("detail").toString().equals("") && !notificationMap.get("detail").toString().equals("null") && notificationMap.get("detail").toString() != null)) {
            holder.tv_notifydesc.setText(notificationMap.get("detail").toString());
        } else {
            holder.tv_notifydesc.setText("");
        }

        // Notification CreatedAt time.
        if ((!notificationMap.get("created_at").toString().equals("") && !notificationMap.get("created_at").toString().equals("null") && notificationMap.get("created_at").toString() != null)) {
            holder.tv_notifyDate.setVisibility(View.VISIBLE);
            // created_at is converted from UTC to local time first, then Utils.getLastUpdated
            // turns that into the relative text shown in the row.
            String time = DateTimeUtils.UTCToLocale(notificationMap.get("created_at").toString());
            holder.tv_notifyDate.setText(Utils.getLastUpdated(context, time));
        } else {
            holder.tv_notifyDate.setVisibility(View.GONE);
        }

        // The row id is set to the adapter position; the click handler uses the captured map and
        // not this id.
        holder.rl_rowItem.setId(position);
        holder.rl_rowItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "status" opens DetailsActivity for the truck in sender_id, and "event" opens
                // EventDetails with sender_id as event_id. Any type other than these three does
                // nothing when tapped.
                if (notificationMap.get("type").toString().equals("status")) {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    intent.putExtra("from", "Notification");
                    intent.putExtra("truck_id", notificationMap.get("sender_id").toString());
                    context.startActivity(intent);
                } else if (notificationMap.get("type").toString().equals("event")) {
                    Intent intent = new Intent(context, EventDetails.class);
                    intent.putExtra("event_id", notificationMap.get("sender_id").toString());
                    context.startActivity(intent);
                } else if (notificationMap.get("type").toString().equals("deal")) {

                    // A deal row needs a deal_id; it is sent as an int, so a non-numeric deal_id
                    // would make Integer.parseInt throw.
                    if (Utils.isStringNotNullOrEmpty(notificationMap.get("deal_id").toString())) {
                        Intent i = new Intent(context, DealDetailsActivity.class);
                        i.putExtra("from", "Notification");
                        i.putExtra("deal_id", Integer.parseInt(notificationMap.get("deal_id").toString()));
                        i.putExtra("truck_id", notificationMap.get("sender_id").toString());
                        context.startActivity(i);
                    } else {
                        // A deal row without a usable deal_id shows a short toast and opens
                        // nothing.
                        Toast.makeText(context, "Something went wrong !", Toast.LENGTH_SHORT).show();
                    }


                }

            }
        });


    }
}
