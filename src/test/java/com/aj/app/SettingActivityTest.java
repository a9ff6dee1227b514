/*
 * Drives XCSettingActivity's menu on a 1280×720 dp screen: hiding a live category, switching
 * language and clearing movie history. Before each test the movie and series rows are emptied from
 * the default Realm and an app-info record with one French language is stored, so the activity
 * built afterwards has a language to offer.
 */
package com.aj.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.parent.apps.PurpleApp;
import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.parentmodel.AppInfoModel;
import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.parent.parentmodel.LanguageModel;
import com.aj.app.parent.parentmodel.WordModels;
import com.aj.app.xc.activities.XCSettingActivity;
import com.aj.app.xc.model.MovieModel;
import com.aj.app.xc.model.ResumeModel;
import com.aj.app.xc.model.ResumeSeriesModel;
import com.aj.app.xc.model.SeriesModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp")
public class SettingActivityTest {
    PreferenceHelper preferenceHelper;
    /**
     * One Realm instance, opened when the test object is created, serves both setup and the
     * assertions.
     */
    Realm realm = Realm.getDefaultInstance();
    XCSettingActivity settings;

    @Before
    public void setUp() {
        realm.where(MovieModel.class).findAll().deleteAllFromRealm();
        realm.where(SeriesModel.class).findAll().deleteAllFromRealm();
        preferenceHelper = new PreferenceHelper(RuntimeEnvironment.getApplication());
        AppInfoModel appInfoModel = new AppInfoModel();
        LanguageModel fr = new LanguageModel();
        fr.code = "fr"; fr.name = "Français"; fr.words = new WordModels();
        // Only this one word is changed in the French set, so the language test can spot the
        // switch on the first menu row.
        fr.words.hide_live_category = "Masquer";
        appInfoModel.languageModels.add(fr);
        preferenceHelper.setSharedPreferenceAppInfo(appInfoModel);
        settings = Robolectric.buildActivity(XCSettingActivity.class).setup().get();
    }

    /**
     * Idles once so the menu rows exist, clicks the given row, then idles again so the dialog
     * fragment is committed before it is looked up by tag; rows 0, 3 and 4 open the hide_category,
     * language and clear_history dialogs.
     */
    AlertDialog open(int row, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) settings.findViewById(R.id.recycler_menu)).getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void hidingACategoryRemovesItFromTheLiveCategories() {
        preferenceHelper.setSharedLiveCategoryModels(Arrays.asList(new CategoryModel("1", "News"), new CategoryModel("2", "Sports")));
        AlertDialog dialog = open(0, "hide_category");
        // Item 0 is News; confirming with the positive button leaves Sports as the only entry in
        // PurpleApp.live_categories_filter, a static list.
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, PurpleApp.live_categories_filter.size());
        assertEquals("Sports", PurpleApp.live_categories_filter.get(0).getName());
    }

    @Test
    public void languagePickChangesTheMenuWords() {
        // Item 0 is the only language stored, French, and picking it applies it without any
        // confirm button.
        open(3, "language").getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = settings.findViewById(R.id.recycler_menu);
        assertEquals("Masquer", ((TextView) recycler.getChildAt(0).findViewById(R.id.txt_home)).getText().toString());
    }

    @Test
    public void clearingMovieHistoryEmptiesRecentlyWatchedOnly() {
        MovieModel movieModel = new MovieModel();
        movieModel.setStream_id("7"); movieModel.setName("Film"); movieModel.setIs_recent(true); movieModel.setPro(40);
        SeriesModel seriesModel = new SeriesModel();
        seriesModel.setSeries_id("9"); seriesModel.setName("Show"); seriesModel.setIs_recent(true);
        // Realm writes need a transaction; insertOrUpdate inserts each row or replaces one with
        // the same primary key.
        realm.executeTransaction(r -> { r.insertOrUpdate(movieModel); r.insertOrUpdate(seriesModel); });
        preferenceHelper.setSharedPreferenceResumeModels(Collections.singletonList(new ResumeModel("Film", 40, 1000)));
        preferenceHelper.setSharedPreferenceResumeSeriesModels(Collections.singletonList(new ResumeSeriesModel("Show", 1, 2)));

        // Clearing history touches only movie data: recent movies and the movie resume list are
        // emptied, while the recent series row and the series resume entry survive.
        open(4, "clear_history").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(realm.where(MovieModel.class).equalTo("is_recent", true).findAll().isEmpty());
        assertTrue(preferenceHelper.getSharedPreferenceResumeModels().isEmpty());
        assertEquals(1, realm.where(SeriesModel.class).equalTo("is_recent", true).findAll().size());
        assertEquals(1, preferenceHelper.getSharedPreferenceResumeSeriesModels().size());
    }
}
