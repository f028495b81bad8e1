/*
 * Builds a live-channel preview in two stages. The StreamService lookup fills the name and icon,
 * and that model is emitted at once. EpgService then supplies the current and next programmes, and
 * the same model object is emitted again once it is filled. Both lookups run on io threads and
 * deliver on the main thread. The Observable never calls onComplete, so subscribers see one or two
 * emissions.
 */
package com.example.iptvsdk.ui.live.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.example.iptvsdk.data.models.EpgDb;
import com.example.iptvsdk.services.EpgService;
import com.example.iptvsdk.services.StreamService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PreviewLive {
    private StreamService streamService;
    private EpgService epgService;

    public PreviewLive(Context context) {
        streamService = new StreamService(context, false);
        epgService = new EpgService(context);
    }

    public Observable<PreviewLiveModel> getPreviewLive(String streamId) {
        return Observable.create(emitter -> {
            streamService.getChannel(streamId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(streamXc -> {
                        PreviewLiveModel previewLiveModel = new PreviewLiveModel(streamXc.getName(), streamXc.getStreamIcon());
                        emitter.onNext(previewLiveModel);
                        // The EPG request starts only after the channel arrives, because it needs
                        // that channel's EPG channel id.
                        loadEpg(emitter, previewLiveModel, streamXc.getEpgChannelId());
                    }).doOnError(emitter::onError).subscribe();
        });
    }

    /**
     * Errors here are only logged, so a missing guide leaves the earlier emission as the last one
     * rather than failing the stream. An empty list emits nothing further, and a single entry sets
     * only the "now" fields.
     */
    private void loadEpg(ObservableEmitter<PreviewLiveModel> emitter, PreviewLiveModel previewLiveModel, String epgChannelId) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        epgService.getActualAndNextEpg(epgChannelId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(epgList -> {
                    if (epgList.size() > 0) {
                        EpgDb epg = epgList.get(0);
                        previewLiveModel.setProgramNow(epg.getTitle());
                        // With the HH:mm pattern, the times read like "20:00h - 21:30h".
                        previewLiveModel.setProgramNowTime(String.format(Locale.getDefault(),
                                "%sh - %sh", sdf.format(epg.getStart()), sdf.format(epg.getEnd())));
                        if (epgList.size() > 1) {
                            EpgDb nextEpg = epgList.get(1);
                            previewLiveModel.setProgramNext(nextEpg.getTitle());
                            previewLiveModel.setProgramNextTime(String.format(Locale.getDefault(),
                                    "%sh - %sh", sdf.format(nextEpg.getStart()), sdf.format(nextEpg.getEnd())));
                        }
                        emitter.onNext(previewLiveModel);
                    }
                }).doOnError(throwable -> Log.d("loadEpg", "Error loading epg", throwable)).subscribe();
    }

}
