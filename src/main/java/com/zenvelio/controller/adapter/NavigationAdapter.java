package com.zenvelio.controller.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.ImageViewCompat;

import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;
import com.zenvelio.model.NavigationItem;

import java.util.List;

/*
* Adapter for the items of the navigation drawer menu.
* */
public class NavigationAdapter extends BaseAdapter {
    //2. Variables
    /*
    * 2.1. Context used for resources
    * 2.2. List of menu items to show in the navigation drawer
    * 2.3. LayoutInflater used to inflate the rows
    * */
    Context mContext;
    private List<NavigationItem> menuItems;
    private LayoutInflater lInflater;

    //3. Constructors
    public NavigationAdapter(Context context, List<NavigationItem> menuItems) {
        this.mContext = context;
        lInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.menuItems = menuItems;
    }

    //4. get the count for the list
    @Override
    public int getCount() {
        return menuItems.size();
    }

    //5. get the  item of the list
    @Override
    public Object getItem(int position) {
        // Returns the position, not the NavigationItem. Callers read the item from their own list.
        return position;
    }

    //6. get the  position of the item
    @Override
    public long getItemId(int position) {
        return position;
    }

    //7. Build the row view for the menu item
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder;
        //7.1. If there is no view to reuse, inflate a new row and its holder
        if (convertView == null) {
            holder = new ViewHolder();
            view = lInflater.inflate(R.layout.nav_rowitem, parent, false);
            holder.textInListView = (CustomFontTextView) view.findViewById(R.id.text);
            holder.imageInListView = (ImageView) view.findViewById(R.id.imageView);
            holder.view_divider = view.findViewById(R.id.view_divider);
            holder.ll_rowItem = view.findViewById(R.id.ll_rowItem);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Both branches set the divider, so a reused row never keeps the state of its previous
        // position. Only the last row has no divider.
        if (position == menuItems.size() - 1) {
            holder.view_divider.setVisibility(View.GONE);
        } else {
            holder.view_divider.setVisibility(View.VISIBLE);
        }

        // Hidden items stay in the count and are only collapsed. This keeps positions in step with
        // menuItems.
        if (menuItems.get(position).isHideItem()) {
            holder.ll_rowItem.setVisibility(View.GONE);
        }
        else {
            holder.ll_rowItem.setVisibility(View.VISIBLE);
        }

        //7.2. Updated data layout set in navigation drawer
        holder.textInListView.setText(menuItems.get(position).getName());
        holder.imageInListView.setImageResource(menuItems.get(position).getImageId());
        // The checked item is tinted black and all others white. Both branches set icon and text,
        // so reused rows are fully reset.
        if(menuItems.get(position).isChecked() ){
            ImageViewCompat.setImageTintList(holder.imageInListView, ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorBlack)));
            holder.textInListView.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        else{
            ImageViewCompat.setImageTintList(holder.imageInListView, ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorWhite)));
            holder.textInListView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));

        }

        return view;
    }

    /**
     * Stored in the row view's tag so a reused convertView skips the findViewById lookups.
     */
    static class ViewHolder {
        CustomFontTextView textInListView;
        ImageView imageInListView;
        View view_divider;
        LinearLayout ll_rowItem;
    }
}
