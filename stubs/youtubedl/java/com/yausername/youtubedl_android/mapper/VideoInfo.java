// Stand-in for the youtube-dl library's video description (com.yausername.youtubedl_android.mapper):
// only the media URL, which the app reads.
package com.yausername.youtubedl_android.mapper;

public class VideoInfo {
    private final String url;

    public VideoInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
