// Stub server, Xtream-codes part (stand-in for an IPTV panel): player_api.php with its actions,
// xmltv.php and the stream files live|movie|series/USER/PASS/ID.EXT, from catalog.json and epg.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Serves Xtream-codes style requests from the catalog and EPG JSON held by StubServer: handle
 * sends xmltv.php and player_api.php to their builders and treats every other path as a stream
 * file. player_api.php with no action returns the account's user_info, plus server_info when the
 * account is active. Every action needs an active account and otherwise gets 401 with auth 0.
 * Category, stream, VOD and series answers are built field by field from catalog items, with image
 * URLs under the server's images/ path. EPG answers come from programmes, so they change with the
 * current clock.
 */
class Xtream {
    static final long HOUR = 3_600_000L;
    /** Length of the live TS segment (data/media/live.ts) in milliseconds. */
    static final long SEGMENT = 2176;

    static void handle(StubServer s, StubServer.Req r) throws IOException {
        if (r.path.equals("/xmltv.php")) {
            if (active(s, r) == null) StubServer.error(r, 401, "invalid credentials");
            else xmltv(s, r);
        } else if (r.path.equals("/player_api.php")) {
            playerApi(s, r);
        } else {
            streamFile(s, r);
        }
    }

    private static StubServer.Account active(StubServer s, StubServer.Req r) {
        StubServer.Account a = s.byUser(r);
        return a != null && a.active() ? a : null;
    }

    static void playerApi(StubServer s, StubServer.Req r) throws IOException {
        String action = r.p("action");
        StubServer.Account a = s.byUser(r);
        if (action == null || action.isEmpty()) {
            StubServer.json(r, 200, userAndServer(r, a));
            return;
        }
        if (a == null || !a.active()) {
            StubServer.json(r, 401, userAndServer(r, null));
            return;
        }
        String category = r.p("category_id");
        switch (action) {
            case "get_live_categories": StubServer.json(r, 200, categories(s, "live")); break;
            case "get_vod_categories": StubServer.json(r, 200, categories(s, "movie")); break;
            case "get_series_categories": StubServer.json(r, 200, categories(s, "series")); break;
            case "get_live_streams": StubServer.json(r, 200, streams(s, r, "live", category)); break;
            case "get_vod_streams": StubServer.json(r, 200, streams(s, r, "movie", category)); break;
            case "get_series": StubServer.json(r, 200, streams(s, r, "series", category)); break;
            case "get_vod_info": vodInfo(s, r); break;
            case "get_series_info": seriesInfo(s, r); break;
            case "get_short_epg": epgListings(s, r, true); break;
            case "get_simple_data_table": epgListings(s, r, false); break;
            default: StubServer.error(r, 400, "unknown action " + action);
        }
    }

    /** user_info and server_info for valid credentials; auth 0 (with the status) otherwise. */
    private static JsonObject userAndServer(StubServer.Req r, StubServer.Account a) {
        JsonObject o = new JsonObject();
        JsonObject user = new JsonObject();
        o.add("user_info", user);
        if (a == null) {
            user.addProperty("auth", 0);
            return o;
        }
        user.addProperty("username", a.username);
        user.addProperty("password", a.password);
        user.addProperty("message", "");
        user.addProperty("auth", a.active() ? 1 : 0);
        user.addProperty("status", a.active() ? "Active" : "Expired");
        user.addProperty("exp_date", String.valueOf(a.expires / 1000));
        user.addProperty("is_trial", a.trial ? "1" : "0");
        // The connection figures are fixed ("0" active, "1" allowed) whatever the account, whereas
        // a panel reports each account's own counts.
        user.addProperty("active_cons", "0");
        user.addProperty("max_connections", "1");
        JsonArray formats = new JsonArray();
        formats.add("m3u8");
        formats.add("ts");
        user.add("allowed_output_formats", formats);
        if (!a.active()) return o;
        JsonObject server = new JsonObject();
        String hostPort = r.base.substring(7, r.base.length() - 1);
        server.addProperty("url", hostPort.substring(0, hostPort.lastIndexOf(':')));
        server.addProperty("port", hostPort.substring(hostPort.lastIndexOf(':') + 1));
        server.addProperty("server_protocol", "http");
        server.addProperty("timezone", "UTC");
        long now = System.currentTimeMillis();
        server.addProperty("timestamp_now", now / 1000);
        server.addProperty("time_now", format("yyyy-MM-dd HH:mm:ss", now));
        o.add("server_info", server);
        return o;
    }

    private static JsonArray categories(StubServer s, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.catalog.getAsJsonObject("categories").getAsJsonArray(type)) {
            JsonObject c = new JsonObject();
            c.addProperty("category_id", e.getAsJsonArray().get(0).getAsString());
            c.addProperty("category_name", e.getAsJsonArray().get(1).getAsString());
            c.addProperty("parent_id", 0);
            out.add(c);
        }
        return out;
    }

    private static String categoryName(StubServer s, String type, String id) {
        for (JsonElement e : s.catalog.getAsJsonObject("categories").getAsJsonArray(type)) {
            if (e.getAsJsonArray().get(0).getAsString().equals(id)) return e.getAsJsonArray().get(1).getAsString();
        }
        return "";
    }

    /** The streams (or series) of a type, of one category when category_id is given; num is the place in the whole list. */
    private static JsonArray streams(StubServer s, StubServer.Req r, String type, String category) {
        JsonArray out = new JsonArray();
        int num = 0;
        for (JsonElement e : s.items(type)) {
            JsonObject it = e.getAsJsonObject();
            num++;
            if (category != null && !category.isEmpty() && !category.equals(StubServer.str(it, "category"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("num", num);
            o.addProperty("name", StubServer.str(it, "name"));
            String id = StubServer.str(it, "id");
            if (type.equals("series")) {
                o.addProperty("series_id", it.get("id").getAsInt());
                o.addProperty("cover", r.base + "images/cover_" + id + ".png");
                seriesFields(r, it, o);
            } else {
                o.addProperty("stream_type", type);
                o.addProperty("stream_id", it.get("id").getAsInt());
                if (type.equals("live")) {
                    o.addProperty("stream_icon", r.base + "images/icon_" + id + ".png");
                    o.addProperty("epg_channel_id", StubServer.str(it, "epg"));
                    // tv_archive is fixed at 0 for every channel, and has_archive is 0 further
                    // down, so no channel offers catch-up in this stub, unlike a panel that
                    // reports each channel's archive setting.
                    o.addProperty("tv_archive", 0);
                } else {
                    o.addProperty("stream_icon", r.base + "images/cover_" + id + ".png");
                    o.addProperty("rating", StubServer.str(it, "rating"));
                    o.addProperty("rating_5based", it.get("rating").getAsDouble() / 2);
                    o.addProperty("container_extension", "mp4");
                }
                o.addProperty("added", StubServer.str(it, "added"));
                o.addProperty("is_adult", adult(categoryName(s, type, StubServer.str(it, "category"))) ? "1" : "0");
                o.addProperty("custom_sid", "");
                o.addProperty("direct_source", "");
            }
            o.addProperty("category_id", StubServer.str(it, "category"));
            out.add(o);
        }
        return out;
    }

    /** Absent values go out as null, which the app reads as "none". */
    static String orNull(String s) {
        return s.isEmpty() ? null : s;
    }

    static boolean adult(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.contains("adult") || n.contains("xxx");
    }

    private static void seriesFields(StubServer.Req r, JsonObject it, JsonObject o) {
        String id = StubServer.str(it, "id");
        o.addProperty("plot", StubServer.str(it, "plot"));
        o.addProperty("cast", StubServer.str(it, "cast"));
        o.addProperty("director", StubServer.str(it, "director"));
        o.addProperty("genre", StubServer.str(it, "genre"));
        o.addProperty("releaseDate", StubServer.str(it, "released"));
        o.addProperty("last_modified", StubServer.str(it, "added"));
        o.addProperty("rating", StubServer.str(it, "rating"));
        o.addProperty("rating_5based", it.get("rating").getAsDouble() / 2);
        JsonArray backdrops = new JsonArray();
        backdrops.add(r.base + "images/backdrop_" + id + ".png");
        o.add("backdrop_path", backdrops);
        o.addProperty("youtube_trailer", orNull(StubServer.str(it, "trailer")));
        o.addProperty("episode_run_time", StubServer.str(it, "minutes"));
    }

    private static void vodInfo(StubServer s, StubServer.Req r) throws IOException {
        JsonObject it = s.item("movie", String.valueOf(r.p("vod_id")));
        if (it == null) {
            StubServer.error(r, 404, "vod not found");
            return;
        }
        String id = StubServer.str(it, "id");
        JsonObject info = new JsonObject();
        info.addProperty("name", StubServer.str(it, "name"));
        info.addProperty("o_name", StubServer.str(it, "name"));
        info.addProperty("movie_image", r.base + "images/cover_" + id + ".png");
        info.addProperty("cover_big", r.base + "images/cover_" + id + ".png");
        info.addProperty("tmdb_id", orNull(StubServer.str(it, "tmdb")));
        JsonArray backdrops = new JsonArray();
        backdrops.add(r.base + "images/backdrop_" + id + ".png");
        info.add("backdrop_path", backdrops);
        info.addProperty("youtube_trailer", orNull(StubServer.str(it, "trailer")));
        info.addProperty("genre", StubServer.str(it, "genre"));
        info.addProperty("plot", StubServer.str(it, "plot"));
        info.addProperty("description", StubServer.str(it, "plot"));
        info.addProperty("cast", StubServer.str(it, "cast"));
        info.addProperty("actors", StubServer.str(it, "cast"));
        info.addProperty("director", StubServer.str(it, "director"));
        info.addProperty("rating", StubServer.str(it, "rating"));
        info.addProperty("releasedate", StubServer.str(it, "released"));
        int minutes = it.get("minutes").getAsInt();
        info.addProperty("duration_secs", minutes * 60);
        info.addProperty("duration", String.format(Locale.ROOT, "%02d:%02d:00", minutes / 60, minutes % 60));
        JsonObject movieData = new JsonObject();
        movieData.addProperty("stream_id", it.get("id").getAsInt());
        movieData.addProperty("name", StubServer.str(it, "name"));
        movieData.addProperty("added", StubServer.str(it, "added"));
        movieData.addProperty("category_id", StubServer.str(it, "category"));
        movieData.addProperty("container_extension", "mp4");
        movieData.addProperty("custom_sid", "");
        movieData.addProperty("direct_source", "");
        JsonObject o = new JsonObject();
        o.add("info", info);
        o.add("movie_data", movieData);
        StubServer.json(r, 200, o);
    }

    /** Episode ids: series id * 100 + season * 10 + episode number (30112 = series 301, S01E02). */
    static int episodeId(int series, int season, int episode) {
        return series * 100 + season * 10 + episode;
    }

    private static void seriesInfo(StubServer s, StubServer.Req r) throws IOException {
        JsonObject it = s.item("series", String.valueOf(r.p("series_id")));
        if (it == null) {
            StubServer.error(r, 404, "series not found");
            return;
        }
        int sid = it.get("id").getAsInt();
        String tmdbId = orNull(StubServer.str(it, "tmdb"));
        JsonObject info = new JsonObject();
        info.addProperty("name", StubServer.str(it, "name"));
        info.addProperty("cover", r.base + "images/cover_" + sid + ".png");
        seriesFields(r, it, info);
        info.addProperty("category_id", StubServer.str(it, "category"));
        info.addProperty("tmdb_id", tmdbId);
        JsonArray seasons = new JsonArray();
        JsonObject episodes = new JsonObject();
        JsonArray titles = it.getAsJsonArray("seasons");
        for (int season = 1; season <= titles.size(); season++) {
            JsonArray names = titles.get(season - 1).getAsJsonArray();
            JsonObject se = new JsonObject();
            se.addProperty("season_number", season);
            se.addProperty("name", "Temporada " + season);
            se.addProperty("episode_count", names.size());
            se.addProperty("cover", r.base + "images/cover_" + sid + ".png");
            seasons.add(se);
            JsonArray list = new JsonArray();
            for (int n = 1; n <= names.size(); n++) {
                int epId = episodeId(sid, season, n);
                JsonObject ep = new JsonObject();
                ep.addProperty("id", String.valueOf(epId));
                ep.addProperty("episode_num", n);
                ep.addProperty("title", String.format(Locale.ROOT, "%s - S%02dE%02d - %s", StubServer.str(it, "name"), season, n, names.get(n - 1).getAsString()));
                ep.addProperty("container_extension", "mp4");
                ep.addProperty("season", season);
                ep.addProperty("added", StubServer.str(it, "added"));
                ep.addProperty("custom_sid", "");
                ep.addProperty("direct_source", "");
                JsonObject epInfo = new JsonObject();
                epInfo.addProperty("name", names.get(n - 1).getAsString());
                epInfo.addProperty("movie_image", r.base + "images/episode_" + epId + ".png");
                epInfo.addProperty("plot", StubServer.str(it, "plot"));
                epInfo.addProperty("duration_secs", it.get("minutes").getAsInt() * 60);
                epInfo.addProperty("tmdb_id", tmdbId);
                epInfo.addProperty("season", season);
                ep.add("info", epInfo);
                list.add(ep);
            }
            episodes.add(String.valueOf(season), list);
        }
        JsonObject o = new JsonObject();
        o.add("seasons", seasons);
        o.add("info", info);
        o.add("episodes", episodes);
        StubServer.json(r, 200, o);
    }

    // ---- EPG ----

    /** A programme: channel, title, description, start and end (epoch ms). */
    static class Programme {
        String channel, title, desc;
        long start, end;
    }

    /**
     * The programmes of a channel overlapping [from, to): its list in epg.json repeated back to back
     * from midnight (UTC) of the day before, so the same hour shows the same programme all day.
     */
    static List<Programme> programmes(StubServer s, String channel, long from, long to) {
        List<Programme> out = new ArrayList<>();
        JsonArray list = channel == null ? null : s.epg.getAsJsonArray(channel);
        if (list == null || list.size() == 0) return out;
        // The guide is made up rather than read from EPG sources: the epg.json list is laid end to
        // end from the previous UTC midnight. With entries of 60 and 30 minutes, programmes start
        // at 00:00, 01:00, 01:30, 02:30 and so on.
        long t = (System.currentTimeMillis() / 86_400_000L - 1) * 86_400_000L;
        for (int i = 0; t < to; i = (i + 1) % list.size()) {
            JsonArray p = list.get(i).getAsJsonArray();
            long end = t + p.get(2).getAsLong() * 60_000L;
            if (end > from) {
                Programme pr = new Programme();
                pr.channel = channel;
                pr.title = p.get(0).getAsString();
                pr.desc = p.get(1).getAsString();
                pr.start = t;
                pr.end = end;
                out.add(pr);
            }
            t = end;
        }
        return out;
    }

    /** get_short_epg: the programme on now and the next ones, limit of them (4 by default); get_simple_data_table: the whole window. */
    private static void epgListings(StubServer s, StubServer.Req r, boolean shortEpg) throws IOException {
        JsonObject stream = s.item("live", String.valueOf(r.p("stream_id")));
        if (stream == null) {
            StubServer.error(r, 404, "stream not found");
            return;
        }
        long now = System.currentTimeMillis();
        int limit = r.p("limit") != null && !r.p("limit").isEmpty() ? Integer.parseInt(r.p("limit")) : 4;
        List<Programme> list = programmes(s, StubServer.str(stream, "epg"), shortEpg ? now : now - 2 * HOUR, now + 10 * HOUR);
        JsonArray out = new JsonArray();
        Base64.Encoder b64 = Base64.getEncoder();
        for (Programme p : list) {
            if (shortEpg && out.size() >= limit) break;
            JsonObject o = new JsonObject();
            o.addProperty("id", StubServer.str(stream, "id") + "_" + p.start / 1000);
            o.addProperty("epg_id", p.channel);
            o.addProperty("title", b64.encodeToString(p.title.getBytes(StandardCharsets.UTF_8)));
            o.addProperty("lang", "pt");
            o.addProperty("start", format("yyyy-MM-dd HH:mm:ss", p.start));
            o.addProperty("end", format("yyyy-MM-dd HH:mm:ss", p.end));
            o.addProperty("description", b64.encodeToString(p.desc.getBytes(StandardCharsets.UTF_8)));
            o.addProperty("channel_id", p.channel);
            o.addProperty("start_timestamp", String.valueOf(p.start / 1000));
            o.addProperty("stop_timestamp", String.valueOf(p.end / 1000));
            o.addProperty("stream_id", StubServer.str(stream, "id"));
            if (!shortEpg) {
                o.addProperty("now_playing", p.start <= now && now < p.end ? 1 : 0);
                o.addProperty("has_archive", 0);
            }
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("epg_listings", out);
        StubServer.json(r, 200, o);
    }

    /** XMLTV of every channel with an EPG id, programmes from two hours ago to ten hours ahead. */
    private static void xmltv(StubServer s, StubServer.Req r) throws IOException {
        long now = System.currentTimeMillis();
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"stubserver\">\n");
        List<Programme> all = new ArrayList<>();
        for (JsonElement e : s.items("live")) {
            JsonObject it = e.getAsJsonObject();
            String channel = StubServer.str(it, "epg");
            if (channel.isEmpty()) continue;
            x.append("  <channel id=\"").append(xml(channel)).append("\"><display-name>").append(xml(StubServer.str(it, "name")))
                    .append("</display-name><icon src=\"").append(r.base).append("images/icon_").append(StubServer.str(it, "id")).append(".png\"/></channel>\n");
            all.addAll(programmes(s, channel, now - 2 * HOUR, now + 10 * HOUR));
        }
        for (Programme p : all) {
            x.append("  <programme start=\"").append(format("yyyyMMddHHmmss", p.start)).append(" +0000\" stop=\"")
                    .append(format("yyyyMMddHHmmss", p.end)).append(" +0000\" channel=\"").append(xml(p.channel)).append("\"><title>")
                    .append(xml(p.title)).append("</title><desc>").append(xml(p.desc)).append("</desc></programme>\n");
        }
        x.append("</tv>\n");
        StubServer.send(r.ex, 200, "application/xml; charset=utf-8", x.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String format(String pattern, long time) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(time));
    }

    // ---- stream files ----

    /**
     * live/U/P/ID.m3u8: a live HLS window of three segments moving with the clock (each one the
     * TS of data/media, after a discontinuity); live/U/P/ID.ts: that segment; movie/U/P/ID.mp4 and
     * series/U/P/EPISODE.mp4: the movie's or series' mp4. Wrong credentials get 401, unknown ids 404.
     */
    private static void streamFile(StubServer s, StubServer.Req r) throws IOException {
        String[] parts = r.path.substring(1).split("/");
        r.params.put("username", parts[1]);
        r.params.put("password", parts[2]);
        if (active(s, r) == null) {
            StubServer.error(r, 401, "invalid credentials");
            return;
        }
        String file = parts[3];
        int dot = file.lastIndexOf('.');
        String id = dot < 0 ? file : file.substring(0, dot);
        String ext = dot < 0 ? "" : file.substring(dot + 1);
        switch (parts[0]) {
            case "live":
                if (s.item("live", id) == null) break;
                if (ext.equals("ts")) {
                    // Every known live id gets the same data/media/live.ts file. This code does
                    // not read the seq parameter from the playlist, whereas a panel streams each
                    // channel's own feed.
                    s.media(r, "live.ts", "video/mp2t");
                    return;
                }
                if (ext.equals("m3u8")) {
                    // The playlist comes from the clock alone: at 21,760,000 ms, seq is 21,760,000
                    // / 2176 = 10000 and the list names segments 10000 to 10002. A discontinuity
                    // comes before each entry because the same segment is replayed every time.
                    long seq = System.currentTimeMillis() / SEGMENT;
                    StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:3\n");
                    m.append("#EXT-X-MEDIA-SEQUENCE:").append(seq).append("\n#EXT-X-DISCONTINUITY-SEQUENCE:").append(seq).append('\n');
                    for (long i = seq; i < seq + 3; i++) {
                        m.append("#EXT-X-DISCONTINUITY\n#EXTINF:").append(SEGMENT / 1000.0).append(",\n").append(id).append(".ts?seq=").append(i).append('\n');
                    }
                    StubServer.send(r.ex, 200, "application/vnd.apple.mpegurl", m.toString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                break;
            case "movie":
                if (s.item("movie", id) != null && ext.equals("mp4")) {
                    // Every known movie id gets the same movie.mp4.
                    s.media(r, "movie.mp4", "video/mp4");
                    return;
                }
                break;
            case "series":
                if (ext.equals("mp4") && episodeExists(s, id)) {
                    // Every valid episode id gets the same series.mp4.
                    s.media(r, "series.mp4", "video/mp4");
                    return;
                }
                break;
            default:
        }
        StubServer.error(r, 404, "no such stream");
    }

    private static boolean episodeExists(StubServer s, String id) {
        // Episode ids are not looked up but decoded by reversing episodeId, so 30112 gives series
        // 301, season 1, episode 2. Season and episode each come from a single digit, so only
        // seasons and episodes 1 to 9 can be reached.
        if (!id.matches("\\d{3,9}")) return false;
        int n = Integer.parseInt(id);
        JsonObject it = s.item("series", String.valueOf(n / 100));
        if (it == null) return false;
        int season = n % 100 / 10, episode = n % 10;
        JsonArray seasons = it.getAsJsonArray("seasons");
        return season >= 1 && season <= seasons.size() && episode >= 1 && episode <= seasons.get(season - 1).getAsJsonArray().size();
    }
}
