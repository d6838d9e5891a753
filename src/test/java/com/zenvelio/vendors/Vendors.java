package com.zenvelio.vendors;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.StubBackend;
import com.zenvelio.view.activities.LoginActivity;
import com.zenvelio.view.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** A guest on the main screen, and reading what the vendor screens show. */
final class Vendors {
    private Vendors() {
    }

    /** A guest: "Login as GUEST" on the login screen, then the main screen it opens. */
    static MainActivity guestMain() {
        AppDriver.locationOn();
        StubBackend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_guestlogin).performClick();
        return AppDriver.launch(MainActivity.class, shadowOf(login).getNextStartedActivity());
    }

    /** The message of the last message dialog shown (progress dialogs may have shown after it). */
    static String dialogText() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView message = shown.get(i).findViewById(R.id.tv_dialogtext);
            if (message != null) return message.getText().toString();
        }
        return null;
    }

    /** Waits until the list shows at least one row and lays it out. */
    static RecyclerView rows(View parent, int id) {
        RecyclerView list = parent.findViewById(id);
        AppDriver.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layOut(list);
        return list;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A suggestion row's text view (its adapter replaces the view's id with the row's position). */
    static TextView suggestion(View screen, int position) {
        return (TextView) ((ViewGroup) row(rows(screen, R.id.rv_suggestions), position)).getChildAt(1);
    }

    /** Types into a search box and lets its debounce timer run out. */
    static void type(EditText box, String text) {
        box.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static String startedClass(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
