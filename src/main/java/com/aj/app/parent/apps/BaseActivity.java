/*
 * Base class for the screens that load a playlist into local storage. It opens a Realm and a
 * PreferenceHelper in onCreate and supports three kinds of source. An XC panel login runs
 * goToLogin or goToXUILogin, then xcLogin, then the stream loaders and their callbacks. A portal
 * MAC login runs mac_login, then getLiveGenre, then getAllChannel. An M3U list runs reloadM3UData,
 * then readM3U, then onM3UListRead. Categories are saved to preferences, while channels, movies
 * and series go to Realm, and the static helpers reapply favourite, lock and resume marks by name.
 * Loaders and callbacks read fields that the login step sets, so a login must run first.
 */
package com.aj.app.parent.apps;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.aj.app.parent.helper.GetSharedInfo;
import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.parentmodel.AppInfoModel;
import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.parent.parentmodel.WordModels;
import com.aj.app.parent.remote.ApiService;
import com.aj.app.stalker.model.GenreModel;
import com.aj.app.stalker.model.GenreModelResponse;
import com.aj.app.stalker.model.TokenInfoResponse;
import com.aj.app.xc.model.MovieModel;
import com.aj.app.xc.model.ResumeModel;
import com.aj.app.xc.model.ResumeSeriesModel;
import com.aj.app.xc.model.SeriesModel;
import com.aj.app.xc.net.NetworkTask;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseActivity extends AppCompatActivity {
    /**
     * Checked by the login and portal callbacks before they go on, so a stopped screen starts no
     * further requests; setStop sets it.
     */
    public boolean is_stop = false;
    /**
     * Reset to 0 at the start of each XC login and by resetFailedCount.
     */
    public int onFailed_count = 0;
    public int total_items = 0;
    /**
     * Default Realm opened in onCreate. The static helpers below change managed objects, and Realm
     * allows that only inside a write transaction such as executeTransaction.
     */
    public Realm realm;
    public PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        preferenceHelper = new PreferenceHelper(this);
    }

    public void setStop(boolean is_stop) {
        this.is_stop = is_stop;
    }

    // Screens that load a playlist override this: success opens the playlist's home.
    public void doNextTask(boolean success) {
    }

    static void resetFailedCount(BaseActivity baseActivity) {
        baseActivity.onFailed_count = 0;
    }

    // The chain's callbacks call the loaders with no arguments: the two sources, the credentials
    // and the lists to restore are kept here.
    String xc_url, xc_second_url, xc_username, xc_password;
    /**
     * Read from preferences once per XC login in xcLogin, then passed to the stream callbacks.
     */
    List<String> live_favorites, vod_favorites, series_favorites, lock_channels;
    List<ResumeModel> resume_models;
    List<ResumeSeriesModel> resume_series_models;

    /**
     * Takes the username and password from the URL's query. The server keeps only the scheme and
     * the authority (host and port), so any path or query is dropped.
     */
    public void goToLogin(String url, WordModels wordModels) {
        Uri uri = Uri.parse(url);
        String username = uri.getQueryParameter("username");
        String password = uri.getQueryParameter("password");
        // When the URL has no username, both credentials come from the saved playlist at the
        // current position, so a password in the URL is ignored. A URL with a username but no
        // password passes a null password on.
        if (username == null) {
            AppInfoModel.UrlModel urlModel = preferenceHelper.getSharedPreferenceAppInfo().result.get(GetSharedInfo.getPlaylistPosition(this));
            username = urlModel.username;
            password = urlModel.password;
        }
        xcLogin(uri.getScheme() + "://" + uri.getAuthority(), username, password);
    }

    // XUI link: http://server/playlist/USER/PASS/...
    public void goToXUILogin(String url, WordModels wordModels) {
        Uri uri = Uri.parse(url);
        List<String> path = uri.getPathSegments();
        int i = path.indexOf("playlist");
        // The two segments right after "playlist" are taken as username and password. The path
        // must contain them, or get throws IndexOutOfBoundsException.
        xcLogin(uri.getScheme() + "://" + uri.getAuthority(), path.get(i + 1), path.get(i + 2));
    }

    // The app's Retrofit client for a panel or portal; callbacks arrive on the main thread.
    public static ApiService api(String base_url) {
        // Retrofit rejects a base URL that does not end in '/', so one is added; for example,
        // host:port becomes host:port/. Posting callbacks to the main looper makes enqueue
        // callbacks run on the UI thread. A new client is built on every call.
        return new Retrofit.Builder().baseUrl(base_url.endsWith("/") ? base_url : base_url + "/")
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }

    // Logs in and keeps the categories in the background, then starts the chain of streams.
    private void xcLogin(String server, String username, String password) {
        // The loaders and callbacks read these fields later, so they are set before any request is
        // made.
        xc_url = server;
        xc_username = username;
        xc_password = password;
        onFailed_count = 0;
        live_favorites = preferenceHelper.getSharedPreferenceLiveFavorites();
        vod_favorites = preferenceHelper.getSharedPreferenceVodFavorites();
        series_favorites = preferenceHelper.getSharedPreferenceSeriesFavorites();
        lock_channels = preferenceHelper.getSharedPreferenceLockChannels();
        resume_models = preferenceHelper.getSharedPreferenceResumeModels();
        resume_series_models = preferenceHelper.getSharedPreferenceResumeSeriesModels();
        ApiService api = api(server);
        new NetworkTask(this, () -> {
            // Blocking execute() calls; this supplier runs as the task's background work.
            JsonObject login = api.xcLogin(username, password).execute().body();
            // Only auth equal to 1 counts as a login. A missing body or any other value returns
            // null, and the completion listener turns that into doNextTask(false).
            if (login == null || login.getAsJsonObject("user_info").get("auth").getAsInt() != 1) {
                return null;
            }
            // Live, VOD and series categories are saved as returned, with one blocking request
            // each, before server_info is handed back.
            preferenceHelper.setSharedLiveCategoryModels(api.getXCCategories(username, password, "get_live_categories").execute().body());
            preferenceHelper.setSharedPreferenceVodCategory(api.getXCCategories(username, password, "get_vod_categories").execute().body());
            preferenceHelper.setSharedPreferenceSeriesCategoryModel(api.getXCCategories(username, password, "get_series_categories").execute().body());
            return login.getAsJsonObject("server_info");
        }).setOnCompleteListener(result -> {
            // A stopped screen gets no report at all, neither success nor failure.
            if (is_stop) return;
            if (result == null) {
                doNextTask(false);
                return;
            }
            JsonObject server_info = (JsonObject) result;
            // Server and credentials are saved only after a successful login, so a failed attempt
            // leaves the previous ones in place.
            preferenceHelper.setSharedPreferenceServerUrl(server);
            preferenceHelper.setSharedPreferenceUsername(username);
            preferenceHelper.setSharedPreferencePassword(password);
            Constants.setServerTimeOffset(server_info.get("timestamp_now").getAsLong(), server_info.get("time_now").getAsString());
            // The second source always uses http with the panel's reported url and port, whatever
            // scheme the login used. The getSecond* loaders call it.
            xc_second_url = "http://" + server_info.get("url").getAsString() + ":" + server_info.get("port").getAsString();
            // Live streams start the rest of the chain. Later steps run from the stream callbacks,
            // each of which receives this activity.
            getLiveStreams();
        }).setOnExceptionListener(exception -> {
            if (!is_stop) doNextTask(false);
        }).setOnNetworkUnavailableListener(exception -> {
            if (!is_stop) doNextTask(false);
        }).execute();
    }

    // Locks are kept by name, like favourites: marked once the live list is stored.
    private void markLockChannels() {
        for (String name : lock_channels) {
            realm.executeTransaction(new BaseActivity$$ExternalSyntheticLambda7(name, 0));
        }
    }

    /**
     * Each loader builds a fresh client and passes this activity to its callback, together with
     * the lists it needs. The live callbacks get the favourites; the VOD and series callbacks get
     * favourites and resume points.
     */
    public void getLiveStreams() {
        api(xc_url).getLiveStreams(xc_username, xc_password).enqueue(new LiveStreamsCallback(this, live_favorites));
    }

    public void getSecondLiveStreams() {
        api(xc_second_url).getLiveStreams(xc_username, xc_password).enqueue(new SecondLiveStreamsCallback(this, live_favorites));
    }

    public void getVodStreams() {
        // Lock marks are applied before the VOD request, on every call of either VOD loader.
        markLockChannels();
        api(xc_url).getVodStreams(xc_username, xc_password).enqueue(new VodStreamsCallback(this, vod_favorites, resume_models));
    }

    public void getSecondVodStreams() {
        markLockChannels();
        api(xc_second_url).getVodStreams(xc_username, xc_password).enqueue(new SecondVodStreamsCallback(this, vod_favorites, resume_models));
    }

    public void getSeriesStreams() {
        api(xc_url).getSeriesStreams(xc_username, xc_password).enqueue(new SeriesStreamsCallback(this, series_favorites, resume_series_models));
    }

    public void getSecondSeriesStreams() {
        api(xc_second_url).getSeriesStreams(xc_username, xc_password).enqueue(new SecondSeriesStreamsCallback(this, series_favorites, resume_series_models));
    }

    /**
     * Set by mac_login and used by every later portal request, so mac_login must run first.
     */
    private ApiService portal_api;
    private String portal_cookie;

    public void mac_login(String userId, String mac) {
        // When no MAC is given, the stored device ID is used in its place, after the "mac="
        // prefix.
        portal_cookie = "mac=" + (mac == null ? preferenceHelper.getSharedPreferenceDeviceID() : mac);
        portal_api = api(preferenceHelper.getSharedPreferenceServerUrl());
        portal_api.handshake(portal_cookie, userId).enqueue(new Callback<TokenInfoResponse>() {
            @Override
            public void onResponse(Call<TokenInfoResponse> call, Response<TokenInfoResponse> response) {
                // A missing body, a missing token model or a missing token each end the login as
                // failed.
                if (response.body() == null || response.body().getTokenModel() == null || response.body().getTokenModel().getToken() == null) {
                    doNextTask(false);
                    return;
                }
                String token = response.body().getTokenModel().getToken();
                preferenceHelper.setSharedPreferenceToken(token);
                // The token is saved even if the screen has stopped; only the next request is
                // skipped.
                if (!is_stop) {
                    getLiveGenre(token);
                }
            }

            @Override
            public void onFailure(Call<TokenInfoResponse> call, Throwable t) {
                doNextTask(false);
            }
        });
    }

    // Live genres become the live categories (adult ones also in Constants), then the channels
    // load in place of the stored ones.
    private void getLiveGenre(String token) {
        portal_api.getGenres(portal_cookie, "Bearer " + token).enqueue(new Callback<GenreModelResponse>() {
            @Override
            public void onResponse(Call<GenreModelResponse> call, Response<GenreModelResponse> response) {
                // Cleared first so adult ids from an earlier load don't pile up; toCategories then
                // adds the new ones.
                Constants.xxx_live_categories.clear();
                // A null body stores an empty category list.
                preferenceHelper.setSharedLiveCategoryModels(toCategories(response.body(), Constants.xxx_live_categories));
                // Every stored channel is deleted before the new ones are requested, whatever the
                // genre body held.
                realm.executeTransaction(r -> r.where(EPGChannel.class).findAll().deleteAllFromRealm());
                if (!is_stop) {
                    getAllChannel(token);
                }
            }

            @Override
            public void onFailure(Call<GenreModelResponse> call, Throwable t) {
                doNextTask(false);
            }
        });
    }

    /**
     * Turns each genre into a category with the same id and title, in order. An id is also added
     * to adult_ids when the lowercased title contains "adult"; for example, "Adult Shows" goes to
     * both lists. A null response or a null genre list gives an empty list and adds nothing. A
     * genre with a null title is kept but never counted as adult.
     */
    private static List<CategoryModel> toCategories(GenreModelResponse genres, List<String> adult_ids) {
        List<CategoryModel> categories = new ArrayList<>();
        if (genres != null && genres.getGenreModels() != null) {
            for (GenreModel genre : genres.getGenreModels()) {
                categories.add(new CategoryModel(genre.getId(), genre.getTitle()));
                if (genre.getTitle() != null && genre.getTitle().toLowerCase().contains("adult")) {
                    adult_ids.add(genre.getId());
                }
            }
        }
        return categories;
    }

    public void getAllChannel(String token) {
        // Favourites and locks are read from preferences at call time, not taken from the XC
        // snapshot fields. The token goes to the callback as well.
        portal_api.getAllChannels(portal_cookie, "Bearer " + token).enqueue(new ChannelsCallback(this,
                preferenceHelper.getSharedPreferenceLiveFavorites(), preferenceHelper.getSharedPreferenceLockChannels(), token));
    }

    public void getAdultChannel(String token, String genre, int page) {
        // The callback receives the page, token and genre of this request.
        portal_api.getOrderedList(portal_cookie, "Bearer " + token, genre, page).enqueue(new AdultChannelCallback(this, page, token, genre));
    }

    public void getVodGenre(String token) {
        portal_api.getVodCategories(portal_cookie, "Bearer " + token).enqueue(new Callback<GenreModelResponse>() {
            @Override
            public void onResponse(Call<GenreModelResponse> call, Response<GenreModelResponse> response) {
                // The same steps as for live genres: adult ids are rebuilt from scratch, then the
                // categories are stored. Success is reported whatever the body held.
                Constants.xxx_vod_categories.clear();
                preferenceHelper.setSharedPreferenceVodCategory(toCategories(response.body(), Constants.xxx_vod_categories));
                doNextTask(true);
            }

            // The live channels are stored already: the portal plays without VOD categories.
            @Override
            public void onFailure(Call<GenreModelResponse> call, Throwable t) {
                doNextTask(true);
            }
        });
    }

    public void reloadM3UData(String url, WordModels wordModels) {
        // readM3U runs as the task's work, so the network stream is opened inside the task.
        new NetworkTask(this, () -> readM3U(url))
                .setOnCompleteListener(new BaseActivity$$ExternalSyntheticLambda4(this, 0))
                .setOnExceptionListener(new BaseActivity$$ExternalSyntheticLambda4(this, 1))
                .setOnNetworkUnavailableListener(new BaseActivity$$ExternalSyntheticLambda4(this, 0))
                .execute();
    }

    // #EXTINF:-1 tvg-id="" tvg-name="" tvg-logo="" group-title="",Name then the stream URL
    private static List<EPGChannel> readM3U(String url) throws IOException {
        // try-with-resources closes the stream on every exit, including the IOException thrown
        // below.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8))) {
            String line = reader.readLine();
            // Only the first line is checked for the header, and leading spaces are ignored by
            // trim.
            if (line == null || !line.trim().startsWith("#EXTM3U")) throw new IOException("not an M3U list");
            List<EPGChannel> channels = new ArrayList<>();
            EPGChannel channel = null;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // Each #EXTINF line starts a new pending channel and drops any earlier pending one
                // that had no URL line yet.
                if (line.startsWith("#EXTINF")) {
                    channel = new EPGChannel();
                    // Numbers come from channels.size() at the moment the #EXTINF line is read, so
                    // dropped entries leave no gaps; the third kept channel gets num 3 and
                    // stream_id "3".
                    channel.setNum(channels.size() + 1);
                    channel.setStream_id(String.valueOf(channels.size() + 1));
                    // The name is the text after the first comma that follows the last quote, so
                    // commas inside quoted attributes don't cut it. For example, #EXTINF:-1
                    // group-title="News",Late Show gives Late Show. With no quotes, the search
                    // starts at 0 and the name is the text after the first comma. With no comma at
                    // all, indexOf gives -1, and +1 makes it 0, so the whole line becomes the
                    // name.
                    channel.setName(line.substring(line.indexOf(',', line.lastIndexOf('"') + 1) + 1).trim());
                    channel.setEpg_channel_id(m3uAttribute(line, "tvg-id"));
                    channel.setStream_icon(m3uAttribute(line, "tvg-logo"));
                    channel.setCategory_id(m3uAttribute(line, "group-title"));
                } else if (channel != null && !line.isEmpty() && !line.startsWith("#")) {
                    channel.setCmd(line);
                    channels.add(channel);
                    channel = null;
                }
            }
            return channels;
        }
    }

    /**
     * Returns the quoted value of key="..." in the line, or "" when the key is absent. For
     * tvg-logo, the value starts at the match plus 10 (8 letters, the = and the quote) and runs to
     * the next quote. If the closing quote is missing, indexOf returns -1 and substring throws.
     */
    private static String m3uAttribute(String line, String key) {
        int start = line.indexOf(key + "=\"");
        if (start < 0) return "";
        start += key.length() + 2;
        return line.substring(start, line.indexOf('"', start));
    }

    // M3U list read: its groups become the live categories, its channels replace the stored ones
    public static void onM3UListRead(BaseActivity baseActivity, List<EPGChannel> list) {
        List<CategoryModel> categoryModels = new ArrayList<>();
        List<String> groups = new ArrayList<>();
        for (EPGChannel channel : list) {
            String group = channel.getCategory_id();
            // Groups are kept in first-seen order without duplicates, and each is used as both the
            // category id and its name. contains is a linear scan for every channel.
            if (!groups.contains(group)) {
                groups.add(group);
                categoryModels.add(new CategoryModel(group, group));
            }
        }
        baseActivity.preferenceHelper.setSharedLiveCategoryModels(categoryModels);
        // Channels are stored before the favourite and lock marks are applied, because the marks
        // are looked up by name among the stored rows.
        baseActivity.realm.executeTransaction(new BaseActivity$$ExternalSyntheticLambda8(list, 0));
        baseActivity.realm.executeTransaction(new BaseActivity$$ExternalSyntheticLambda8(baseActivity.preferenceHelper.getSharedPreferenceLiveFavorites(), 7));
        for (String name : baseActivity.preferenceHelper.getSharedPreferenceLockChannels()) {
            baseActivity.realm.executeTransaction(new BaseActivity$$ExternalSyntheticLambda7(name, 0));
        }
        baseActivity.doNextTask(true);
    }

    // the task failed or had no network (for the M3U list: download failed, or no #EXTM3U header)
    public static void onTaskFailed(BaseActivity baseActivity, Exception exception) {
        baseActivity.doNextTask(false);
    }

    // the task's channels replace the stored ones; the names in favorites are marked favourite
    public static void replaceChannelsMarkingFavorites(BaseActivity baseActivity, RealmResults realmResults, List favorites, List result) {
        // Three separate transactions run in order: delete, insert, then the favourite marks,
        // which need the new rows to exist.
        baseActivity.realm.executeTransaction(realm -> realmResults.deleteAllFromRealm());
        baseActivity.realm.executeTransaction(new BaseActivity$$ExternalSyntheticLambda8(result, 1));
        baseActivity.realm.executeTransaction(new BaseActivity$$ExternalSyntheticLambda8(favorites, 7));
        baseActivity.doNextTask(true);
    }

    // the task's channels replace the stored ones and keep their favourite and lock marks by name
    public static void replaceChannelsKeepingMarks(BaseActivity baseActivity, RealmResults<EPGChannel> realmResults, List<EPGChannel> result) {
        // Marks are copied before the delete below, because Realm rows can't be read once they are
        // deleted. Matching compares names over every pair. When names repeat, each new channel
        // with that name takes the marks of the last stored row with that name in the results. A
        // new channel with a null name throws.
        for (EPGChannel stored : realmResults) {
            for (EPGChannel channel : result) {
                if (channel.getName().equals(stored.getName())) {
                    channel.setIs_favorite(stored.isIs_favorite());
                    channel.setIs_lock(stored.isIs_lock());
                }
            }
        }
        baseActivity.realm.executeTransaction(realm -> realmResults.deleteAllFromRealm());
        baseActivity.realm.executeTransaction(new BaseActivity$$ExternalSyntheticLambda8(result, 1));
        baseActivity.doNextTask(true);
    }

    /**
     * Locks only the first stored channel with exactly that name; an unknown name changes nothing.
     * This and the other (name or list, Realm) helpers below change managed objects, so they must
     * run inside a write transaction.
     */
    public static void lockChannel(String name, Realm realm) {
        EPGChannel epgChannel = realm.where(EPGChannel.class).equalTo("name", name).findFirst();
        if (epgChannel != null) {
            epgChannel.setIs_lock(true);
        }
    }

    public static void unfavoriteChannel(String name, Realm realm) {
        EPGChannel epgChannel = realm.where(EPGChannel.class).equalTo("name", name).findFirst();
        if (epgChannel != null) {
            epgChannel.setIs_favorite(false);
        }
    }

    /**
     * Same lookup for movies: the first match by name, and nothing happens if there is none.
     */
    public static void unfavoriteMovie(String name, Realm realm) {
        MovieModel movieModel = realm.where(MovieModel.class).equalTo("name", name).findFirst();
        if (movieModel != null) {
            movieModel.setIs_favorite(false);
        }
    }

    /**
     * Deletes every stored channel, then inserts the list. insertOrUpdate updates rather than
     * duplicates where the model has a primary key.
     */
    public static void replaceAllChannels(List list, Realm realm) {
        realm.where(EPGChannel.class).findAll().deleteAllFromRealm();
        realm.insertOrUpdate(list);
    }

    public static void replaceAllMovies(List list, Realm realm) {
        realm.where(MovieModel.class).findAll().deleteAllFromRealm();
        realm.insertOrUpdate(list);
    }

    public static void replaceAllSeries(List list, Realm realm) {
        realm.where(SeriesModel.class).findAll().deleteAllFromRealm();
        realm.insertOrUpdate(list);
    }

    /**
     * Names that are not found are skipped. A name shared by several channels marks only the first
     * of them.
     */
    public static void favoriteChannels(List<String> list, Realm realm) {
        for (String name : list) {
            EPGChannel epgChannel = realm.where(EPGChannel.class).equalTo("name", name).findFirst();
            if (epgChannel != null) {
                epgChannel.setIs_favorite(true);
            }
        }
    }

    /**
     * Restores a movie's resume state by name: pro and the last position are copied to the stored
     * movie, and it is flagged recent.
     */
    public static void markMovieRecent(ResumeModel resumeModel, Realm realm) {
        MovieModel movieModel = realm.where(MovieModel.class).equalTo("name", resumeModel.getName()).findFirst();
        if (movieModel != null) {
            movieModel.setIs_recent(true);
            movieModel.setPro(resumeModel.getPro());
            movieModel.setTime(resumeModel.getLast_position());
        }
    }

    /**
     * Restores a series' resume point by name, as a season and an episode position, and flags it
     * recent.
     */
    public static void markSeriesRecent(ResumeSeriesModel resumeSeriesModel, Realm realm) {
        SeriesModel seriesModel = realm.where(SeriesModel.class).equalTo("name", resumeSeriesModel.getName()).findFirst();
        if (seriesModel != null) {
            seriesModel.setIs_recent(true);
            seriesModel.setSeason_pos(resumeSeriesModel.getSeason_pos());
            seriesModel.setEpisode_pos(resumeSeriesModel.getEpisode_pos());
        }
    }

    // Movies leave Recently watched and start again from the beginning.
    public static void clearRecentMovies(Realm realm) {
        // Only rows already flagged recent are touched.
        for (MovieModel movieModel : realm.where(MovieModel.class).equalTo("is_recent", true).findAll()) {
            movieModel.setIs_recent(false);
            movieModel.setPro(0);
            movieModel.setTime(0);
        }
    }

    // Series leave Recently watched and start again from the first episode.
    public static void clearRecentSeries(Realm realm) {
        for (SeriesModel seriesModel : realm.where(SeriesModel.class).equalTo("is_recent", true).findAll()) {
            seriesModel.setIs_recent(false);
            seriesModel.setSeason_pos(0);
            seriesModel.setEpisode_pos(0);
        }
    }

    /**
     * Both clears run in the caller's single transaction.
     */
    public static void clearRecentMoviesAndSeries(Realm realm) {
        clearRecentMovies(realm);
        clearRecentSeries(realm);
    }

    // Recent movies and series keep their marks, back at the start.
    public static void resetRecentPositions(Realm realm) {
        for (MovieModel movieModel : realm.where(MovieModel.class).equalTo("is_recent", true).findAll()) {
            movieModel.setPro(0);
            movieModel.setTime(0);
        }
        for (SeriesModel seriesModel : realm.where(SeriesModel.class).equalTo("is_recent", true).findAll()) {
            seriesModel.setSeason_pos(0);
            seriesModel.setEpisode_pos(0);
        }
    }
}
