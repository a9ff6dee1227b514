package com.aj.app.parent.remote;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

// The one Retrofit interface of the app: the Xtream-Codes panel and the Stalker/MAG portal.
public interface ApiService {
    // ---- Xtream-Codes panel: player_api.php ----

    // The seasons and episodes of one series: "episodes" maps each season to its EpisodeModels.
    @GET("player_api.php?action=get_series_info")
    Call<JsonObject> getSeriesInfo(@Query("username") String username, @Query("password") String password, @Query("series_id") String series_id);

    // ---- Stalker/MAG portal: portal.php ----
}
