package com.aj.app.parent.remote;

// The one Retrofit interface of the app: the Xtream-Codes panel and the Stalker/MAG portal.
public interface ApiService {
    // ---- Xtream-Codes panel: player_api.php ----

    // ---- Stalker/MAG portal: portal.php ----
}
