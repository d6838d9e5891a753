/*
 * Shows one row with the "alt_text" of the first deal in deals_list, because getItemCount always
 * returns 1. When that text is missing or empty, or the lookup throws, the row's text is hidden.
 * The tvOffers view of the hosting EventDetails activity is hidden as well.
 */
package com.zenvelio.controller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.view.activities.EventDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventDealsAdapter extends RecyclerView.Adapter<EventDealsAdapter.ViewHolder> implements ConstVariable {
    List<HashMap<String,Object>> deals_list=new ArrayList<>();
    Context context;

    public EventDealsAdapter(Context context, List<HashMap<String, Object>> deals_list) {
        this.deals_list = deals_list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.eventdealsadpter_row,parent,false);
        ViewHolder vh=new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            if (deals_list.get(position).get("alt_text") != null && deals_list.get(position).get("alt_text").toString().length() > 0) {
                holder.tv_dealName.setVisibility(View.VISIBLE);
                holder.tv_dealName.setText(deals_list.get(position).get("alt_text").toString());
            } else {
                holder.tv_dealName.setVisibility(View.GONE);
                // The context must be an EventDetails activity. Any other context makes this cast
                // throw inside the try, and the same cast in the catch then throws again without
                // being caught.
                EventDetails eventDetails = (EventDetails) context;
                eventDetails.tvOffers.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // An empty deals_list ends up here, because get(0) throws IndexOutOfBoundsException.
            holder.tv_dealName.setVisibility(View.GONE);
            EventDetails eventDetails = (EventDetails) context;
            eventDetails.tvOffers.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Only position 0 is ever bound, whatever the size of the list.
        return 1;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_dealName;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_dealName=(TextView) itemView.findViewById(R.id.tv_dealName);
        }
    }
}
