package com.zenvelio.controller.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Payment spinner rows: the saved cards, then Google Pay and add-card. A tap on a drop-down row
 * reports "select"; a long press on a saved card reports "delete".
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
            callback.click(position, "delete");
            return true;
        } : null);
        return row;
    }
}
