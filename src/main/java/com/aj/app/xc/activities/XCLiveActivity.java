/*
 * Runs the live TV player: an ExoPlayer drawn on a surface view, a category grid of All,
 * Favourites and then the filtered categories, and a channel grid filled from Realm queries.
 * Moving focus over a channel shows its name and, for xc portals, the programme airing now,
 * fetched on a worker thread. Clicking a channel plays it through a URL built according to the
 * saved portal type. Every key press and every start of playback shows the overlays again and
 * restarts two timers: the info panel hides after 5 s and the lists after 8 s, the lists only once
 * a media item is loaded. The static methods take the activity as their first argument and act
 * only through its public fields.
 */
package com.aj.app.xc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.leanback.widget.VerticalGridView;

import com.aj.app.R;
import com.aj.app.parent.adapter.CategoryRecyclerAdapter;
import com.aj.app.parent.adapter.ChannelRecyclerAdapter;
import com.aj.app.parent.apps.BaseActivity;
import com.aj.app.parent.apps.BaseActivity$$ExternalSyntheticLambda7;
import com.aj.app.parent.apps.Constants;
import com.aj.app.parent.apps.PurpleApp;
import com.aj.app.parent.dialogfragment.AudioTrackDlgFragment;
import com.aj.app.parent.dialogfragment.FullEpgDlgFragment;
import com.aj.app.parent.dialogfragment.SubtitleTrackDlgFragment;
import com.aj.app.parent.dialogfragment.XCLiveSearchDlgFragment;
import com.aj.app.parent.helper.GetSharedInfo;
import com.aj.app.parent.helper.RealmChangeItemListener;
import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.parent.parentmodel.WordModels;
import com.aj.app.parent.remote.ApiService;
import com.aj.app.stalker.model.CmdResponse;
import com.aj.app.xc.model.CatchUpEpg;
import com.aj.app.xc.net.NetworkTask;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XCLiveActivity extends BaseActivity {
    /**
     * Built once in onCreate and reused for every channel; it is released in onDestroy.
     */
    public ExoPlayer player;
    public VerticalGridView category_list, channel_list;
    public View ly_lists, ly_info;
    public TextView txt_channel, txt_epg;
    public ChannelRecyclerAdapter channelAdapter;
    /**
     * Compared by reference to skip needless reloads, and reloaded as a whole after favourites
     * change.
     */
    public CategoryModel current_category;
    /**
     * Set both by play and by a plain focus move, so the guide button shows the focused channel
     * even when another channel is playing. It stays null until the first focus or play.
     */
    public EPGChannel selected_channel;
    public WordModels wordModels;
    /**
     * One-element holders shared between seed and the selection listener built over the same
     * array, so both see the row currently marked selected.
     */
    public final View[] selected_category_view = new View[1];
    public final View[] selected_channel_view = new View[1];
    /**
     * Runs the overlay timers and the now-playing text posted from worker threads; it is cleared
     * in onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built once so that restartTimers can cancel them with removeCallbacks, which matches by
     * instance; fresh objects would never be cancelled.
     */
    public XCLiveActivityTask close_task, pending_task;
    public ActivityResultLauncher<Intent> searchLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity);
        wordModels = GetSharedInfo.getWordModel(this);
        player = new ExoPlayer.Builder(this).build();
        player.setVideoSurfaceView(findViewById(R.id.surface_view));
        category_list = findViewById(R.id.category_list);
        channel_list = findViewById(R.id.channel_list);
        ly_lists = findViewById(R.id.ly_lists);
        ly_info = findViewById(R.id.ly_info);
        txt_channel = findViewById(R.id.txt_channel);
        txt_epg = findViewById(R.id.txt_epg);
        close_task = new XCLiveActivityTask(this, 0);
        pending_task = new XCLiveActivityTask(this, 1);
        // The result API needs registration before the activity starts, so this call has to stay
        // in onCreate.
        searchLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new XCLiveActivityListener(this));

        List<CategoryModel> categoryModels = new ArrayList<>();
        // All is index 0, which is the category shown first below.
        categoryModels.add(new CategoryModel(Constants.all_id, wordModels.all));
        categoryModels.add(new CategoryModel(Constants.fav_id, wordModels.favorites));
        // Runs before the filtered categories are appended on the next line.
        Constants.getLiveGroupModels(preferenceHelper.getSharedPreferenceHideLiveCategories(), this);
        categoryModels.addAll(PurpleApp.live_categories_filter);
        category_list.setAdapter(new CategoryRecyclerAdapter(categoryModels, new ItemSelectedFunction(this, 0)));
        category_list.setOnChildViewHolderSelectedListener(new CategorySelectionListener(selected_category_view));
        // The seed is posted, so it runs after the grid has laid out its first child.
        seed(selected_category_view, category_list);
        channelAdapter = new ChannelRecyclerAdapter(new ArrayList<>(), new ChannelSelectedFunction(this, 0));
        channel_list.setAdapter(channelAdapter);
        channel_list.setOnChildViewHolderSelectedListener(new ChannelSelectionListener(selected_channel_view));
        showChannels(categoryModels.get(0));

        button(R.id.btn_search, wordModels.search).setOnClickListener(v -> {
            XCLiveSearchDlgFragment dlgFragment = new XCLiveSearchDlgFragment();
            dlgFragment.setSelectCurrentChannelListener(new XCLiveActivityListener(this));
            dlgFragment.show(getSupportFragmentManager(), "search");
        });
        button(R.id.btn_search_all, wordModels.search_all).setOnClickListener(v -> searchLauncher.launch(new Intent(this, XCSearchActivity.class)));
        button(R.id.btn_epg, wordModels.tv_guide).setOnClickListener(v -> showEpg());
        button(R.id.btn_audio, wordModels.audio).setOnClickListener(v -> showTracks(C.TRACK_TYPE_AUDIO));
        button(R.id.btn_subtitle, wordModels.subtitles).setOnClickListener(v -> showTracks(C.TRACK_TYPE_TEXT));
    }

    private Button button(int id, String word) {
        Button button = findViewById(id);
        button.setText(word);
        return button;
    }

    // The selection listeners start marking rows once their slot holds a first view.
    private void seed(View[] slot, VerticalGridView grid) {
        // getChildAt(0) is the first attached view, which is row 0 right after
        // setSelectedPosition(0). If the grid is empty the slot stays null.
        grid.post(() -> {
            // Unmarking the old view first keeps a single row marked.
            if (slot[0] != null) slot[0].setSelected(false);
            slot[0] = grid.getChildAt(0);
            if (slot[0] != null) slot[0].setSelected(true);
        });
    }

    /**
     * Chooses the query by category id: All lists every stored channel, Favourites lists rows with
     * is_favorite true, and any other id lists the rows whose category_id equals it, so id "12"
     * shows the channels filed under "12".
     */
    public void showChannels(CategoryModel categoryModel) {
        current_category = categoryModel;
        if (categoryModel.getId().equals(Constants.all_id)) {
            channelAdapter.setChannels(realm.where(EPGChannel.class).findAll());
        } else if (categoryModel.getId().equals(Constants.fav_id)) {
            channelAdapter.setChannels(realm.where(EPGChannel.class).equalTo("is_favorite", true).findAll());
        } else {
            channelAdapter.setChannels(realm.where(EPGChannel.class).equalTo("category_id", categoryModel.getId()).findAll());
        }
        // A newly shown category always opens at its first row.
        channel_list.setSelectedPosition(0);
        seed(selected_channel_view, channel_list);
    }

    public ApiService api() {
        // The base URL is read from preferences on every call, so a changed server takes effect at
        // once.
        return api(preferenceHelper.getSharedPreferenceServerUrl());
    }

    /**
     * execute() is synchronous, so callers run this off the main thread. An HTTP error leaves
     * body() null, which throws here, and a missing "epg_listings" key gives null.
     */
    public List<CatchUpEpg> getEpg(String stream_id) throws IOException {
        return api().getSimpleDataTable(preferenceHelper.getSharedPreferenceUsername(), preferenceHelper.getSharedPreferencePassword(), stream_id).execute().body().get("epg_listings");
    }

    // The panel sends programme titles and descriptions in Base64.
    public static String decode(String text) {
        // Text that is not valid Base64 throws IllegalArgumentException.
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public void play(EPGChannel channel) {
        selected_channel = channel;
        txt_channel.setText(channel.getNum() + " " + channel.getName());
        String type = preferenceHelper.getSharedPreferencePortalType();
        if (type.equalsIgnoreCase("xc")) {
            playUrl(preferenceHelper.getSharedPreferenceServerUrl() + "/live/" + preferenceHelper.getSharedPreferenceUsername() + "/" + preferenceHelper.getSharedPreferencePassword() + "/" + channel.getStream_id() + ".ts");
        } else if (type.equalsIgnoreCase("m3u")) {
            playUrl(channel.getCmd());
        } else {
            String mac = preferenceHelper.getSharedPreferenceMacAddress();
            // The cookie falls back to the device id when no MAC is saved. The answer arrives
            // later through enqueue, on the main thread.
            api().createLink("mac=" + (mac == null ? preferenceHelper.getSharedPreferenceDeviceID() : mac), "Bearer " + preferenceHelper.getSharedPreferenceToken(), channel.getCmd()).enqueue(new Callback<CmdResponse>() {
                @Override
                public void onResponse(Call<CmdResponse> call, Response<CmdResponse> response) {
                    if (response.body() != null && response.body().getCmdModel() != null) {
                        // the portal answers "ffmpeg http://..."
                        String cmd = response.body().getCmdModel().getCmd();
                        playUrl(cmd.substring(cmd.lastIndexOf(' ') + 1));
                    }
                }

                // On failure nothing changes and the previous stream keeps playing.
                @Override
                public void onFailure(Call<CmdResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Replaces whatever was playing, then shows the overlays again.
     */
    public void playUrl(String url) {
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
        restartTimers();
    }

    /**
     * Cancelling first keeps only one pair of timers queued. A key at 0 s hides the info panel at
     * 5 s and the lists at 8 s; another key at 3 s moves those to 8 s and 11 s.
     */
    public void restartTimers() {
        ly_lists.setVisibility(View.VISIBLE);
        ly_info.setVisibility(View.VISIBLE);
        handler.removeCallbacks(close_task);
        handler.removeCallbacks(pending_task);
        handler.postDelayed(close_task, 5000);
        handler.postDelayed(pending_task, 8000);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down restarts the timers; key-up goes straight to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Read before restartTimers, which makes the lists visible. Both GONE and INVISIBLE
            // count as hidden here.
            boolean hidden = ly_lists.getVisibility() != View.VISIBLE;
            restartTimers();
            // the first key over full-screen video only brings the lists back
            if (hidden) {
                channel_list.requestFocus();
                // The key is consumed so the focused view doesn't act on it as well.
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void showEpg() {
        EPGChannel channel = selected_channel;
        // Nothing happens until a channel has been focused or played.
        if (channel == null) return;
        // a stored row is read on the main thread only
        String stream_id = channel.getStream_id();
        new NetworkTask(this, () -> getEpg(stream_id)).setOnCompleteListener(result -> {
            // result is the list that getEpg returned, copied into an ArrayList for the dialog.
            FullEpgDlgFragment dlgFragment = FullEpgDlgFragment.newInstance(channel.getName(), new ArrayList<>((List<CatchUpEpg>) result));
            dlgFragment.setSelectEpgListener(new XCLiveActivityListener(this));
            dlgFragment.show(getSupportFragmentManager(), "epg");
        }).execute();
    }

    // One entry per track group of that type: subtitles (class id 0) or audio (1).
    public void showTracks(int type) {
        // The two lists run in parallel: names.get(i) labels groups.get(i), and the dialog's
        // position indexes both.
        List<TrackGroup> groups = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() != type) continue;
            groups.add(group.getMediaTrackGroup());
            Format format = group.getTrackFormat(0);
            // The first track's format names the whole group: its label, else its language, else a
            // 1-based count. For example, a group with language "en" and then a group with neither
            // gives "en" and "2".
            names.add(format.label != null ? format.label : format.language != null ? format.language : String.valueOf(names.size() + 1));
        }
        // Built from the filtered groups only, so a dialog position picks the matching group.
        TrackGroupArray trackGroups = new TrackGroupArray(groups.toArray(new TrackGroup[0]));
        if (type == C.TRACK_TYPE_TEXT) {
            SubtitleTrackDlgFragment dlgFragment = SubtitleTrackDlgFragment.newInstance(names);
            dlgFragment.setItemPositionListener(new TrackPickedListener(this, names, trackGroups, type, 0));
            dlgFragment.show(getSupportFragmentManager(), "subtitle");
        } else {
            AudioTrackDlgFragment dlgFragment = AudioTrackDlgFragment.newInstance(names);
            dlgFragment.setItemPositionListener(new TrackPickedListener(this, names, trackGroups, type, 1));
            dlgFragment.show(getSupportFragmentManager(), "audio");
        }
    }

    // index is the track type; position the group the dialog reports.
    public void selectTrack(TrackGroupArray trackGroups, int index, int position) {
        // Re-enabling the type undoes a disabled state such as subtitles turned off. The override
        // then forces track 0 of the chosen group and replaces any earlier override for that type.
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(index, false)
                .setOverrideForType(new TrackSelectionOverride(trackGroups.get(position), 0)).build());
    }

    // Marks or unmarks a favourite by name in the store and in the saved list.
    public static void toggleFavorite(BaseActivity activity, EPGChannel channel, RealmChangeItemListener listener) {
        // Favourites are kept by name, so channels that share a name share one entry in the saved
        // list.
        String name = channel.getName();
        // Read before the change, so this holds the new state.
        boolean favorite = !channel.isIs_favorite();
        List<String> favorites = activity.preferenceHelper.getSharedPreferenceLiveFavorites();
        if (favorite) favorites.add(name);
        else favorites.remove(name);
        // The saved list is written at once, while the Realm update runs asynchronously
        // afterwards.
        activity.preferenceHelper.setSharedPreferenceLiveFavorites(favorites);
        // The transaction gets the name and a number chosen by the new state. The listener runs
        // only when the transaction succeeds.
        activity.realm.executeTransactionAsync(new BaseActivity$$ExternalSyntheticLambda7(name, favorite ? 1 : 7), listener::onItemChanged);
    }

    @Override
    protected void onDestroy() {
        // Drops the queued timers and any text posts still pending, so none of them runs after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        player.release();
        super.onDestroy();
    }

    /**
     * Focus moves arrive with clicked false and already switch the channels; a click also moves
     * focus into the channel grid.
     */
    public static Unit onCategoryItemSelected(XCLiveActivity activity, CategoryModel categoryModel, Integer position, Boolean clicked) {
        // the channel grid's layout drops its focused row and focus falls here: give it back
        if (activity.channel_list.isComputingLayout()) {
            // Posting waits until the layout pass has finished.
            activity.handler.post(activity.channel_list::requestFocus);
            return Unit.INSTANCE;
        }
        // The same object means the category was only reselected, so the list and its position are
        // kept.
        if (categoryModel != activity.current_category) activity.showChannels(categoryModel);
        if (clicked) activity.channel_list.requestFocus();
        return Unit.INSTANCE;
    }

    public static Unit onChannelItemSelected(XCLiveActivity activity, EPGChannel channel, Integer position, Boolean clicked, Boolean longPressed) {
        // Checked in order: a long press toggles the favourite, a click plays, and anything else
        // is a plain focus move.
        if (longPressed) {
            // in Favourites the row may leave the list, so the category is reloaded
            toggleFavorite(activity, channel, activity.current_category.getId().equals(Constants.fav_id) ? new XCLiveActivityListener(activity) : new RowRefreshListener(activity, position, 0));
        } else if (clicked) {
            activity.play(channel);
        } else {
            activity.selected_channel = channel;
            activity.txt_channel.setText(channel.getNum() + " " + channel.getName());
            // Cleared so the previous channel's title doesn't stay up while the new one is
            // fetched.
            activity.txt_epg.setText("");
            // Only xc portals have the simple data table that this lookup uses.
            if (activity.preferenceHelper.getSharedPreferencePortalType().equalsIgnoreCase("xc")) {
                String stream_id = channel.getStream_id();
                new Thread(() -> {
                    String text = "";
                    // the panel's timestamps are epoch seconds, as the phone's clock
                    long now = System.currentTimeMillis() / 1000;
                    try {
                        for (CatchUpEpg epg : activity.getEpg(stream_id)) {
                            // The interval is half-open: with start 1000 and stop 2000, now 1500
                            // matches and now 2000 does not, so the next programme takes over. If
                            // several programmes match, the last one wins.
                            if (Long.parseLong(epg.getStart_timestamp()) <= now && now < Long.parseLong(epg.getStop_timestamp())) text = decode(epg.getTitle());
                        }
                    } catch (Exception ignored) {
                    }
                    // Posted to the main thread; the text is empty when nothing is airing or the
                    // fetch fails.
                    activity.handler.post(new EventTextTask(activity, text, 0));
                }).start();
            }
        }
        return Unit.INSTANCE;
    }

    public static void onChannelUpItemChanged(XCLiveActivity activity, int position) {
        // Redraws one row without running the query again.
        activity.channelAdapter.notifyItemChanged(position);
    }

    public static void runAfterCloseClick(XCLiveActivity activity) {
        // Only the info panel goes; the lists are hidden separately by runPendingTask.
        activity.ly_info.setVisibility(View.GONE);
    }

    public static void runPendingTask(XCLiveActivity activity) {
        // With no media item loaded, the lists stay on screen.
        if (activity.player.getCurrentMediaItem() != null) activity.ly_lists.setVisibility(View.INVISIBLE);
    }

    public static void onEventText(XCLiveActivity activity, String text) {
        activity.txt_epg.setText(text);
    }

    public static void handleActivityResult(XCLiveActivity activity, ActivityResult result) {
        // the search screen may have changed favourites
        onEventItemChanged(activity);
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            // Plays the stored channel whose stream_id the search screen returned.
            onEventSelectCurrentChannel(activity, activity.realm.where(EPGChannel.class).equalTo("stream_id", result.getData().getStringExtra("stream_id")).findFirst());
        }
    }

    public static void onEventItemChanged(XCLiveActivity activity) {
        activity.showChannels(activity.current_category);
    }

    public static void onEventSelectCurrentChannel(XCLiveActivity activity, EPGChannel channel) {
        activity.play(channel);
    }

    public static void onGuideEpgSelected(XCLiveActivity activity, List<CatchUpEpg> list, int position) {
        CatchUpEpg epg = list.get(position);
        // Only programmes with an archive are played; others only show their text.
        if (epg.getHas_archive() == 1) {
            // {server}/timeshift/{user}/{pass}/{minutes}/{yyyy-MM-dd:HH-mm}/{stream_id}.ts
            activity.playUrl(activity.preferenceHelper.getSharedPreferenceServerUrl() + "/timeshift/" + activity.preferenceHelper.getSharedPreferenceUsername() + "/" + activity.preferenceHelper.getSharedPreferencePassword() + "/"
                    + (Long.parseLong(epg.getStop_timestamp()) - Long.parseLong(epg.getStart_timestamp())) / 60 + "/" + epg.getStart().substring(0, 16).replace(':', '-').replace(' ', ':') + "/" + activity.selected_channel.getStream_id() + ".ts");
        } else {
            // Playback is unchanged; the overlay shows the programme's title and description and
            // its timers restart.
            activity.txt_channel.setText(decode(epg.getTitle()));
            activity.txt_epg.setText(decode(epg.getDescription()));
            activity.restartTimers();
        }
    }

    public static void onSubtitleTrackPicked(XCLiveActivity activity, List list, TrackGroupArray trackGroups, int index, int position) {
        // Both pickers end in selectTrack with the same arguments.
        activity.selectTrack(trackGroups, index, position);
    }

    public static void onAudioTrackPicked(XCLiveActivity activity, List list, TrackGroupArray trackGroups, int index, int position) {
        activity.selectTrack(trackGroups, index, position);
    }
}
