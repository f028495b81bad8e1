package com.example.iptvsdk.data.models;

/**
 * One programme as stored in the Epg table. epgId is the channel's epg_channel_id; start and end
 * are epoch milliseconds.
 */
public class EpgDb {
    private String epgId;
    private String title;
    private String description;
    private long start;
    private long end;

    public EpgDb(String epgId, String title, String description, long start, long end) {
        this.epgId = epgId;
        this.title = title;
        this.description = description;
        this.start = start;
        this.end = end;
    }

    public String getEpgId() {
        return epgId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }
}
