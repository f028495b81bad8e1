package com.example.iptvsdk.ui.list_streams_categories.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.example.iptvsdk.BR;

/**
 * One stream row: a live channel, a movie or a series. id is the stream id (the series id for
 * series), image the stream icon or series cover, and epgId the EPG channel id, set for live rows
 * only. num is -1 for series, which have no channel number.
 */
public class ListStreamsModel extends BaseObservable {
    private int position;
    private int num;
    private String name;
    private String type;
    private int id;
    private String image;
    private String epgId;

    public ListStreamsModel(int position, int num, String name, String type, int id, String image) {
        this.position = position;
        this.num = num;
        this.name = name;
        this.type = type;
        this.id = id;
        this.image = image;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    @Bindable
    public String getEpgId() {
        return epgId;
    }

    public void setEpgId(String epgId) {
        this.epgId = epgId;
        notifyPropertyChanged(BR.epgId);
    }
}
