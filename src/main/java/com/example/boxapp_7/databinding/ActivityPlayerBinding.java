/*
 * Holds a final reference to each listed view of activity_player and one bindable
 * PlayerActivityModel, with static factories that inflate or bind that layout. The fields are
 * assigned once in the constructor from views a concrete subclass supplies, so they cannot be
 * swapped later. Only mModel changes after construction, through the subclass's setModel, and
 * getModel reads it back. Every factory resolves to R.layout.activity_player, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.example.boxapp_7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;

import com.example.boxapp_7.R;
import com.example.boxapp_7.models.activities.PlayerActivityModel;

/**
 * Binding for activity_player: the player view, the controller (name, seek bar, times, play/pause,
 * aspect ratio and tracks buttons), the three track lists and the resume modal.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    /**
     * Guidelines are ConstraintLayout anchors that take part in layout but draw nothing.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final ImageView imageView19;
    @NonNull
    public final ImageView imageView20;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final ImageView imageView23;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final ModalPlayerResumeBinding modalResume;
    @NonNull
    public final ImageView paused;
    /**
     * PlayerView is the media3 UI view that displays playback.
     */
    @NonNull
    public final PlayerView playerView;
    /**
     * seekBar is a plain SeekBar; nothing in this class connects it to the player.
     */
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView7;
    /**
     * The three track lists are leanback VerticalGridViews, which move D-pad focus through their
     * items.
     */
    @NonNull
    public final VerticalGridView tracksAudio;
    @NonNull
    public final VerticalGridView tracksResolution;
    @NonNull
    public final VerticalGridView tracksSubtitle;

    @Bindable
    protected PlayerActivityModel mModel;

    /**
     * Parameters follow the field names in string order, so textView7 comes after textView26 and
     * the linear layouts come before ll. A subclass that passes views in layout order would put
     * same-typed views into the wrong fields without any compile error.
     */
    protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout
        , ConstraintLayout constraintLayout2
        , ConstraintLayout constraintLayout3
        , Guideline guideline
        , Guideline guideline2
        , ImageView imageView18
        , ImageView imageView19
        , ImageView imageView20
        , ImageView imageView21
        , ImageView imageView23
        , ImageView imageView24
        , LinearLayout linearLayout2
        , LinearLayout linearLayout3
        , LinearLayout ll
        , ModalPlayerResumeBinding modalResume
        , ImageView paused
        , PlayerView playerView
        , SeekBar seekBar
        , TextView textView16
        , TextView textView17
        , TextView textView18
        , TextView textView19
        , TextView textView23
        , TextView textView24
        , TextView textView25
        , TextView textView26
        , TextView textView7
        , VerticalGridView tracksAudio
        , VerticalGridView tracksResolution
        , VerticalGridView tracksSubtitle
    ) {
        // The base constructor receives the component, the root and the observed-slot count before
        // any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.imageView21 = imageView21;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.ll = ll;
        this.modalResume = modalResume;
        this.paused = paused;
        this.playerView = playerView;
        this.seekBar = seekBar;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView7 = textView7;
        this.tracksAudio = tracksAudio;
        this.tracksResolution = tracksResolution;
        this.tracksSubtitle = tracksSubtitle;
    }

    /**
     * Abstract because the subclass owns the dirty-state bookkeeping; getModel returns only what
     * that implementation stored.
     */
    public abstract void setModel(@Nullable PlayerActivityModel Model);

    @Nullable
    public PlayerActivityModel getModel() {
        // Returns null until a model has been set.
        return mModel;
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which stays null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_player, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root attachToRoot has no effect and the tree is returned detached; otherwise
        // true adds the tree to root and still returns this binding.
        return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_player, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
    }
    public static ActivityPlayerBinding bind(@NonNull View view) {
        // Binds an already inflated tree instead of inflating a new one; the view must be the root
        // of an activity_player layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
    }
}
