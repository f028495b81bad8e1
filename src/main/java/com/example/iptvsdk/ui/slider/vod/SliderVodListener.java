package com.example.iptvsdk.ui.slider.vod;

import android.view.View;

import com.example.iptvsdk.data.models.xtream.StreamXc;

/**
 * Builds the page shown for each movie of the slider. SliderVod calls getItem off the main thread,
 * once per movie, before the pager gets its adapter.
 */
public abstract class SliderVodListener {
    public abstract View getItem(StreamXc streamXc, SliderVod sliderVod);
}
