package com.example.iptvsdk.services;

import android.content.Context;
import android.util.Log;

import com.yausername.youtubedl_android.YoutubeDL;

import io.reactivex.Single;

/**
 * Resolves a YouTube trailer (the youtube_trailer id of the Xtream info) to the address of its
 * media file through youtube-dl. onCreate must run once before getVideoInfo.
 */
public class YoutubeDLService {
    private static final String YOUTUBE_WATCH_URL = "https://www.youtube.com/watch?v=";

    /**
     * A failed initialisation is only logged; getVideoInfo then fails on its own.
     */
    public void onCreate(Context context) {
        try {
            YoutubeDL.getInstance().init(context);
        } catch (Exception e) {
            Log.e("YoutubeDLService", "onCreate: ", e);
        }
    }

    /**
     * Emits the media URL of the video with this id. youtube-dl blocks while it works, so the
     * caller subscribes on a background scheduler.
     */
    public Single<String> getVideoInfo(String id) {
        return Single.fromCallable(() -> YoutubeDL.getInstance().getInfo(YOUTUBE_WATCH_URL + id).getUrl());
    }
}
