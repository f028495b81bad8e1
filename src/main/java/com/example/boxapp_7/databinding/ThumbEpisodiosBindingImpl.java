/*
 * Binds one episode thumbnail: an EpisodeModel supplies the image and an "EP n" label, and a click
 * on the inner container calls the SeriesActivityListener's watch with the current model. Setters
 * set a dirty bit under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views they cover. Views are resolved once in the
 * constructor from a five-slot bindings array, and the click callback is created there before
 * invalidateAll schedules the first pass.
 */
package com.example.boxapp_7.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.boxapp_7.R;
import com.example.boxapp_7.BR;

public class ThumbEpisodiosBindingImpl extends ThumbEpisodiosBinding implements com.example.boxapp_7.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by layout tag; imageView8 lands in slot 4 of the bindings
        // array, which the superclass receives as its ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView8, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ThumbEpisodiosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 3 hold the tagged views used below, and index 4 holds the view
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThumbEpisodiosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x4 bit, which both the click-listener step and the model step in
        // executeBindings test, so the first pass fills every view even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 alone still covers every view because
                // each mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model and BR.listener returns false, so callers can tell the
        // variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.example.iptvsdk.ui.series_details.EpisodeModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.example.boxapp_7.listener.SeriesActivityListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.example.iptvsdk.ui.series_details.EpisodeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread the image and the episode number.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.example.boxapp_7.listener.SeriesActivityListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, because the listener is read from
            // mListener at click time and no view depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.iptvsdk.ui.series_details.EpisodeModel model = mModel;
        com.example.boxapp_7.listener.SeriesActivityListener listener = mListener;
        java.lang.String modelEpisodeImage = null;
        java.lang.String javaLangStringEPModelEpisodeNumber = null;
        int modelEpisodeNumber = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the number stays 0 and the image null, so the label reads "EP
                // 0"; episode 12 gives "EP 12".
                if (model != null) {
                    // read model.episodeNumber
                    modelEpisodeNumber = model.getEpisodeNumber();
                    // read model.episodeImage
                    modelEpisodeImage = model.getEpisodeImage();
                }


                // read "EP " + (model.episodeNumber)
                javaLangStringEPModelEpisodeNumber = "EP " + modelEpisodeNumber;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on the initial pass because mCallback12 never changes.
            this.mboundView1.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.example.iptvsdk.utils.BindingUtils.loadImage(this.mboundView2, modelEpisodeImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.placeholder_vod), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, javaLangStringEPModelEpisodeNumber);
        }
    }
    // callback listener implementation
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The model is read when the click happens, so the most recently set model, possibly null,
        // is passed to watch.
        com.example.iptvsdk.ui.series_details.EpisodeModel model = mModel;
        com.example.boxapp_7.listener.SeriesActivityListener listener = mListener;
        // inlined boolean for listener null check
        boolean listenerJavaLangObjectNull = false;
        // inlined listener null check
        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, the click does nothing.
        if (listenerJavaLangObjectNull) {


            listener.watch(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
