package com.zenvelio.vendors;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.MainActivity;
import com.zenvelio.view.activities.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zenvelio.AppDriver.text;
import static com.zenvelio.vendors.Vendors.dialogText;
import static com.zenvelio.vendors.Vendors.row;
import static com.zenvelio.vendors.Vendors.rows;
import static com.zenvelio.vendors.Vendors.suggestion;
import static com.zenvelio.vendors.Vendors.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void cuisinesFindVendorsAndTextNarrowsThem() {
        MainActivity main = AppDriver.signedInMain();
        main.findViewById(R.id.rl_search).performClick();
        SearchActivity search = AppDriver.launch(SearchActivity.class, shadowOf(main).getNextStartedActivity());
        View screen = search.getWindow().getDecorView();
        RecyclerView cuisines = rows(screen, R.id.rv_searchstyle);
        assertEquals(7, cuisines.getAdapter().getItemCount());
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("Please select a style/cuisine.", dialogText());

        assertEquals("Vegan", text(row(cuisines, 6), R.id.tv_cuisinename));
        row(cuisines, 6).findViewById(R.id.tv_cuisinename).performClick();
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView results = rows(screen, R.id.rv_search);
        AppDriver.until(() -> results.getAdapter().getItemCount() == 2);
        assertEquals("Taco Rocket", text(row(results, 0), R.id.tv_Name));
        assertEquals("Noodle Nomad", text(row(results, 1), R.id.tv_Name));

        EditText box = search.findViewById(R.id.edt_search);
        type(box, "noodle");
        assertEquals("Noodle Nomad", suggestion(screen, 0).getText().toString());
        suggestion(screen, 0).performClick();
        AppDriver.until(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        row(results, 0).findViewById(0).performClick(); // the adapter gives the row's tap area its position as id
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("5", details.getStringExtra("truck_id"));
        assertEquals("Search", details.getStringExtra("from"));

        type(box, "zzzz");
        AppDriver.until(() -> "Trending Search".equals(suggestion(screen, 0).getText().toString()));
    }
}
