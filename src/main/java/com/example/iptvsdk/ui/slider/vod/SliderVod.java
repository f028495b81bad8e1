/*
 * Asks the stream service for 10 random movies, turns each into a page view through the listener,
 * and sets the resulting adapter on the pager on the main thread. Separately, a background thread
 * moves the pager forward every 5 seconds and wraps to the first page after the last. The
 * constructor starts both at once, so a tick may fire before any adapter is set.
 */
package com.example.iptvsdk.ui.slider.vod;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.iptvsdk.data.models.xtream.StreamXc;
import com.example.iptvsdk.services.StreamService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * ViewPager que passa automaticamente de página a cada 5 segundos, populado com filmes aleatórios.
 * As views de cada item são criadas pelo SliderVodListener.
 *
 */
public class SliderVod {
    private SliderVodListener sliderVodListener;
    private ViewPager viewPager;
    private Context context;
    /**
     * Both fields are volatile because the slide thread reads them while callers on other threads
     * write them.
     */
    private volatile boolean automaticSlide = true;
    private volatile Thread automaticSlideThread;
    private StreamService streamService;

    public SliderVod(Context context, ViewPager viewPager, SliderVodListener sliderVodListener ) {
        this.context = context;
        this.viewPager = viewPager;
        this.sliderVodListener = sliderVodListener;
        streamService = new StreamService(context, false);
        load();
        automaticSlide();
    }

    /**
     * Each call starts a new background thread that advances the pager every 5000 ms; a thread
     * started before it ends at its next wake-up.
     */
    public void automaticSlide() {
        automaticSlide = true;
        automaticSlideThread = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(5000);
                    // A thread stops when the flag is off or when a later automaticSlide() call
                    // has replaced it. Calling automaticSlide() again turns the flag back on, so
                    // only the identity check stops the older thread.
                    if (!automaticSlide || automaticSlideThread != Thread.currentThread()) {
                        break;
                    }
                    viewPager.post(() -> {
                        int pos = viewPager.getCurrentItem();
                        // Volta ao início após o último item (até 10)
                        if (viewPager.getAdapter() == null || pos == viewPager.getAdapter().getCount() - 1) {
                            viewPager.setCurrentItem( 0 );
                        } else {
                            viewPager.setCurrentItem(pos + 1);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        automaticSlideThread.start();
    }

    /**
     * Only clears the flag, so the running thread can still sleep up to 5000 ms before it sees the
     * change and exits.
     */
    public void stopAutomaticSlide() {
        automaticSlide = false;
    }

    private void load() {
        Single.create( emitter -> {
            streamService.getRandom("movie", 10)
                    .doOnSuccess(streamXcs -> {

                        List<View> views = new ArrayList<>();
                        for( StreamXc streamXc : streamXcs ){
                            final View view = sliderVodListener.getItem(streamXc,SliderVod.this);
                            views.add( view );
                        }
                        SliderVodPageAdapter myViewPagerAdapter = new SliderVodPageAdapter( views );
                        // If getRandom fails, this is never reached, and the pager keeps no
                        // adapter.
                        emitter.onSuccess( myViewPagerAdapter );
                    }).doOnError(throwable -> {
                        Log.e("SliderVod","load: ",throwable);
                    }).subscribe();
        }).subscribeOn( Schedulers.computation() )
                        .observeOn( AndroidSchedulers.mainThread() )
                        .doOnSuccess( o -> {
                           // The cast holds because the only value emitted is the
                           // SliderVodPageAdapter built above.
                           viewPager.setAdapter( (SliderVodPageAdapter) o );
                        })
                        .subscribe();
    }
}
