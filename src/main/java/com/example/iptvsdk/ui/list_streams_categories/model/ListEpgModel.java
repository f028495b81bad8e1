package com.example.iptvsdk.ui.list_streams_categories.model;

/**
 * One programme row of a channel's EPG list. start and end are epoch milliseconds.
 */
public class ListEpgModel {
    private String title;
    private long start;
    private long end;
    private String description;

    public ListEpgModel(String title, long start, long end, String description) {
        this.title = title;
        this.start = start;
        this.end = end;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public String getDescription() {
        return description;
    }
}
