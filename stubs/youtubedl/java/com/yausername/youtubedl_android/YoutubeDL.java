// Stand-in for the youtube-dl library com.yausername.youtubedl_android (its native Python runtime
// can't run here): getInfo asks the stub server (youtube/resolve, base URL from the SDK's setting
// iptv_server_url) for the media URL of the video. Only what the app calls.
package com.yausername.youtubedl_android;

import android.content.Context;
import android.net.Uri;

import com.example.iptvsdk.R;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class YoutubeDL {
    private static final YoutubeDL INSTANCE = new YoutubeDL();

    private String serverUrl;

    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        serverUrl = context.getString(R.string.iptv_server_url);
    }

    /** The video of a YouTube URL ("...watch?v=ID", "youtu.be/ID"); blocks while it asks the server. */
    public VideoInfo getInfo(String url) throws IOException {
        if (serverUrl == null) throw new IllegalStateException("YoutubeDL is not initialised");
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("v") != null ? uri.getQueryParameter("v") : uri.getLastPathSegment();
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + "youtube/resolve?v=" + URLEncoder.encode(id, "UTF-8")).openConnection();
        try {
            if (connection.getResponseCode() != 200) throw new IOException("video " + id + ": HTTP " + connection.getResponseCode());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            return new VideoInfo(new JSONObject(body.toString(StandardCharsets.UTF_8.name())).getString("url"));
        } catch (org.json.JSONException e) {
            throw new IOException("video " + id + ": bad answer", e);
        } finally {
            connection.disconnect();
        }
    }
}
