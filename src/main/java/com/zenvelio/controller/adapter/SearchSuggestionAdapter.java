/*
 * Shows an array of suggestion strings and passes the tapped string to
 * SearchActivity.onSuggestionItemClick. When the first entry is "Trending Search", the list is
 * treated as trending: that entry is drawn as a larger black heading, the other rows are drawn in
 * blue, and a tap sets isTrendClicked to true before the callback. Both typefaces are loaded from
 * assets once, in the constructor, and shared by all rows.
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
import com.zenvelio.view.activities.SearchActivity;

public class SearchSuggestionAdapter extends RecyclerView.Adapter<SearchSuggestionAdapter.ViewHolder> implements ConstVariable {

    public String[] suggestionList;
    Context context;
    SearchActivity searchActivity;
    Typeface tf_reg, tf_light;

    public SearchSuggestionAdapter(Context context, String[] suggestionList, SearchActivity searchActivity) {
        this.context = context;
        this.suggestionList = suggestionList;
        this.searchActivity = searchActivity;


        // The bold face is used for a "Trending Search" entry and the regular one for all others.
        tf_reg = Typeface.createFromAsset(context.getAssets(), "Lato-Bold.ttf");
        tf_light = Typeface.createFromAsset(context.getAssets(), "lato_regular.ttf");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggestionadapter_rowitem, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // An entry that is empty or "null" shows blank text, and its typeface is left unchanged.
        if (!suggestionList[position].toString().equals("") && !suggestionList[position].toString().equals("null") && suggestionList[position].toString() != null) {

            if (suggestionList[position].toString().equalsIgnoreCase("Trending Search")) {
                holder.tv_sugName.setTypeface(tf_reg);
            } else
                holder.tv_sugName.setTypeface(tf_light);

            holder.tv_sugName.setText(suggestionList[position].toString());
        } else {
            holder.tv_sugName.setText("");
        }

        // The size is reset in pixels from the inflated default on every bind, because a recycled
        // heading row was set to 20 with setTextSize(float), which uses scaled sp units.
        holder.tv_sugName.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
        // This checks entry 0, not the current row, so every row knows whether the list is
        // trending; binding happens only for a non-empty array.
        if (suggestionList[0].toString().equalsIgnoreCase("Trending Search")) {
            if (position == 0) {
                holder.tv_sugName.setTextSize(20);
                holder.tv_sugName.setTextColor(context.getResources().getColor(R.color.colorBlack));
            } else {
                holder.tv_sugName.setTextColor(context.getResources().getColor(R.color.colorBlue));
            }
        } else {
            holder.tv_sugName.setTextColor(context.getResources().getColor(R.color.colorBlack));
        }

        // The position is kept as the view id, and the click handler uses it to index
        // suggestionList.
        holder.tv_sugName.setId(position);

        holder.tv_sugName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // isTrendClicked is set before onSuggestionItemClick, so the activity sees the
                // mode of the list the tap came from.
                if (suggestionList[0].toString().equalsIgnoreCase("Trending Search"))
                    searchActivity.isTrendClicked = true;
                else searchActivity.isTrendClicked = false;
                searchActivity.onSuggestionItemClick(suggestionList[view.getId()]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return suggestionList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sugName;
        RelativeLayout rl_main;
        float defaultTextSize;

        public ViewHolder(View itemView) {
            super(itemView);

            rl_main = itemView.findViewById(R.id.rl_main);
            tv_sugName = (TextView) itemView.findViewById(R.id.tv_sugName);
            // Records the layout's text size in pixels, which is the unit getTextSize returns.
            defaultTextSize = tv_sugName.getTextSize();
        }
    }

}
