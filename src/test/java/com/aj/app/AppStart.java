/*
 * A manual run that captures MainActivity's first screen both as text and as an image.
 */
package com.aj.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

// The app's start (README): launches MainActivity in its host, Robolectric, runs its looper for a
// few seconds, prints what the screen shows and saves a picture of it to target/screen.png.
// Not part of the test run: `mvn -B -q test -Dtest=AppStart`.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() takes the activity through create, start and resume, so it is on screen before
        // the looper is pumped.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 100 rounds of running the main looper's queue and sleeping 50 ms give about five seconds
        // for background work to post its results back to the UI.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(screen);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A DialogFragment draws in its own window, not under the activity's decor view, so
            // its views are printed separately.
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                System.out.println("== dialog " + fragment.getTag());
                print(fragment.getView());
            }
        }
        // Prints null when no toast has been shown.
        System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        Bitmap bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        // Measured and laid out at exactly 1280×720 just before drawing, so the picture has that
        // size whatever the emulated display is.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1280, 720);
        screen.draw(new Canvas(bitmap));
        // The target folder has to exist already; FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: target/screen.png");
    }

    private static void print(View view) {
        // Hidden or gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Depth-first: a TextView with text prints that text, any other non-group view, an empty
        // TextView included, prints its class name in brackets, and a ViewGroup prints nothing
        // itself but visits its children in order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (!(view instanceof ViewGroup)) {
            System.out.println("[" + view.getClass().getSimpleName() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
