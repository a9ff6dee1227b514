/*
 * Stand-in for the outside IPTV panel (which can't be had here), for tests only: an HTTP server on
 * 127.0.0.1 and a free port serving what stubs/data/panel.json holds, as an Xtream-Codes panel
 * (/player_api.php, /get.php, XUI /playlist/USER/PASS/m3u_plus) and a Stalker portal (/portal.php).
 * Wrong XC credentials: {"user_info":{"auth":0}} (get.php: HTTP 401). Wrong portal MAC cookie or
 * Bearer token: HTTP 401 with {"js":[]}. Stream URLs (/live/, /movie/, /series/, /timeshift/)
 * answer a tiny body. Times are UTC.
 */
package com.aj.app.stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public class StubPanel {
    private static final int PAGE = 14;
    private final HttpServer server;
    private final JsonObject d;
    private final String user, pass, mac, adult;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public static StubPanel start() {
        try {
            return new StubPanel();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubPanel() throws IOException {
        try (Reader r = new InputStreamReader(StubPanel.class.getResourceAsStream("/panel.json"), StandardCharsets.UTF_8)) {
            d = JsonParser.parseReader(r).getAsJsonObject();
        }
        user = s(d, "username");
        pass = s(d, "password");
        mac = s(d, "mac");
        adult = s(d, "adult_category");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String body, type = "application/json";
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.endsWith("player_api.php")) {
                body = xc(q).toString();
            } else if (path.endsWith("get.php") || path.startsWith("/playlist/")) {
                String[] p = path.split("/");
                if (p.length > 3 && path.startsWith("/playlist/")) {
                    q.put("username", p[2]);
                    q.put("password", p[3]);
                }
                type = "audio/x-mpegurl";
                body = ok(q) ? m3u("m3u8".equals(q.get("output")) ? "m3u8" : "ts") : "";
                if (body.isEmpty()) code = 401;
            } else if (path.endsWith("portal.php") || path.endsWith("load.php")) {
                JsonElement js = portal(ex, q);
                if (js == null) code = 401;
                body = obj("js", js == null ? new JsonArray() : js).toString();
            } else if (path.matches("/(live|movie|series|timeshift)/.*")) {
                type = "video/mp2t";
                // Any path under /live/, /movie/, /series/ or /timeshift/ answers this short text,
                // whatever the credentials or id in it, where a real panel checks them and serves
                // the media itself.
                body = "stub stream " + path;
            } else {
                code = 404;
                body = "";
            }
        } catch (Exception e) {
            code = 500;
            body = e.toString();
        }
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            m.put(dec(p[0]), p.length > 1 ? dec(p[1]) : "");
        }
        return m;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }

    private boolean ok(Map<String, String> q) {
        return user.equals(q.get("username")) && pass.equals(q.get("password"));
    }

    // ---- Xtream-Codes ----

    private JsonElement xc(Map<String, String> q) {
        if (!ok(q)) return obj("user_info", obj("auth", 0));
        String cat = q.get("category_id");
        switch (q.getOrDefault("action", "")) {
            case "": return login();
            case "get_live_categories": return d.get("live_categories");
            case "get_vod_categories": return d.get("vod_categories");
            case "get_series_categories": return d.get("series_categories");
            case "get_live_streams": return filter(live(), cat);
            case "get_vod_streams": return filter(movies(), cat);
            case "get_series": return filter(series(), cat);
            case "get_series_info": return seriesInfo(q.get("series_id"));
            // Both actions give the same eight hourly programmes and ignore any limit argument, so
            // the data table here does not cover a whole stored guide as a real panel's does.
            case "get_simple_data_table":
            case "get_short_epg": return epg(q.get("stream_id"));
            default: return new JsonArray();
        }
    }

    private JsonObject login() {
        long now = System.currentTimeMillis() / 1000;
        // exp_date is always one year after the request, and is_trial and max_connections are
        // fixed, whatever the data file holds, where a real panel reports the account's own
        // values.
        return obj("user_info", obj("username", user, "password", pass, "auth", 1, "status", "Active",
                        "exp_date", String.valueOf(now + 365L * 86400), "is_trial", "0", "max_connections", "1"),
                "server_info", obj("url", "127.0.0.1", "port", String.valueOf(server.getAddress().getPort()),
                        "server_protocol", "http", "timezone", "UTC", "timestamp_now", now, "time_now", time(now)));
    }

    private static String time(long secs) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(secs * 1000));
    }

    private static JsonArray filter(JsonArray a, String cat) {
        if (cat == null || cat.isEmpty()) return a;
        JsonArray r = new JsonArray();
        for (JsonElement e : a) if (cat.equals(s(e.getAsJsonObject(), "category_id"))) r.add(e);
        return r;
    }

    // The listed channels, then adult_count channels generated in the adult category (ids 901...).
    private JsonArray live() {
        JsonArray r = new JsonArray();
        int num = 0;
        for (JsonElement e : d.getAsJsonArray("live")) {
            JsonObject c = e.getAsJsonObject();
            r.add(liveRow(++num, s(c, "stream_id"), s(c, "name"), s(c, "category_id"), s(c, "epg_channel_id"),
                    c.get("tv_archive").getAsInt()));
        }
        for (int i = 1; i <= d.get("adult_count").getAsInt(); i++)
            r.add(liveRow(++num, String.valueOf(900 + i), "Adult Channel " + i, adult, "", 0));
        return r;
    }

    private JsonObject liveRow(int num, String id, String name, String cat, String epg, int archive) {
        // Every row gets the same fixed added time and a logo URL on this server, whose /logo/
        // path answers 404 here.
        return obj("num", num, "name", name, "stream_type", "live", "stream_id", id,
                "stream_icon", url() + "/logo/" + id + ".png", "epg_channel_id", epg, "added", "1700000000",
                "category_id", cat, "tv_archive", archive, "tv_archive_duration", archive == 1 ? d.get("archive_hours").getAsInt() : 0);
    }

    private JsonArray movies() {
        return rows("movies", "stream_id", "stream_icon", "movie");
    }

    private JsonArray series() {
        return rows("series", "series_id", "cover", "series");
    }

    private JsonArray rows(String key, String id, String icon, String type) {
        JsonArray r = new JsonArray();
        for (JsonElement e : d.getAsJsonArray(key)) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("num", r.size() + 1);
            m.addProperty("stream_type", type);
            m.addProperty(icon, url() + "/logo/" + s(m, id) + ".png");
            r.add(m);
        }
        return r;
    }

    // Episode ids: series id, season, episode (701 season 1 episode 2 -> "70112").
    private JsonObject seriesInfo(String id) {
        JsonArray seasons = new JsonArray();
        JsonObject episodes = new JsonObject(), info = new JsonObject();
        for (JsonElement e : series()) {
            JsonObject m = e.getAsJsonObject();
            if (!s(m, "series_id").equals(id)) continue;
            info = m;
            int n = d.get("episodes_per_season").getAsInt();
            for (int se = 1; se <= d.get("seasons").getAsInt(); se++) {
                seasons.add(obj("season_number", se, "name", "Season " + se, "episode_count", n));
                JsonArray eps = new JsonArray();
                for (int ep = 1; ep <= n; ep++)
                    eps.add(obj("id", id + se + ep, "episode_num", ep, "season", se, "container_extension", "mp4",
                            "title", String.format("%s S%02dE%02d", s(m, "name"), se, ep), "info", new JsonObject()));
                episodes.add(String.valueOf(se), eps);
            }
        }
        return obj("seasons", seasons, "info", info, "episodes", episodes);
    }

    // Hourly programmes from 4 hours before the current hour to 3 after; past ones of an archive
    // channel within archive_hours have has_archive 1.
    private JsonObject epg(String id) {
        JsonArray r = new JsonArray();
        JsonObject ch = null;
        for (JsonElement e : live()) if (s(e.getAsJsonObject(), "stream_id").equals(id)) ch = e.getAsJsonObject();
        if (ch != null) {
            JsonArray names = d.getAsJsonArray("programmes");
            long now = System.currentTimeMillis() / 1000, hour = now - now % 3600;
            long keep = hour - d.get("archive_hours").getAsLong() * 3600;
            Base64.Encoder b64 = Base64.getEncoder();
            for (int i = -4; i <= 3; i++) {
                long st = hour + i * 3600L, en = st + 3600;
                String title = names.get((i + 4) % names.size()).getAsString();
                int arch = ch.get("tv_archive").getAsInt() == 1 && en <= now && st >= keep ? 1 : 0;
                r.add(obj("id", id + (i + 4), "epg_id", "1", "lang", "en", "channel_id", s(ch, "epg_channel_id"),
                        "title", b64.encodeToString(title.getBytes(StandardCharsets.UTF_8)),
                        "description", b64.encodeToString((title + " on " + s(ch, "name")).getBytes(StandardCharsets.UTF_8)),
                        "start", time(st), "end", time(en), "start_timestamp", String.valueOf(st),
                        "stop_timestamp", String.valueOf(en), "has_archive", arch));
            }
        }
        return obj("epg_listings", r);
    }

    private String m3u(String ext) {
        StringBuilder b = new StringBuilder("#EXTM3U\n");
        Map<String, String> cats = new HashMap<>();
        for (String k : new String[]{"live_categories", "vod_categories"})
            for (JsonElement e : d.getAsJsonArray(k)) cats.put(s(e.getAsJsonObject(), "category_id"), s(e.getAsJsonObject(), "category_name"));
        JsonArray all = live();
        all.addAll(movies());
        for (JsonElement e : all) {
            JsonObject c = e.getAsJsonObject();
            String type = s(c, "stream_type");
            b.append(String.format("#EXTINF:-1 tvg-id=\"%s\" tvg-name=\"%s\" tvg-logo=\"%s\" group-title=\"%s\",%2$s\n%s/%s/%s/%s/%s.%s\n",
                    s(c, "epg_channel_id"), s(c, "name"), s(c, "stream_icon"), cats.get(s(c, "category_id")), url(), type,
                    user, pass, s(c, "stream_id"), type.equals("movie") ? s(c, "container_extension") : ext));
        }
        return b.toString();
    }

    // ---- Stalker portal ----

    private JsonElement portal(HttpExchange ex, Map<String, String> q) {
        boolean macOk = false;
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null)
            for (String c : cookie.split(";"))
                if (c.trim().startsWith("mac=") && mac.equalsIgnoreCase(dec(c.trim().substring(4)))) macOk = true;
        if (!macOk) return null;
        String action = q.getOrDefault("action", "");
        if ("handshake".equals(action)) {
            String t = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            tokens.add(t);
            return obj("token", t);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !tokens.contains(auth.replaceFirst("^Bearer ", "").trim())) return null;
        switch (q.get("type") + "/" + action) {
            case "itv/get_genres": return genres("live_categories");
            case "vod/get_categories": return genres("vod_categories");
            case "itv/get_all_channels": {
                JsonArray r = new JsonArray();
                for (JsonElement c : channels()) if (!adult.equals(s(c.getAsJsonObject(), "tv_genre_id"))) r.add(c);
                return obj("total_items", r.size(), "max_page_items", r.size(), "data", r);
            }
            case "itv/get_ordered_list": {
                JsonArray all = new JsonArray(), r = new JsonArray();
                String g = q.getOrDefault("genre", "*");
                for (JsonElement c : channels()) if ("*".equals(g) || g.equals(s(c.getAsJsonObject(), "tv_genre_id"))) all.add(c);
                int p = Math.max(1, Integer.parseInt(q.getOrDefault("p", "1")));
                for (int i = (p - 1) * PAGE; i < Math.min(all.size(), p * PAGE); i++) r.add(all.get(i));
                return obj("total_items", all.size(), "max_page_items", PAGE, "selected_item", 0, "cur_page", p, "data", r);
            }
            case "itv/create_link": {
                String cmd = q.getOrDefault("cmd", "").replaceFirst("^ffmpeg ", "").trim();
                for (JsonElement c : channels())
                    if (s(c.getAsJsonObject(), "cmd").equals(cmd))
                        return obj("id", s(c.getAsJsonObject(), "id"), "cmd", cmd);
                return new JsonArray();
            }
            default: return new JsonArray();
        }
    }

    private JsonArray genres(String key) {
        JsonArray r = new JsonArray();
        for (JsonElement e : d.getAsJsonArray(key))
            r.add(obj("id", s(e.getAsJsonObject(), "category_id"), "title", s(e.getAsJsonObject(), "category_name")));
        return r;
    }

    private JsonArray channels() {
        JsonArray r = new JsonArray();
        for (JsonElement e : live()) {
            JsonObject c = e.getAsJsonObject();
            String id = s(c, "stream_id");
            r.add(obj("id", id, "name", s(c, "name"), "number", s(c, "num"), "status", 1,
                    "cmd", url() + "/live/" + user + "/" + pass + "/" + id + ".ts", "tv_genre_id", s(c, "category_id"),
                    "xmltv_id", s(c, "epg_channel_id"), "logo", s(c, "stream_icon"), "archive", c.get("tv_archive").getAsInt()));
        }
        return r;
    }
}
