/*
 * Shows CuisineStyle items as rows, each with a name and a checkbox image, and collects the ids of
 * the cuisines the user ticks. Binding draws each box from the item's checked flag. A tap on the
 * box or on the name flips that flag on the item, swaps the drawable, and adds or removes the
 * cuisine id in a list that getStringist hands out.
 */
package com.zenvelio.controller.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;
import com.zenvelio.model.CuisineStyle;

import java.util.ArrayList;
import java.util.List;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.ViewHolder>
{
    /**
     * Held by reference, so checked flags set here are seen by whoever passed the list in.
     */
    private List<CuisineStyle> stList;
    /**
     * Filled only by taps. Items already checked when the list is passed in are not added. An id
     * is added once for each unchecked-to-checked toggle.
     */
    private List<String> cuisinesList = new ArrayList<>();

    public StyleAdapter(List<CuisineStyle> horizontalList)
    {
        this.stList = horizontalList;
    }

    @Override
    public StyleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cuisine_rowitem, null);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final StyleAdapter.ViewHolder viewHolder, final int position)
    {
        viewHolder.tv_cuisinename.setText(stList.get(position).getCuisine_name());
        viewHolder.chkSelected.setTag(stList.get(position));
        // The view id carries the position so the click listener can find the item. The tag holds
        // the same CuisineStyle object that stList has at that position.
        viewHolder.chkSelected.setId(position);

        if (stList.get(position).getChecked())
        {
            viewHolder.chkSelected.setImageResource(R.drawable.filledcheck_box);
        }
        else
        {
            viewHolder.chkSelected.setImageResource(R.drawable.check_box);
        }

        viewHolder.chkSelected.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int getPosition = (int) v.getId();
                // The current flag decides the direction: unchecked becomes checked and its id is
                // added, checked becomes unchecked and its id is removed.
                if (!stList.get(getPosition).getChecked())
                {
                    ((CuisineStyle) v.getTag()).setChecked(true);
                    stList.get(getPosition).setChecked(true);
                    viewHolder.chkSelected.setImageResource(R.drawable.filledcheck_box);
                    cuisinesList.add(stList.get(getPosition).getCuisine_id());
                }
                else
                {
                    ((CuisineStyle) v.getTag()).setChecked(false);
                    stList.get(getPosition).setChecked(false);
                    viewHolder.chkSelected.setImageResource(R.drawable.check_box);
                    // List.remove(Object) drops the first equal id, so unchecking and re-checking
                    // leaves the id in the list once.
                    cuisinesList.remove(stList.get(getPosition).getCuisine_id());
                }
            }
        });

        viewHolder.tv_cuisinename.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Tapping the name goes through the box's listener, so both taps toggle the same
                // item in the same way.
                viewHolder.chkSelected.performClick();
            }
        });

    }

    @Override
    public int getItemCount()
    {
        return stList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView tv_cuisinename;
        public ImageView chkSelected;

        public ViewHolder(View view)
        {
            super(view);
            tv_cuisinename = (TextView) view.findViewById(R.id.tv_cuisinename);
            chkSelected = (ImageView) view.findViewById(R.id.chkSelected);
        }
    }

    /**
     * Returns the live list, so later taps change a list a caller already holds.
     */
    public List<String> getStringist()
    {
        return cuisinesList;
    }
}
