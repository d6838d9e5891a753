package com.zenvelio.controller.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Payment spinner rows: the saved cards, then Google Pay and add-card. A tap on a drop-down row
 * reports "select"; a long press on the selected saved card, the one the drop-down list shows
 * checked, reports "delete" (the dialog deletes the card of that row).
 */
public class CustomAdapter extends ArrayAdapter<String> {
    private final Callback callback;

    public interface Callback {
        void click(int position, String type);
    }

    public CustomAdapter(Activity activity, int resource, int textViewResourceId, List<String> items, Callback callback) {
        super(activity, resource, textViewResourceId, items);
        this.callback = callback;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row = super.getDropDownView(position, convertView, parent);
        row.setOnClickListener(v -> callback.click(position, "select"));
        row.setOnLongClickListener(position < getCount() - 2 ? v -> {
            if (!(parent instanceof AbsListView) || !((AbsListView) parent).isItemChecked(position)) return false;
            callback.click(position, "delete");
            return true;
        } : null);
        return row;
    }
}
