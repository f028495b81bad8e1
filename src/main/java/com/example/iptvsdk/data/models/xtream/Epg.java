package com.example.iptvsdk.data.models.xtream;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The EPG table: one programme of one channel. Rows are read back as EpgDb. epgId is the channel's
 * epg_channel_id; start and end are epoch milliseconds.
 */
@Entity
public class Epg {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String epgId;

    public String title;

    public String description;

    public long start;

    public long end;
}
