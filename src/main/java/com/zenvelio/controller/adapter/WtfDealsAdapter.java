/*
 * Binds deal entries, each a GlobalModel whose main map holds the fields, into rows that show an
 * image, a title, validity dates, and either a time range or a vendor name. A dealsType of "wtf",
 * ignoring case, selects the time range; any other value shows the vendor name. Times arrive as
 * UTC date and time parts that are joined and converted to local form through DateTimeUtils and
 * Utils. Tapping the vendor opens DetailsActivity for the truck. Tapping the row normalizes a few
 * fields in the map and opens DealDetailsActivity with it.
 */
package com.zenvelio.controller.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvelio.R;
import com.zenvelio.controller.utils.DateTimeUtils;
import com.zenvelio.controller.utils.GlobalModel;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.view.activities.DealDetailsActivity;
import com.zenvelio.view.activities.DetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WtfDealsAdapter extends RecyclerView.Adapter<WtfDealsAdapter.ViewHolder>
{
    /**
     * Held by reference. The row click writes normalized values into maps taken from these models.
     */
    ArrayList<GlobalModel> event_list;
    Context context;
    String dealsType;

    public WtfDealsAdapter(Context context, ArrayList<GlobalModel> dealsList, String dealsType)
    {
        super();
        this.context = context;
        this.event_list = dealsList;
        this.dealsType = dealsType;
    }


    @Override
    public WtfDealsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dealadapter_row, parent, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {

        new Utils(context);

        final HashMap<String, Object> mData = event_list.get(position).getMapMain();

        try
        {
            Log.e("mDATA", "==" + mData.get("images"));

            // The string checks catch an absent, empty, "null" or "[]" images value before the
            // cast below. A failing cast, or a missing truck_name or file_path, lands in the
            // catch, which falls back to the img field as the else branch does.
            if (mData.get("images") != null && !mData.get("images").toString().equalsIgnoreCase("")
             && !mData.get("images").toString().equalsIgnoreCase("null") && !mData.get("images").toString().equalsIgnoreCase("[]"))
            {
                List<HashMap<String,Object>> images_array=new ArrayList<>();
                images_array=(List<HashMap<String, Object>>) mData.get("images");

                // With an empty list no load is started here.
                if(images_array.size()>0)
                {
                    // When truck_name is "0", the first image name is appended to file_path from
                    // the map. Otherwise it goes under the fixed image host. Only the first image
                    // is used on either path.
                    if (mData.get("truck_name").toString().equalsIgnoreCase("0"))
                    {
                        String url = mData.get("file_path").toString();

                        // Every load in this method is resized to 1080 by 600 and shows the offer
                        // drawable while loading and on error.
                        Glide.with(context).load(url + images_array.get(0).get("name")).override(1080,600)
                                .error(R.drawable.offer)
                                .placeholder(R.drawable.offer).into(holder.iv_deal);
                    }
                    else
                    {
                        String image_url = "https://media.app-host.example/assets/images/data/" + images_array.get(0).get("name");

                        Glide.with(context).load(image_url)
                                .override(1080,600)
                                .error(R.drawable.offer)
                                .placeholder(R.drawable.offer).into(holder.iv_deal);
                    }
                }

            }
            else
            {
                Log.e("mDATA 555", "==" + mData.get("img"));

                Glide.with(context).load("https://media.app-host.example/assets/images/data/" + mData.get("img"))
                        .override(1080,600)
                        .error(R.drawable.offer)
                        .placeholder(R.drawable.offer).into(holder.iv_deal);

            }
        }
        catch (Exception  e)
        {
            Log.e("mDATA 555 ex", "==" + mData.get("img"));

            Glide.with(context).load("https://media.app-host.example/assets/images/data/" + mData.get("img"))
                    .override(1080,600)
                    .error(R.drawable.offer)
                    .placeholder(R.drawable.offer).into(holder.iv_deal);

        }

        // The literal text "null" is shown as blank.
        if (!mData.get("title").toString().equals("null"))
        {
            holder.tv_dealName.setText(mData.get("title").toString());
        }
        else
        {
            holder.tv_dealName.setText("");
        }

        if (dealsType.equalsIgnoreCase("wtf"))
        {
            // Dates come as "<date> <time>", and only the date part is kept to be joined with
            // deals_time or deals_end_time. Without a space the whole value is kept.
            String[] temp_start = {mData.get("start_date").toString()};
            String[] temp_end = {mData.get("end_date").toString()};

            if (mData.get("start_date").toString().contains(" "))
            {
                temp_start = mData.get("start_date").toString().split(" ");
            }
            if (mData.get("end_date").toString().contains(" "))
            {
                temp_end = mData.get("end_date").toString().split(" ");
            }

            try
            {
                // Both ends are converted from UTC to local "h:mm a". Any exception clears
                // tv_dealTime.
                String dealTime= DateTimeUtils.convertUtcToLocalTime_h_mm_a(temp_start[0] + " " + mData.get("deals_time").toString())+" - "+
                        DateTimeUtils.convertUtcToLocalTime_h_mm_a(temp_end[0] + " " + mData.get("deals_end_time").toString());

                holder.tv_dealTime.setText(dealTime);
            }
            catch (Exception e)
            {
                holder.tv_dealTime.setText("");
            }

            // In the wtf case the vendor name is hidden and the time shown. The else branch hides
            // the time and only sets the vendor text.
            holder.tv_vendorName.setVisibility(View.GONE);
            holder.tv_dealTime.setVisibility(View.VISIBLE);
        }
        else
        {
            // The vendor name is trimmed before display.
            holder.tv_vendorName.setText(mData.get("vendor_name").toString().trim());
            holder.tv_dealTime.setVisibility(View.GONE);
        }


            // Validity dates are built for every dealsType, splitting the date fields the same way
            // as the wtf branch. For example, "D T" splits to ["D", "T"], and "D" is joined with
            // deals_end_time or deals_time.
            String[] temp_start = {mData.get("start_date").toString()};
            String[] temp_end = {mData.get("end_date").toString()};

            if (mData.get("start_date").toString().contains(" "))
            {
                temp_start = mData.get("start_date").toString().split(" ");
            }
            if (mData.get("end_date").toString().contains(" "))
            {
                temp_end = mData.get("end_date").toString().split(" ");
            }

            try
            {
                String endDate=temp_end[0] + " " + mData.get("deals_end_time").toString();
                // UTCToLocale turns the joined UTC value into local time. getFormattedDate then
                // reformats it from Utils.defaultFormat to Utils.monthDayYear. The start below
                // goes through the same two steps.
                String convertedendDate = DateTimeUtils.UTCToLocale(endDate);
                String mendDate = Utils.getFormattedDate(holder.itemView.getContext(), convertedendDate, Utils.defaultFormat, Utils.monthDayYear);

                String startDate = temp_start[0] + " " + mData.get("deals_time").toString();
                String convertedStartDate = DateTimeUtils.UTCToLocale(startDate);
                String mstartDate = Utils.getFormattedDate(holder.itemView.getContext(), convertedStartDate, Utils.defaultFormat, Utils.monthDayYear);
                // Reads as "Valid: <start> - <end>". A failure in either conversion clears
                // tv_dealDates.
                String dealDates="Valid: "+mstartDate + " - " + mendDate;

                holder.tv_dealDates.setText(dealDates);
            }
            catch (Exception e)
            {
                holder.tv_dealDates.setText("");
            }



        // Opens the truck's details with truck_name as the truck_id extra and "from" set to
        // "Favorite". Any exception, such as a missing truck_name, is dropped and nothing opens.
        holder.tv_vendorName.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    intent.putExtra("truck_id", mData.get("truck_name").toString());
                    intent.putExtra("from", "Favorite");
                    context.startActivity(intent);
                }
                catch (Exception e)
                {

                }
            }
        });

        holder.rl_holder.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Re-reads the map by the position captured at bind instead of reusing mData.
                HashMap<String, Object> mapMain = event_list.get(position).getMapMain();

                // A missing or "null" description becomes a single space. An absent, empty or "[]"
                // images value becomes an empty string. These writes go into the map returned by
                // getMapMain before it is sent.
                if (mapMain.get("deal_description") == null || mapMain.get("deal_description").toString().equals("null"))
                {
                    mapMain.put("deal_description", " ");
                }

                if (mapMain.get("images") == null)
                {
                    mapMain.put("images", "");
                }
                else if (mapMain.get("images").toString().equalsIgnoreCase("[]") || mapMain.get("images").toString().equalsIgnoreCase(""))
                {
                    mapMain.put("images", "");
                }

                Intent intent = new Intent(context, DealDetailsActivity.class);
                intent.putExtra("from", "Deals");
                Bundle bundle = new Bundle();
                // The whole map is passed as a Serializable under "deal", so every value in it
                // must be serializable for the intent to be delivered.
                bundle.putSerializable("deal", mapMain);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return event_list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_vendorName, tv_dealTime, tv_dealName, tv_dealDates;
        ImageView iv_deal;
        RelativeLayout rl_holder;

        public ViewHolder(View itemView)
        {
            super(itemView);

            tv_vendorName = (TextView) itemView.findViewById(R.id.tv_vendorName);
            tv_dealTime = (TextView) itemView.findViewById(R.id.tv_dealTime);
            tv_dealName = (TextView) itemView.findViewById(R.id.tv_dealName);
            tv_dealDates = (TextView) itemView.findViewById(R.id.tv_dealDates);
            tv_dealTime = (TextView) itemView.findViewById(R.id.tv_dealTime);
            iv_deal = (ImageView) itemView.findViewById(R.id.iv_deal);
            rl_holder = (RelativeLayout) itemView.findViewById(R.id.rl_holder);
        }
    }
}
