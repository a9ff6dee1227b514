/*
 * Exercises XCLiveActivity against one StubPanel shared by the whole class. It covers category and
 * channel lists, favourite toggling, both search paths, the programme guide with archive playback,
 * and audio track choice. Before every test the store holds two channels, World News (101, News)
 * and Sport Two (202, Sports), the preferences hold XC credentials and the two categories, and a
 * fresh activity is built. Helpers idle the main looper around each focus, click and search so
 * posted work runs before assertions read views or the player.
 */
package com.aj.app.xc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.leanback.widget.VerticalGridView;

import com.aj.app.R;
import com.aj.app.parent.apps.Constants;
import com.aj.app.parent.dialogfragment.FullEpgDlgFragment;
import com.aj.app.parent.dialogfragment.XCLiveSearchDlgFragment;
import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.stub.StubPanel;
import com.aj.app.xc.model.CatchUpEpg;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XCLiveActivityTest {
    /**
     * Started once in startPanel and stopped in stopPanel, so all tests share one server; SERVER
     * holds its base URL for building expected stream URLs.
     */
    static StubPanel panel;
    static String SERVER;
    XCLiveActivity activity;

    @BeforeClass
    public static void startPanel() {
        panel = StubPanel.start();
        SERVER = panel.url();
    }

    @AfterClass
    public static void stopPanel() {
        panel.stop();
    }

    // the store and preferences as the XC loader leaves them
    @Before
    public void setUp() {
        Realm realm = Realm.getDefaultInstance();
        realm.where(EPGChannel.class).findAll().deleteAllFromRealm();
        realm.insertOrUpdate(Arrays.asList(channel("101", "World News", "1"), channel("202", "Sport Two", "2")));
        PreferenceHelper preferenceHelper = new PreferenceHelper(RuntimeEnvironment.getApplication());
        preferenceHelper.setSharedPreferencePortalType("xc");
        preferenceHelper.setSharedPreferenceServerUrl(SERVER);
        preferenceHelper.setSharedPreferenceUsername("demo");
        preferenceHelper.setSharedPreferencePassword("demo123");
        preferenceHelper.setSharedLiveCategoryModels(Arrays.asList(new CategoryModel("1", "News"), new CategoryModel("2", "Sports")));
        activity = Robolectric.buildActivity(XCLiveActivity.class).setup().get();
        idle();
    }

    static EPGChannel channel(String id, String name, String category) {
        EPGChannel channel = new EPGChannel();
        channel.setStream_id(id);
        // The number is parsed from the id, so channel 101 has number 101, which gives the title
        // "101 World News".
        channel.setNum(Integer.parseInt(id));
        channel.setName(name);
        channel.setCategory_id(category);
        return channel;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Retries up to 100 times, idling and sleeping 100 ms each round (about ten seconds). It then
     * asserts the condition, so a timeout fails the test.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The row's view holder must already be laid out; a position not laid out gives a null holder
     * and the click throws.
     */
    static void click(VerticalGridView grid, int position, boolean longPress) {
        idle();
        if (longPress) grid.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        else grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    // D-pad focus on a category row shows its channels
    static void focus(VerticalGridView grid, int position) {
        idle();
        grid.findViewHolderForAdapterPosition(position).itemView.requestFocus();
        idle();
    }

    /**
     * The URI of the player's current media item, that is, the stream being played.
     */
    String playing() {
        return activity.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /**
     * Sets the query, then fires the keyboard's search action the way pressing search would.
     */
    static void search(EditText edit, String text) {
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    @Test
    public void categoryShowsItsChannelsAndClickPlays() {
        // Category positions 2 and 3 hold News and Sports, so two rows precede the stored
        // categories; position 3 narrows the list to Sport Two alone.
        focus(activity.category_list, 3);
        assertEquals(1, activity.channelAdapter.getItemCount());
        assertEquals("Sport Two", activity.channelAdapter.channels.get(0).getName());
        click(activity.channel_list, 0, false);
        // Live URLs take the form server/live/user/password/stream_id.ts.
        assertEquals(SERVER + "/live/demo/demo123/202.ts", playing());
        // a click on another category while a channel row has focus
        focus(activity.channel_list, 0);
        click(activity.category_list, 2, false);
        assertEquals("News", activity.current_category.getName());
        // A category clicked while a channel row holds focus leaves focus in the channel list.
        assertTrue(activity.channel_list.hasFocus());
    }

    @Test
    public void longPressTogglesFavourite() {
        // Position 1 of the initial channel list is Sport Two, after World News.
        click(activity.channel_list, 1, true);
        assertTrue(activity.channelAdapter.channels.get(1).isIs_favorite());
        assertEquals(Arrays.asList("Sport Two"), activity.preferenceHelper.getSharedPreferenceLiveFavorites());
        // Category position 1 is the favourites list, now holding only the marked channel.
        focus(activity.category_list, 1);
        assertEquals(1, activity.channelAdapter.getItemCount());
        assertEquals("Sport Two", activity.channelAdapter.channels.get(0).getName());
        // unmarking in Favourites empties the list
        click(activity.channel_list, 0, true);
        assertEquals(0, activity.channelAdapter.getItemCount());
        assertEquals(0, activity.preferenceHelper.getSharedPreferenceLiveFavorites().size());
    }

    @Test
    public void searchDialogPlaysTheChosenChannel() {
        activity.findViewById(R.id.btn_search).performClick();
        idle();
        XCLiveSearchDlgFragment dlg = (XCLiveSearchDlgFragment) activity.getSupportFragmentManager().findFragmentByTag("search");
        // The lower-case query "news" must still find World News.
        search(dlg.requireView().findViewById(R.id.edit_search), "news");
        click(dlg.requireView().findViewById(R.id.search_list), 0, false);
        assertEquals(SERVER + "/live/demo/demo123/101.ts", playing());
    }

    @Test
    public void searchScreenReturnsAChannelThatPlays() {
        activity.findViewById(R.id.btn_search_all).performClick();
        // The search screen is started for a result. The test builds it from that same intent and
        // later hands its result intent back through receiveResult.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        XCSearchActivity search = Robolectric.buildActivity(XCSearchActivity.class, intent).setup().get();
        search(search.findViewById(R.id.edit_search), "sport");
        // A long press marks the result as favourite; a plain click then picks it and finishes the
        // search screen.
        click(search.findViewById(R.id.search_list), 0, true);
        assertTrue(search.adapter.channels.get(0).isIs_favorite());
        click(search.findViewById(R.id.search_list), 0, false);
        assertTrue(search.isFinishing());
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        idle();
        assertEquals(SERVER + "/live/demo/demo123/202.ts", playing());
    }

    @Test
    public void focusShowsProgrammeAndGuidePlaysArchive() throws InterruptedException {
        // the panel's clock reads two hours ahead of the phone's
        long now = System.currentTimeMillis();
        // The offset is given the phone's time in seconds and a server stamp two hours later,
        // formatted with Constants.stampFormat.
        Constants.setServerTimeOffset(now / 1000, Constants.stampFormat.format(new Date(now + 2 * 3600 * 1000)));
        focus(activity.channel_list, 0);
        assertEquals("101 World News", activity.txt_channel.getText().toString());
        // The programme title arrives from the panel, so the test waits for it rather than reading
        // it at once.
        waitFor(() -> activity.txt_epg.getText().toString().equals("Documentary"));
        activity.findViewById(R.id.btn_epg).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("epg") != null);
        FullEpgDlgFragment dlg = (FullEpgDlgFragment) activity.getSupportFragmentManager().findFragmentByTag("epg");
        // The dialog receives the guide as a serialized "epgs" list in its arguments.
        List<CatchUpEpg> epgs = (List<CatchUpEpg>) dlg.requireArguments().getSerializable("epgs");
        // Finds the first programme with has_archive equal to 1; at least one such entry is
        // needed, or get throws.
        int i = 0;
        while (epgs.get(i).getHas_archive() != 1) i++;
        String start = epgs.get(i).getStart();
        ((AlertDialog) dlg.getDialog()).getListView().performItemClick(null, i, i);
        idle();
        // Same timeshift shape as catch-up: date, hour and minute cut from the programme start,
        // with the 60 segment and stream 101.
        assertEquals(SERVER + "/timeshift/demo/demo123/60/" + start.substring(0, 10) + ":" + start.substring(11, 13) + "-" + start.substring(14, 16) + "/101.ts", playing());
    }

    @Test
    public void trackPickSelectsThatTrack() {
        // Two audio tracks, English then French, each in its own group.
        TrackGroupArray groups = new TrackGroupArray(
                new TrackGroup(new Format.Builder().setSampleMimeType("audio/mp4a-latm").setLanguage("en").build()),
                new TrackGroup(new Format.Builder().setSampleMimeType("audio/mp4a-latm").setLanguage("fr").build()));
        // Choosing item 1 must put the override on the French group, the second one.
        new TrackPickedListener(activity, Arrays.asList("en", "fr"), groups, C.TRACK_TYPE_AUDIO, 1).onItemPosition(1);
        assertEquals(groups.get(1), activity.player.getTrackSelectionParameters().overrides.keySet().iterator().next());
    }
}
