package com.aj.app.parent.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.MainActivity;
import com.aj.app.R;
import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.parentmodel.AppInfoModel;
import com.aj.app.xc.activities.XCChangePlaylistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XCPlaylistTest {
    @Test
    public void choosingAPlaylistKeepsItsPositionAndLoadsIt() {
        AppInfoModel appInfoModel = new AppInfoModel();
        for (String name : new String[]{"Home", "Sports"}) {
            AppInfoModel.UrlModel urlModel = new AppInfoModel.UrlModel();
            urlModel.name = name;
            appInfoModel.result.add(urlModel);
        }
        new PreferenceHelper(RuntimeEnvironment.getApplication()).setSharedPreferenceAppInfo(appInfoModel);
        XCChangePlaylistActivity activity = Robolectric.buildActivity(XCChangePlaylistActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler_playlist);
        TextView row = (TextView) recycler.getChildAt(1);
        assertEquals("Sports", row.getText().toString());
        row.performClick();
        assertEquals(1, activity.preferenceHelper.getSharedPreferencePlaylistPosition());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
