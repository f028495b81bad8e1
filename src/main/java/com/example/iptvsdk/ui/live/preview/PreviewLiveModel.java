package com.example.iptvsdk.ui.live.preview;

/**
 * Preview of one live channel: its name and icon, then the programme on now and the next one with
 * their times (e.g. "20:00h - 21:30h") once the EPG is read. Programme fields stay null when the
 * channel has no EPG.
 */
public class PreviewLiveModel {
    private String name;
    private String image;
    private String programNow;
    private String programNowTime;
    private String programNext;
    private String programNextTime;

    public PreviewLiveModel(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getProgramNow() {
        return programNow;
    }

    public void setProgramNow(String programNow) {
        this.programNow = programNow;
    }

    public String getProgramNowTime() {
        return programNowTime;
    }

    public void setProgramNowTime(String programNowTime) {
        this.programNowTime = programNowTime;
    }

    public String getProgramNext() {
        return programNext;
    }

    public void setProgramNext(String programNext) {
        this.programNext = programNext;
    }

    public String getProgramNextTime() {
        return programNextTime;
    }

    public void setProgramNextTime(String programNextTime) {
        this.programNextTime = programNextTime;
    }
}
