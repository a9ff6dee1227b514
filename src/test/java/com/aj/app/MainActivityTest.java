/*
 * Drives MainActivity from a fresh start: its loading view, the error toast when activation is
 * refused, the expired-account dialog and the back key while loading. waitFor here is shared with
 * M3ULoadTest.
 */
package com.aj.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.aj.app.parent.parentmodel.AppInfoModel;
import com.aj.app.parent.parentmodel.WordModels;
import com.aj.app.parent.utils.Utils;
import com.aj.app.xc.activities.XCChangePlaylistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

// The activation service (service.example) is mapped to 127.0.0.1, where nothing listens: it refuses.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Polls up to 300 times, idling the main looper each round so callbacks posted from background
     * threads run and sleeping 50 ms between, so about 15 seconds at most; if the condition is
     * still false the assertion fails with "timed out".
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void startsOnItsLoadingView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_gif).getVisibility());
    }

    @Test
    public void refusedServiceEndsInNetworkErrorAfterRetries() throws Exception {
        // The test does not count the retries; it waits until any toast appears and then checks
        // its text.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Network Error! Please check your internet connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedAccountPastItsDateShowsTheExpiredDialog() throws Exception {
        WordModels words = new WordModels();
        // Runs twice, once as a trial account and once as a paid one, each time saving the account
        // before a new activity is built.
        for (int is_trial : new int[]{1, 0}) {
            AppInfoModel account = new AppInfoModel();
            account.mac_address = "00:1A:79:12:34:56";
            account.expiredDate = "2020-01-01 00:00:00";
            account.price = "7.99";
            account.is_trial = is_trial;
            account.result.add(new AppInfoModel.UrlModel());
            Utils.saveToFile(account);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("fragment_description") != null);
            View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_description")).requireView();
            // A trial account expects the trial_ended wording, any other the tv_mac_expired
            // wording.
            assertEquals(is_trial == 1 ? words.trial_ended : words.tv_mac_expired, ((TextView) dialog.findViewById(R.id.txt_subscription)).getText().toString());
            // The description expects the price with a euro sign, placed between the to_continue
            // and via_website words, each joined by one space.
            assertEquals(words.to_continue + " €7.99 " + words.via_website, ((TextView) dialog.findViewById(R.id.txt_description)).getText().toString());
            assertEquals(words.str_continue, ((TextView) dialog.findViewById(R.id.btn_continue)).getText().toString());
            // Once the dialog shows, the loading animation is hidden.
            assertEquals(View.GONE, activity.findViewById(R.id.image_gif).getVisibility());
        }
    }

    @Test
    public void backWhileLoadingOpensTheChangePlaylistScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the key-down event is sent, and it alone makes the activity open the
        // change-playlist screen and finish.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(XCChangePlaylistActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
