/*
 * Reads a channel's stream id from the launching Intent and confirms it through StreamService. The
 * result is an RxJava Single that emits the channel's own stream id, or an error when the id is
 * missing or the lookup fails.
 */
package com.example.iptvsdk.ui.live.player;

import android.content.Context;
import android.content.Intent;

import com.example.iptvsdk.R;
import com.example.iptvsdk.services.StreamService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IptvTvPlayer {
    private StreamService streamService;
    private Context context;

    public IptvTvPlayer(Context context) {
        this.context = context;
        this.streamService = new StreamService(context,false);
    }

    /**
     * Fails when the intent has no extras, or when "streamId" is absent, because -1 is the default
     * a missing key returns. Otherwise it looks up the channel on an io thread and emits the id
     * that channel reports, on the main thread.
     */
    public Single<Integer> getStreamIdFromIntent(Intent intent){
        return Single.create(emitter -> {
            if(intent.getExtras() == null){
                emitter.onError(new Throwable("Error to pass channel data"));
                return;
            }
            int streamId = intent.getExtras().getInt("streamId", -1);
            if(streamId == -1){
                emitter.onError(new Throwable(context.getString(R.string.error_to_pass_channel_id)));
                return;
            }
            streamService.getChannel(streamId + "" ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(streamXc -> emitter.onSuccess(streamXc.getStreamId()))
                    .doOnError(emitter::onError).subscribe();
        });
    }

}
