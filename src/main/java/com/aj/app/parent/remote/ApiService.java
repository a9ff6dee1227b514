/*
 * Declares the Retrofit calls for two back ends, each named by a relative path that is resolved
 * against the base URL the service is built with. Xtream-Codes calls go to player_api.php and
 * carry the account in username and password query parameters. Portal calls go to portal.php and
 * carry a Cookie header, plus a Bearer Authorization header on every call except the handshake.
 * Where an action is fixed in the path, Retrofit appends the @Query parameters after it. Each
 * method returns a Call, which the caller either runs with execute() on a worker thread or queues
 * with enqueue().
 */
package com.aj.app.parent.remote;

import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.stalker.model.ChannelResponse;
import com.aj.app.stalker.model.CmdResponse;
import com.aj.app.stalker.model.GenreModelResponse;
import com.aj.app.stalker.model.TokenInfoResponse;
import com.aj.app.xc.model.CatchUpEpg;
import com.aj.app.xc.model.MovieModel;
import com.aj.app.xc.model.SeriesModel;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

// The one Retrofit interface of the app: the Xtream-Codes panel and the Stalker/MAG portal.
public interface ApiService {
    /**
     * There is no action parameter, and the answer is kept as an untyped JsonObject.
     */
    @GET("player_api.php")
    Call<JsonObject> xcLogin(@Query("username") String username, @Query("password") String password);

    // action: get_live_categories, get_vod_categories or get_series_categories
    @GET("player_api.php")
    Call<List<CategoryModel>> getXCCategories(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    /**
     * The answer is parsed straight into EPGChannel objects, so their field names must match the
     * panel's JSON keys.
     */
    @GET("player_api.php?action=get_live_streams")
    Call<List<EPGChannel>> getLiveStreams(@Query("username") String username, @Query("password") String password);

    @GET("player_api.php?action=get_vod_streams")
    Call<List<MovieModel>> getVodStreams(@Query("username") String username, @Query("password") String password);

    @GET("player_api.php?action=get_series")
    Call<List<SeriesModel>> getSeriesStreams(@Query("username") String username, @Query("password") String password);

    // {"epg_listings":[...]}: every programme of one channel
    @GET("player_api.php?action=get_simple_data_table")
    Call<Map<String, List<CatchUpEpg>>> getSimpleDataTable(@Query("username") String username, @Query("password") String password, @Query("stream_id") String stream_id);

    // The seasons and episodes of one series: "episodes" maps each season to its EpisodeModels.
    @GET("player_api.php?action=get_series_info")
    Call<JsonObject> getSeriesInfo(@Query("username") String username, @Query("password") String password, @Query("series_id") String series_id);

    /**
     * This is the only portal call without an Authorization header, and it identifies the box by
     * device_id.
     */
    @GET("portal.php?type=stb&action=handshake&JsHttpRequest=1-xml")
    Call<TokenInfoResponse> handshake(@Header("Cookie") String cookie, @Query("device_id") String device_id);

    @GET("portal.php?type=itv&action=get_genres&JsHttpRequest=1-xml")
    Call<GenreModelResponse> getGenres(@Header("Cookie") String cookie, @Header("Authorization") String authorization);

    @GET("portal.php?type=itv&action=get_all_channels&JsHttpRequest=1-xml")
    Call<ChannelResponse> getAllChannels(@Header("Cookie") String cookie, @Header("Authorization") String authorization);

    /**
     * The channels of one genre are fetched one page at a time, and p selects the page.
     */
    @GET("portal.php?type=itv&action=get_ordered_list&JsHttpRequest=1-xml")
    Call<ChannelResponse> getOrderedList(@Header("Cookie") String cookie, @Header("Authorization") String authorization,
                                         @Query("genre") String genre, @Query("p") int page);

    @GET("portal.php?type=vod&action=get_categories&JsHttpRequest=1-xml")
    Call<GenreModelResponse> getVodCategories(@Header("Cookie") String cookie, @Header("Authorization") String authorization);

    /**
     * cmd is a channel's cmd. XCLiveActivity.play takes the playable link from the cmd in the
     * answer.
     */
    @GET("portal.php?type=itv&action=create_link")
    Call<CmdResponse> createLink(@Header("Cookie") String cookie, @Header("Authorization") String authorization, @Query("cmd") String cmd);
}
