/*
 * Binds a PlayerActivityModel to the player screen by giving each observable model property its
 * own bit in mDirtyFlags. Changes reported through onFieldChange set those bits and ask for a
 * rebind. executeBindings then takes a snapshot of the bits, reads only the properties whose bits
 * (or the model or full-refresh bits) are set, and pushes the results into views: the tracks,
 * controller and resume panels, the play/pause icon and label, the paused indicator, and the name,
 * position and duration texts. The included resume modal gets the same model and is rebound at the
 * end of each pass. Three clickable areas share one click method, which picks the model action by
 * source id.
 */
package com.example.boxapp_7.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.example.boxapp_7.R;
import com.example.boxapp_7.BR;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding implements com.example.boxapp_7.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) holds one included layout, modal_player_resume, whose binding is placed in
     * slot 14 of the 33-slot bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 through 32; mapBindings finds those views by id, while slots 0 to
     * 14 come from the layout's binding tags and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"modal_player_resume"},
            new int[] {14},
            new int[] {com.example.boxapp_7.R.layout.modal_player_resume});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 15);
        sViewsWithIds.put(R.id.imageView18, 16);
        sViewsWithIds.put(R.id.imageView19, 17);
        sViewsWithIds.put(R.id.imageView23, 18);
        sViewsWithIds.put(R.id.textView24, 19);
        sViewsWithIds.put(R.id.imageView24, 20);
        sViewsWithIds.put(R.id.textView23, 21);
        sViewsWithIds.put(R.id.guideline, 22);
        sViewsWithIds.put(R.id.guideline2, 23);
        sViewsWithIds.put(R.id.tracks_resolution, 24);
        sViewsWithIds.put(R.id.tracks_subtitle, 25);
        sViewsWithIds.put(R.id.tracks_audio, 26);
        sViewsWithIds.put(R.id.textView25, 27);
        sViewsWithIds.put(R.id.constraintLayout2, 28);
        sViewsWithIds.put(R.id.textView26, 29);
        sViewsWithIds.put(R.id.constraintLayout3, 30);
        sViewsWithIds.put(R.id.textView19, 31);
        sViewsWithIds.put(R.id.constraintLayout, 32);
    }
    /**
     * Pending-work bits: 0x1 is the model reference, 0x2 the resume modal, 0x4 to 0x200 single
     * model properties (see onChangeModel) and 0x400 a full refresh. Bits from 0x800 upward are
     * only set on the local copy inside executeBindings. The starting value of all bits set is
     * replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Containers with no public field: slot 0 is the root, slot 13 follows showTracks and slot 2
     * follows showController (see executeBindings).
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Built once in the constructor with source ids 1, 3 and 2; each forwards to
     * _internalCallbackOnClick on this object, which switches on that id.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root once and fills a 33-element array with views and the included
     * binding; the private constructor unpacks that array.
     */
    public ActivityPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two observed local fields handled in onFieldChange: slot 0 for
        // the model and slot 1 for the included resume modal.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.example.boxapp_7.databinding.ModalPlayerResumeBinding) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.media3.ui.PlayerView) bindings[15]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (androidx.leanback.widget.VerticalGridView) bindings[26]
            , (androidx.leanback.widget.VerticalGridView) bindings[24]
            , (androidx.leanback.widget.VerticalGridView) bindings[25]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.imageView20.setTag(null);
        this.imageView21.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.ll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the container of the resume modal binding, which is later refreshed
        // from here through executeBindingsOn.
        setContainedBinding(this.modalResume);
        this.paused.setTag(null);
        this.seekBar.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source id 1 toggles play/pause on linearLayout2, id 2 toggles aspect ratio on
        // linearLayout3 and id 3 selects tracks on ll. The listeners are attached to those views
        // only in a pass that carries the 0x400 bit.
        mCallback6 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 2);
        // Queues the first full pass so every view gets its initial values.
        invalidateAll();
    }

    /**
     * Assigning 0x400 rather than OR-ing it is enough, because 0x400 is part of every mask that
     * gates a view write in executeBindings. The included modal is invalidated as well before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        modalResume.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own bits under the same lock the writers use, then asks the included modal; either
     * one having work makes this return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (modalResume.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.model is accepted; any other id returns false, telling the caller that the variable
     * is not part of this layout. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model
        if (BR.model == variableId) {
            setModel((com.example.boxapp_7.models.activities.PlayerActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the change listener from the previous model to this one as
     * local field 0. Bit 0x1 then marks every model-derived view stale. Passing null means the
     * next pass applies the default values described at executeBindings.
     */
    @Override
    public void setModel(@Nullable com.example.boxapp_7.models.activities.PlayerActivityModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included modal so both bindings use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        modalResume.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the model and 1 is the resume modal. The result is true only when a dirty
     * bit was set, which is what leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.example.boxapp_7.models.activities.PlayerActivityModel) object, fieldId);
            case 1 :
                return onChangeModalResume((com.example.boxapp_7.databinding.ModalPlayerResumeBinding) object, fieldId);
        }
        return false;
    }
    // Maps the model's changed property id to its dirty flag
    private boolean onChangeModel(com.example.boxapp_7.models.activities.PlayerActivityModel Model, int fieldId) {
        // BR._all sets only 0x1, and 0x1 is part of every model mask in executeBindings, so all
        // model reads run again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.playing) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showController) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showTracks) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.streamName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.actualPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.showResumeModal) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids not listed above leave the bits untouched and return false.
        return false;
    }
    /**
     * Only a whole-binding change reported by the modal sets 0x2; any other field id from it
     * returns false.
     */
    private boolean onChangeModalResume(com.example.boxapp_7.databinding.ModalPlayerResumeBinding ModalResume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, then works only on the local copy, so a change
     * that arrives mid-pass sets fresh bits for a later pass instead of being lost. The locals
     * start at false, null and 0. With a null model every read is skipped and those defaults are
     * applied: all three panels GONE, the play icon and label, and the paused indicator VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.boxapp_7.models.activities.PlayerActivityModel model = mModel;
        java.lang.String modelStreamName = null;
        boolean modelShowController = false;
        int modelShowResumeModalViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelPlayingImageView21AndroidDrawablePauseButtonVectorImageView21AndroidDrawablePlayButtonVector = null;
        boolean modelPlaying = false;
        boolean notModelPlaying = false;
        boolean modelShowResumeModal = false;
        boolean modelShowTracks = false;
        java.lang.String modelPlayingTextView7AndroidStringPauseTextView7AndroidStringPlay = null;
        java.lang.String modelActualPosition = null;
        int modelShowControllerViewVISIBLEViewGONE = 0;
        int modelShowTracksViewVISIBLEViewGONE = 0;
        boolean modelShowLoading = false;
        java.lang.String modelDuration = null;

        // 0x7fd is every bit up to 0x400 except 0x2, so a pass caused only by the resume modal
        // skips all model reads.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // 0x601 combines the full refresh, showResumeModal (0x200) and the model reference
            // (0x1).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read model.showResumeModal
                        modelShowResumeModal = model.isShowResumeModal();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(modelShowResumeModal) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read model.showResumeModal ? View.VISIBLE : View.GONE
                    modelShowResumeModalViewVISIBLEViewGONE = ((modelShowResumeModal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x40d includes showLoading (0x8) as well as playing (0x4) because the paused
            // indicator depends on both. The icon and label use 0x405 and ignore showLoading
            // changes.
            if ((dirtyFlags & 0x40dL) != 0) {

                    if (model != null) {
                        // read model.playing
                        modelPlaying = model.isPlaying();
                    }
                if((dirtyFlags & 0x405L) != 0) {
                    if(modelPlaying) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // 0x4000 records "not playing" and is the only branch bit read later in this
                // method: it gates the showLoading read.
                if((dirtyFlags & 0x40dL) != 0) {
                    if(!modelPlaying) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !model.playing
                    notModelPlaying = !modelPlaying;
                // Both the text and the drawable are resolved through the target view's own
                // resources and context. playing true gives the pause string and
                // pause_button_vector; false gives the play ones.
                if((dirtyFlags & 0x405L) != 0) {
                        // read model.playing ? R.string.pause : R.string.play
                        modelPlayingTextView7AndroidStringPauseTextView7AndroidStringPlay = ((modelPlaying) ? (textView7.getResources().getString(R.string.pause)) : (textView7.getResources().getString(R.string.play)));
                        // read model.playing ? R.drawable.pause_button_vector : R.drawable.play_button_vector
                        modelPlayingImageView21AndroidDrawablePauseButtonVectorImageView21AndroidDrawablePlayButtonVector = AppCompatResources.getDrawable(imageView21.getContext(), ((modelPlaying) ? (R.drawable.pause_button_vector) : (R.drawable.play_button_vector)));
                }
            }

            if ((dirtyFlags & 0x421L) != 0) {

                    if (model != null) {
                        // read model.showTracks
                        modelShowTracks = model.isShowTracks();
                    }
                if((dirtyFlags & 0x421L) != 0) {
                    if(modelShowTracks) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read model.showTracks ? View.VISIBLE : View.GONE
                    modelShowTracksViewVISIBLEViewGONE = ((modelShowTracks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x501L) != 0) {

                    if (model != null) {
                        // read model.duration
                        modelDuration = model.getDuration();
                    }
            }

            // showController drives both the container's visibility and the seek bar's focusable
            // and clickable state below.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (model != null) {
                        // read model.showController
                        modelShowController = model.isShowController();
                    }
                if((dirtyFlags & 0x411L) != 0) {
                    if(modelShowController) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read model.showController ? View.VISIBLE : View.GONE
                    modelShowControllerViewVISIBLEViewGONE = ((modelShowController) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x481L) != 0) {

                    if (model != null) {
                        // read model.actualPosition
                        modelActualPosition = model.getActualPosition();
                    }
            }

            if ((dirtyFlags & 0x441L) != 0) {

                    if (model != null) {
                        // read model.streamName
                        modelStreamName = model.getStreamName();
                    }
            }
        }

        boolean notModelShowLoading = false;
        boolean notModelPlayingModelShowLoadingFalse = false;
        int notModelPlayingModelShowLoadingFalseViewVISIBLEViewGONE = 0;
        // showLoading is read only when the model is not playing. While playing it stays false,
        // which does not matter because the expression below is false in that case anyway.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (model != null) {
                    // read model.showLoading
                    modelShowLoading = model.isShowLoading();
                }
            // read !model.showLoading
            notModelShowLoading = !modelShowLoading;
        }
        // The paused indicator is VISIBLE only when the model is neither playing nor loading.
        // playing=false with showLoading=false gives VISIBLE; playing=false with showLoading=true
        // gives GONE; playing=true always gives GONE.
        if ((dirtyFlags & 0x40dL) != 0) {

                // read !model.playing ? !model.showLoading : false
                notModelPlayingModelShowLoadingFalse = ((notModelPlaying) ? (notModelShowLoading) : (false));
            if((dirtyFlags & 0x40dL) != 0) {
                if(notModelPlayingModelShowLoadingFalse) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read (!model.playing ? !model.showLoading : false) ? View.VISIBLE : View.GONE
                notModelPlayingModelShowLoadingFalseViewVISIBLEViewGONE = ((notModelPlayingModelShowLoadingFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // imageView20 and container slot 13 are shown and hidden together with showTracks.
        if ((dirtyFlags & 0x421L) != 0) {

            this.imageView20.setVisibility(modelShowTracksViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(modelShowTracksViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView21, modelPlayingImageView21AndroidDrawablePauseButtonVectorImageView21AndroidDrawablePlayButtonVector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, modelPlayingTextView7AndroidStringPauseTextView7AndroidStringPlay);
        }
        // Listeners are set only in a full-refresh pass, so replacing the model does not re-attach
        // them. That works because each click reads mModel at the time of the click.
        if ((dirtyFlags & 0x400L) != 0) {

            this.linearLayout2.setOnClickListener(mCallback6);
            this.linearLayout3.setOnClickListener(mCallback7);
            this.ll.setOnClickListener(mCallback8);
        }
        // When the controller is hidden, the seek bar also stops taking focus and clicks, in
        // addition to container slot 2 disappearing.
        if ((dirtyFlags & 0x411L) != 0) {

            this.mboundView2.setVisibility(modelShowControllerViewVISIBLEViewGONE);
            this.seekBar.setFocusable(modelShowController);
            this.seekBar.setClickable(modelShowController);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The visibility is applied to the included layout's root view.
            this.modalResume.getRoot().setVisibility(modelShowResumeModalViewVISIBLEViewGONE);
        }
        // The modal receives the model only when the reference changes or on a full refresh, not
        // on single property changes.
        if ((dirtyFlags & 0x401L) != 0) {

            this.modalResume.setModel(model);
        }
        if ((dirtyFlags & 0x40dL) != 0) {

            this.paused.setVisibility(notModelPlayingModelShowLoadingFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, modelStreamName);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, modelActualPosition);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, modelDuration);
        }
        // Runs the modal's pending bindings after its model was set above, so it binds against the
        // current model in this same pass.
        executeBindingsOn(modalResume);
    }

    /**
     * sourceId selects the action. Each case reads mModel at click time and does nothing if it is
     * null; ids other than 1, 2 and 3 fall through without effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.example.boxapp_7.models.activities.PlayerActivityModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.playPauseToggle();
                }
                break;
            }
            case 2: {
                com.example.boxapp_7.models.activities.PlayerActivityModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.aspectRatioToggle();
                }
                break;
            }
            case 3: {
                com.example.boxapp_7.models.activities.PlayerActivityModel model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.selectTracks();
                }
                break;
            }
        }
    }
}
