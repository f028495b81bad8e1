package com.example.boxapp_7.models.adapters;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.example.boxapp_7.BR;
import com.example.iptvsdk.data.models.xtream.StreamXc;

/**
 * Wraps one StreamXc for a list row. Replacing it notifies BR.streamXc so bound views refresh.
 */
public class ItemStreamMainListModel extends BaseObservable {
    private StreamXc streamXc;

    public ItemStreamMainListModel(StreamXc streamXc) {
        this.streamXc = streamXc;
    }

    @Bindable
    public StreamXc getStreamXc() {
        return streamXc;
    }

    public void setStreamXc(StreamXc streamXc) {
        this.streamXc = streamXc;
        notifyPropertyChanged(BR.streamXc);
    }
}
