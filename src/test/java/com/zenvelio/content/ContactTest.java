/*
 * Robolectric test of the contact form, menu row 8. Submit checks the fields in order (name, then
 * email format, then message) and shows the first failure in the app's dialog. A complete form is
 * sent, confirmed by a toast, and then emptied. The email row opens a mail app through a chooser.
 */
package com.zenvelio.content;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zenvelio.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Test
    public void theFormChecksNameEmailAndMessageThenSendsIt() {
        MainActivity main = AppDriver.signedInMain();
        View form = Content.pick(main, 8).getView();
        View submit = form.findViewById(R.id.tv_submit);
        submit.performClick();
        assertEquals("Name is required.", shownDialog());
        type(form, R.id.edt_name, "Dana Miles");
        type(form, R.id.edt_email, "dana@zenvelio");
        submit.performClick();
        assertEquals("Enter valid email address.", shownDialog());
        type(form, R.id.edt_email, "dana@zenvelio.example");
        submit.performClick();
        assertEquals("Message is required.", shownDialog());
        type(form, R.id.edt_message, "Please add more trucks downtown.");
        submit.performClick();
        // The confirmation arrives later, so the test waits for its toast before checking that
        // name and message were cleared.
        AppDriver.until(() -> "Thank you. Your message was sent.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(form, R.id.edt_name));
        assertEquals("", text(form, R.id.edt_message));

        form.findViewById(R.id.rl_email).performClick();
        // The started intent is a chooser, so the mail intent itself sits in its EXTRA_INTENT
        // extra.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:contact@streetmeals.example", mail.getDataString());
    }

    private static void type(View form, int id, String value) {
        ((EditText) form.findViewById(id)).setText(value);
    }

    private static String shownDialog() {
        // Reads the message text from the most recently shown dialog's own layout.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialogtext);
    }
}
