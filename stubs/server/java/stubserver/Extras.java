// Stub server, other services (stand-ins for TMDB, the sports API and YouTube trailers): answers
// computed from tmdb.json, sports.json and catalog.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Extras {
    private static final Pattern TMDB = Pattern.compile("/tmdb/(movie|tv)/(\\d+)(|/images|/watch/providers)");

    static void handle(StubServer s, StubServer.Req r) throws IOException {
        Matcher m = TMDB.matcher(r.path);
        if (m.matches()) tmdb(s, r, m.group(1), m.group(2), m.group(3));
        else if (r.path.equals("/sports/sports")) sports(s, r);
        else if (r.path.equals("/youtube/resolve")) youtube(s, r);
        else if (r.path.matches("/trailers/[^/]+\\.mp4") && trailerOf(s, r.path.substring(10, r.path.length() - 4)) != null) s.media(r, "movie.mp4", "video/mp4");
        else StubServer.error(r, 404, "not found: " + r.path);
    }

    // ---- TMDB ----

    private static void tmdb(StubServer s, StubServer.Req r, String kind, String id, String what) throws IOException {
        JsonObject t = s.tmdb.getAsJsonObject(kind).getAsJsonObject(id);
        // A tv id without a sub-path, and tv watch providers, always answer 404 here, unlike TMDB,
        // which serves tv details and tv watch providers.
        if (t == null || (kind.equals("tv") && what.isEmpty()) || (kind.equals("tv") && what.equals("/watch/providers"))) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("status_code", 34);
            o.addProperty("status_message", "The resource you requested could not be found.");
            StubServer.json(r, 404, o);
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(id));
        if (what.equals("/images")) {
            // include_image_language, as on TMDB, keeps only the logos of those languages
            String langs = r.p("include_image_language");
            JsonArray logos = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("logos")) {
                JsonArray l = e.getAsJsonArray();
                String lang = l.get(0).getAsString();
                if (langs != null && !("," + langs + ",").contains("," + lang + ",")) continue;
                JsonObject img = new JsonObject();
                img.addProperty("file_path", "/logo_" + id + "_" + lang + ".png");
                img.addProperty("iso_639_1", lang);
                img.addProperty("width", l.get(1).getAsInt());
                img.addProperty("height", l.get(2).getAsInt());
                img.addProperty("aspect_ratio", l.get(1).getAsDouble() / l.get(2).getAsDouble());
                img.addProperty("vote_average", 5.0);
                logos.add(img);
            }
            // Backdrops and posters are always one image each with no language, whatever
            // include_image_language says, unlike TMDB, which filters them by that parameter too.
            o.add("backdrops", images("backdrop", id));
            o.add("logos", logos);
            o.add("posters", images("poster", id));
        } else if (what.equals("/watch/providers")) {
            JsonObject results = new JsonObject();
            JsonObject prov = t.getAsJsonObject("providers");
            if (prov.size() > 0) {
                JsonObject br = new JsonObject();
                for (String type : new String[]{"flatrate", "rent", "buy"}) {
                    if (!prov.has(type)) continue;
                    JsonArray list = new JsonArray();
                    int priority = 0;
                    for (JsonElement e : prov.getAsJsonArray(type)) {
                        JsonArray p = e.getAsJsonArray();
                        JsonObject item = new JsonObject();
                        item.addProperty("logo_path", "/provider_" + p.get(0).getAsInt() + ".png");
                        item.addProperty("provider_id", p.get(0).getAsInt());
                        item.addProperty("provider_name", p.get(1).getAsString());
                        item.addProperty("display_priority", priority++);
                        list.add(item);
                    }
                    br.add(type, list);
                }
                // Providers are listed only under region BR, with display_priority set to the list
                // position, unlike TMDB, which lists every region it has.
                results.add("BR", br);
            }
            o.add("results", results);
        } else {
            movie(s, id, t, o);
        }
        StubServer.json(r, 200, o);
    }

    private static JsonArray images(String kind, String id) {
        JsonArray a = new JsonArray();
        JsonObject img = new JsonObject();
        img.addProperty("file_path", "/" + kind + "_" + id + ".png");
        img.addProperty("iso_639_1", (String) null);
        a.add(img);
        return a;
    }

    /** movie/{id}: TMDB's data joined with the catalogue's movie of that tmdb id (overview, date, genres, trailer). */
    private static void movie(StubServer s, String id, JsonObject t, JsonObject o) {
        JsonObject it = null;
        for (JsonElement e : s.items("movie")) {
            if (StubServer.str(e.getAsJsonObject(), "tmdb").equals(id)) it = e.getAsJsonObject();
        }
        o.addProperty("title", StubServer.str(t, "title"));
        o.addProperty("original_title", StubServer.str(t, "original_title"));
        o.addProperty("runtime", t.get("runtime").getAsInt());
        o.addProperty("backdrop_path", "/backdrop_" + id + ".png");
        o.addProperty("poster_path", "/poster_" + id + ".png");
        o.addProperty("overview", it == null ? "" : StubServer.str(it, "plot"));
        o.addProperty("release_date", it == null ? "" : StubServer.str(it, "released"));
        o.addProperty("vote_average", it == null ? 0 : it.get("rating").getAsDouble());
        JsonArray genres = new JsonArray();
        JsonArray videos = new JsonArray();
        if (it != null) {
            for (String g : StubServer.str(it, "genre").split(",\\s*")) {
                JsonObject genre = new JsonObject();
                // Genre ids come from the hash of the genre name, so they do not match TMDB's
                // genre ids.
                genre.addProperty("id", Math.abs(g.hashCode() % 10000));
                genre.addProperty("name", g);
                genres.add(genre);
            }
            if (!StubServer.str(it, "trailer").isEmpty()) {
                JsonObject v = new JsonObject();
                v.addProperty("key", StubServer.str(it, "trailer"));
                v.addProperty("site", "YouTube");
                v.addProperty("type", "Trailer");
                v.addProperty("name", StubServer.str(it, "name") + " - Trailer");
                videos.add(v);
            }
        }
        o.add("genres", genres);
        JsonObject v = new JsonObject();
        v.add("results", videos);
        o.add("videos", v);
        // original_language is always en here, unlike TMDB, which gives each title's own language.
        o.addProperty("original_language", "en");
    }

    // ---- sports ----

    /** The sports with their games; a game's time (epoch ms) is the current hour plus its offset in minutes. */
    private static void sports(StubServer s, StubServer.Req r) throws IOException {
        long hour = System.currentTimeMillis() / Xtream.HOUR * Xtream.HOUR;
        JsonArray out = new JsonArray();
        for (JsonElement e : s.sports) {
            JsonObject sp = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("name", StubServer.str(sp, "name"));
            o.addProperty("country", StubServer.str(sp, "country"));
            o.addProperty("icon", r.base + "images/icon_" + StubServer.str(sp, "name").toLowerCase(Locale.ROOT) + ".png");
            JsonArray games = new JsonArray();
            for (JsonElement g : sp.getAsJsonArray("games")) {
                JsonObject game = new JsonObject();
                game.addProperty("title", g.getAsJsonArray().get(0).getAsString());
                game.addProperty("time", hour + g.getAsJsonArray().get(1).getAsLong() * 60_000L);
                games.add(game);
            }
            o.add("games", games);
            out.add(o);
        }
        StubServer.json(r, 200, out);
    }

    // ---- YouTube ----

    /** The catalogue's movie or series whose youtube_trailer is this id, or null. */
    private static JsonObject trailerOf(StubServer s, String id) {
        for (String type : new String[]{"movie", "series"}) {
            for (JsonElement e : s.items(type)) {
                if (!id.isEmpty() && StubServer.str(e.getAsJsonObject(), "trailer").equals(id)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** youtube/resolve?v=ID: the media URL of a known trailer id (a playable mp4 here), else 404. */
    private static void youtube(StubServer s, StubServer.Req r) throws IOException {
        String id = r.p("v") == null ? "" : r.p("v");
        JsonObject it = trailerOf(s, id);
        if (it == null) {
            StubServer.error(r, 404, "Video unavailable: " + id);
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", StubServer.str(it, "name") + " - Trailer");
        o.addProperty("ext", "mp4");
        o.addProperty("url", r.base + "trailers/" + id + ".mp4");
        StubServer.json(r, 200, o);
    }
}
