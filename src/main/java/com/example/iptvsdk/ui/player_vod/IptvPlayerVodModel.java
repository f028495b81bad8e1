/*
 * Holds the video player's on-screen state as data-binding observables and passes user actions on
 * to an IptvPlayerVodModelListener. Each setter stores its value and then calls
 * notifyPropertyChanged with the matching BR id, so bound views refresh. Controller visibility
 * uses a Handler on the main thread: showing the controller schedules it to hide after 5 seconds,
 * and the track panel being open cancels that. Action methods such as playPauseToggle do nothing
 * until setModelListener has been given a listener.
 */
package com.example.iptvsdk.ui.player_vod;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.example.iptvsdk.BR;

public class IptvPlayerVodModel extends BaseObservable {
    private IptvPlayerVodListener listener;
    private IptvPlayerVodModelListener modelListener;
    private String streamName;
    private boolean showController = true;
    private boolean showTracks = false;
    private boolean isPlaying = false;
    private boolean showLoading = true;
    private String actualPosition = "00:00:00";
    private String duration = "00:00:00";
    private Handler visibilityHandler;
    private Runnable visibilityRunnable;
    private boolean showResumeModal = false;

    public IptvPlayerVodModel(IptvPlayerVodListener listener) {
        this.listener = listener;
        // The main looper makes the hide runnable change bindable state on the UI thread.
        visibilityHandler = new Handler(Looper.getMainLooper());
        // The tracks panel is checked when the timer fires, not when it is scheduled, so opening
        // the panel during the countdown keeps the controls visible.
        visibilityRunnable = () -> {
            if (!isShowTracks())
                setShowController(false);
        };
    }

    public void setModelListener(IptvPlayerVodModelListener modelListener) {
        this.modelListener = modelListener;
    }

    public IptvPlayerVodModelListener getModelListener() {
        return modelListener;
    }

    @Bindable
    public boolean isShowController() {
        return showController;
    }

    public void setShowController(boolean showController) {
        if (modelListener != null) modelListener.onControllerVisibilityChanged(showController);
        setShowController(showController, true);
    }

    /**
     * Removing the pending runnable first makes each call restart the timer. Showing at t=0 and
     * again at t=3s hides at t=8s. Hiding cancels any pending hide, and autoHide=false shows the
     * controller with no timer.
     */
    public void setShowController(boolean showController, boolean autoHide) {
        if (modelListener != null) modelListener.onControllerVisibilityChanged(showController);
        // Cancelar o Runnable existente, se houver
        if (visibilityRunnable != null)
            visibilityHandler.removeCallbacks(visibilityRunnable);

        if (autoHide && showController) {
            visibilityHandler.postDelayed(visibilityRunnable, 5000); // Exibir por 5 segundos
        }

        this.showController = showController;
        notifyPropertyChanged(BR.showController);
    }

    @Bindable
    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
        notifyPropertyChanged(BR.streamName);
    }

    @Bindable
    public String getActualPosition() {
        return actualPosition;
    }

    public void setActualPosition(String actualPosition) {
        this.actualPosition = actualPosition;
        notifyPropertyChanged(BR.actualPosition);
    }

    @Bindable
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
        notifyPropertyChanged(BR.duration);
    }

    @Bindable
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
        notifyPropertyChanged(BR.playing);
    }

    @Bindable
    public boolean isShowTracks() {
        return showTracks;
    }

    public void setShowTracks(boolean showTracks) {
        this.showTracks = showTracks;
        // Opening the panel shows the controller with no timer. Closing it shows the controller
        // again and starts the 5-second auto-hide.
        setShowController(true, !showTracks); //prevent auto hide when tracks is shown
        notifyPropertyChanged(BR.showTracks);
    }

    @Bindable
    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        notifyPropertyChanged(BR.showLoading);
    }

    public void aspectRatioToggle() {
        if (modelListener != null) modelListener.aspectRatioToggle();
    }

    public void playPauseToggle() {
        if (modelListener != null)
            modelListener.togglePlayPause();
    }

    public void selectTracks() {
        // Flips the tracks panel, and through setShowTracks also sets the controller's auto-hide.
        setShowTracks(!isShowTracks());
    }

    @Bindable
    public boolean isShowResumeModal() {
        return showResumeModal;
    }

    public void setShowResumeModal(boolean showResumeModal) {
        this.showResumeModal = showResumeModal;
        notifyPropertyChanged(BR.showResumeModal);
    }

    /**
     * These are the actions the model hands off. Every call to them is skipped while modelListener
     * is null.
     */
    public interface IptvPlayerVodModelListener {
        void onControllerVisibilityChanged(boolean visible);
        void aspectRatioToggle();
        void togglePlayPause();
        void continueWatching();
    }

    public void continueWatching() {
        // The modal is cleared before the listener is called, so it closes even when no listener
        // is set.
        setShowResumeModal(false);
        if (modelListener != null) modelListener.continueWatching();
    }
}
