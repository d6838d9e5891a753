/*
 * Starts the local backend, then resolves the launcher intent from the package manager and builds
 * that activity through setup. If that activity has started another one and is finishing, it
 * launches the started one instead. The screen left showing has its decor view drawn into an
 * ARGB_8888 bitmap, which is written as a full-quality PNG. Native graphics mode lets the drawing
 * produce real pixels.
 */
package com.zenvelio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** The app's start on this machine (README): launches the manifest's launcher activity as a device would,
 *  follows the screen it sends the user to, and saves what shows as target/start.png. Not a test of a job. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        StubBackend.start();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zenvelio");
        Activity shown = launch(intent);
        Intent next = shadowOf(shown).getNextStartedActivity();
        // Only one hop is followed. A launcher that forwards and finishes is replaced by its
        // target, while a screen that starts something and stays is kept.
        if (next != null && shown.isFinishing()) shown = launch(next);
        View root = shown.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this relies on setup having laid out the
        // window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.png system property overrides the output path. Its parent directory must
        // already exist, or FileOutputStream throws.
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen " + shown.getClass().getName() + " saved as " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component, so the intent must be explicit; an
        // implicit one has no component.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs posted work, so any activity started from it is recorded before the caller
        // checks.
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
