package com.example.boxapp_7.models.activities;

import com.example.iptvsdk.ui.player_vod.IptvPlayerVodListener;
import com.example.iptvsdk.ui.player_vod.IptvPlayerVodModel;

/**
 * The player screen's bindable model: the SDK's IptvPlayerVodModel under the name the app's
 * binding uses.
 */
public class PlayerActivityModel extends IptvPlayerVodModel {
    public PlayerActivityModel(IptvPlayerVodListener listener) {
        super(listener);
    }
}
