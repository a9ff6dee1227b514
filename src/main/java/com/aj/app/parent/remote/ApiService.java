package com.aj.app.parent.remote;

import com.aj.app.stalker.model.CmdResponse;
import com.aj.app.xc.model.CatchUpEpg;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

// The one Retrofit interface of the app: the Xtream-Codes panel and the Stalker/MAG portal.
public interface ApiService {
    // ---- Xtream-Codes panel: player_api.php ----

    // {"epg_listings":[...]}: every programme of one channel
    @GET("player_api.php?action=get_simple_data_table")
    Call<Map<String, List<CatchUpEpg>>> getSimpleDataTable(@Query("username") String username, @Query("password") String password, @Query("stream_id") String stream_id);

    // ---- Stalker/MAG portal: portal.php ----

    @GET("portal.php?type=itv&action=create_link")
    Call<CmdResponse> createLink(@Header("Cookie") String cookie, @Header("Authorization") String authorization, @Query("cmd") String cmd);
}
