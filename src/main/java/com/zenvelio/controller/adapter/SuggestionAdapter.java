/*
 * Lists search suggestion strings for TruckProfilesActivity and reports taps back to it. When the
 * first entry is "Trending Search", ignoring case, that entry acts as a heading: it is shown
 * larger and black, and the other rows are blue. Otherwise every row is black. Each tap tells the
 * activity whether the list was headed that way, then passes the tapped text and its position to
 * onSuggestionItemClick.
 */
package com.zenvelio.controller.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.view.activities.TruckProfilesActivity;

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.ViewHolder>  implements ConstVariable
{
    Typeface tf_reg,tf_light;
    Context context;
    /**
     * getItemCount reads this array's length directly, so a replaced array needs a RecyclerView
     * notify call to keep the rows in step.
     */
    public String[] suggestionList;
    TruckProfilesActivity activity;

    public SuggestionAdapter(Context context, String[] suggestionList,TruckProfilesActivity activity)
    {
        this.context=context;
        this.suggestionList=suggestionList;
        this.activity=activity;

        // Both faces are loaded from the app's assets once per adapter, not on every bind.
        tf_reg = Typeface.createFromAsset(context.getAssets(), "Lato-Bold.ttf");
        tf_light = Typeface.createFromAsset(context.getAssets(), "lato_regular.ttf");

    }

    @Override
    public SuggestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.suggestionadapter_rowitem,parent,false);
        ViewHolder myViewHolder=new ViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        // Entries that are empty or the literal text "null" are shown as blank.
        if(!suggestionList[position].toString().equals("") && !suggestionList[position].toString().equals("null") && suggestionList[position].toString()!=null)
        {

            // Only an entry equal to "Trending Search", ignoring case, gets the bold face. Every
            // other non-blank entry gets the regular one.
            if(suggestionList[position].toString().equalsIgnoreCase("Trending Search"))
            {
                holder.tv_sugName.setTypeface(tf_reg);
            }
            else
            {
                holder.tv_sugName.setTypeface(tf_light);
            }

            holder.tv_sugName.setText(suggestionList[position].toString());
        }
        else
        {
            holder.tv_sugName.setText("");
        }

        // A recycled holder may still carry the size 20 set for the heading row. Each bind
        // restores the size captured when the holder was built, in pixels to match getTextSize.
        holder.tv_sugName.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);

        // Reading index 0 is safe here because a bind only happens when getItemCount, the array
        // length, is at least one.
        if(suggestionList[0].toString().equalsIgnoreCase("Trending Search"))
        {
            if(position==0)
            {
                // The one-argument setTextSize takes scaled pixels, unlike the pixel reset above.
                holder.tv_sugName.setTextSize(20);
                holder.tv_sugName.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }
            else
            {
                holder.tv_sugName.setTextColor(context.getResources().getColor(R.color.colorBlue));
            }
        }
        else
        {
            holder.tv_sugName.setTextColor(context.getResources().getColor(R.color.colorBlack));
        }

        // The id carries the position for the listener below.
        holder.tv_sugName.setId(position);

        holder.tv_sugName.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // The flag reflects the list as a whole, not the row tapped. Tapping the heading
                // row itself also sets it true.
                if(suggestionList[0].toString().equalsIgnoreCase("Trending Search"))
                    activity.isTrendClicked = true;
                else
                    activity.isTrendClicked = false;

                // v.getId() is the position set at bind, so selected is the raw entry, including
                // "" or "null", which are shown blank.
                String selected = suggestionList[v.getId()];

                activity.onSuggestionItemClick(selected,position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return suggestionList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        RelativeLayout rl_main;
        TextView tv_sugName;
        /**
         * Captured from the layout before any bind changes it, in pixels.
         */
        float defaultTextSize;
        public ViewHolder(View itemView)
        {
            super(itemView);
            rl_main=(RelativeLayout) itemView.findViewById(R.id.rl_main);
            tv_sugName=(TextView) itemView.findViewById(R.id.tv_sugName);
            defaultTextSize=tv_sugName.getTextSize();
        }
    }
}
