package com.zenvelio.content;

import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.view.activities.MainActivity;

/** The left menu of the main screen and what the content screens show. */
final class Content {
    private Content() {
    }

    /** Picks a row of the left menu and returns the fragment it adds, once its view is built. */
    static Fragment pick(MainActivity main, int row) {
        ((ListView) main.findViewById(R.id.MenuList)).performItemClick(null, row, row);
        Fragment[] added = new Fragment[1];
        AppDriver.until(() -> (added[0] = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(row))) != null
                && added[0].getView() != null);
        return added[0];
    }

    /** The rows a list holds once its first row is laid out (the screen shows only a few). */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null || list.getChildCount() == 0 ? 0 : list.getAdapter().getItemCount();
    }
}
