/*
 * Checks the menus of the two home activities: which rows each shows, which screen a click opens,
 * and how a row restyles on focus, all on a 1280×720 dp screen set by the Config qualifier.
 */
package com.aj.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.stalker.activities.StalkerHomeActivity;
import com.aj.app.xc.activities.XCCatchUpCategoryActivity;
import com.aj.app.xc.activities.XCHomeActivity;
import com.aj.app.xc.activities.XCSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp")
public class HomeActivityTest {
    /**
     * Idles the main looper first so the RecyclerView's pending layout has added its rows; the
     * parameter type also accepts StalkerHomeActivity, which therefore extends XCHomeActivity.
     */
    static RecyclerView menu(XCHomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recycler_menu);
    }

    /**
     * Reads only the rows currently attached as children, so a row outside the laid-out area would
     * be missing from the list.
     */
    static List<String> names(RecyclerView recycler) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.txt_home)).getText().toString());
        }
        return names;
    }

    @Test
    public void homeListsItsItemsAndClickOpensTheScreen() {
        XCHomeActivity home = Robolectric.buildActivity(XCHomeActivity.class).setup().get();
        RecyclerView recycler = menu(home);
        assertEquals(Arrays.asList("Live TV", "Movies", "Series", "Catch-up", "Settings"), names(recycler));
        // Index 3 is the Catch-up row in the list asserted above.
        recycler.getChildAt(3).performClick();
        assertEquals(XCCatchUpCategoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        StalkerHomeActivity portal = Robolectric.buildActivity(StalkerHomeActivity.class).setup().get();
        recycler = menu(portal);
        // The portal home has only two rows, so Settings sits at index 1 and still opens the same
        // XCSettingActivity.
        assertEquals(Arrays.asList("Live TV", "Settings"), names(recycler));
        recycler.getChildAt(1).performClick();
        assertEquals(XCSettingActivity.class.getName(), shadowOf(portal).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void focusChangeSwitchesBackgroundAndColours() {
        XCHomeActivity home = Robolectric.buildActivity(XCHomeActivity.class).setup().get();
        View row = menu(home).getChildAt(0);
        TextView txt_home = row.findViewById(R.id.txt_home);
        // The focus listener is called directly rather than moving real focus, so the test checks
        // only what the listener sets, the background resource and text colour, for both true and
        // false.
        row.getOnFocusChangeListener().onFocusChange(row, true);
        assertEquals(R.drawable.round_home_focused_bg, shadowOf(row.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, txt_home.getCurrentTextColor());
        row.getOnFocusChangeListener().onFocusChange(row, false);
        assertEquals(R.drawable.round_home_bg, shadowOf(row.getBackground()).getCreatedFromResId());
        assertEquals(home.getResources().getColor(R.color.text_color), txt_home.getCurrentTextColor());
    }
}
