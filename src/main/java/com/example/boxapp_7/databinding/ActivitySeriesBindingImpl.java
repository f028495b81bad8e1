/*
 * Binds the series screen, whose root holds four included layouts plus a content container holding
 * a fifth. It passes the SeriesActivityModel to the bg and slider_series includes and the
 * FavoriteButtonListener to slider_series. One dirty-bit field records which of the model, the
 * observed includes and the two listeners changed. executeBindings applies only the affected
 * setters and then runs every include's pending bindings. The back image's click goes to the
 * SeriesActivityListener, which is read at the moment of the click.
 */
package com.example.boxapp_7.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.boxapp_7.R;
import com.example.boxapp_7.BR;

public class ActivitySeriesBindingImpl extends ActivitySeriesBinding implements com.example.boxapp_7.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) includes bg, slider_series, menu and modal_sair at slots 3, 4, 6 and 7.
     * The container at slot 1 includes scroll_episodios at slot 5. Only the logo is found by id,
     * at slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"bg", "slider_series", "menu", "modal_sair"},
            new int[] {3, 4, 6, 7},
            new int[] {com.example.boxapp_7.R.layout.bg, com.example.boxapp_7.R.layout.slider_series, com.example.boxapp_7.R.layout.menu, com.example.boxapp_7.R.layout.modal_sair});
        sIncludes.setIncludes(1, 
            new String[] {"scroll_episodios"},
            new int[] {5},
            new int[] {com.example.boxapp_7.R.layout.scroll_episodios});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_app_logo, 8);
    }
    /**
     * 0x1 is the model, 0x2 to 0x10 are the bg, slider_series, scroll_episodios and modal_sair
     * includes, 0x20 is the favourite listener, 0x40 is the listener and 0x80 is a full refresh.
     */
    private long mDirtyFlags = -1L;
    /**
     * The menu binding has no public field. It is kept here for invalidation, lifecycle and
     * rebinding, gets no variables, and is not one of the observed local fields.
     */
    @NonNull
    private final com.example.boxapp_7.databinding.MenuBinding mboundView6;
    private final android.view.View.OnClickListener mCallback5;

    public ActivitySeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches onFieldChange: the model at 0 and the bg, slider_series,
        // scroll_episodios and modal_sair includes at 1 to 4.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.example.boxapp_7.databinding.BgBinding) bindings[3]
            , (com.example.boxapp_7.databinding.SliderSeriesBinding) bindings[4]
            , (com.example.boxapp_7.databinding.ScrollEpisodiosBinding) bindings[5]
            , (com.example.boxapp_7.databinding.ModalSairBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.homeContent.setTag(null);
        this.imageView7.setTag(null);
        setContainedBinding(this.include);
        setContainedBinding(this.include4);
        setContainedBinding(this.include5);
        setContainedBinding(this.include6);
        this.mainBrowseFragment.setTag(null);
        this.mboundView6 = (com.example.boxapp_7.databinding.MenuBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        // Single source id 1, for the back image; the listener is attached only in a full-refresh
        // pass.
        mCallback5 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x80 is contained in every mask executeBindings tests (0x80, 0x81, 0xa0), and each of the
     * five includes is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        include.invalidateAll();
        include4.invalidateAll();
        include5.invalidateAll();
        mboundView6.invalidateAll();
        include6.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits under the lock, then each include in turn, and stops at the first one
     * with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Three ids are accepted and anything else returns false; a value of the wrong type fails at
     * its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.example.boxapp_7.models.activities.SeriesActivityModel) variable);
        }
        else if (BR.favoriteButtonListener == variableId) {
            setFavoriteButtonListener((com.example.boxapp_7.listener.FavoriteButtonListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.example.boxapp_7.listener.SeriesActivityListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as local field 0 and marks 0x1, so the next pass hands it to the bg and
     * slider_series includes.
     */
    @Override
    public void setModel(@Nullable com.example.boxapp_7.models.activities.SeriesActivityModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * The favourite listener is not observed for changes. Bit 0x20 only makes the next pass pass
     * it to slider_series.
     */
    @Override
    public void setFavoriteButtonListener(@Nullable com.example.boxapp_7.listener.FavoriteButtonListener FavoriteButtonListener) {
        this.mFavoriteButtonListener = FavoriteButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.favoriteButtonListener);
        super.requestRebind();
    }
    /**
     * The click handler reads mListener when a click happens, so a new listener applies from the
     * next click.
     */
    @Override
    public void setListener(@Nullable com.example.boxapp_7.listener.SeriesActivityListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field number to the matching change method; unknown numbers return false and
     * set no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.example.boxapp_7.models.activities.SeriesActivityModel) object, fieldId);
            case 1 :
                return onChangeInclude((com.example.boxapp_7.databinding.BgBinding) object, fieldId);
            case 2 :
                return onChangeInclude4((com.example.boxapp_7.databinding.SliderSeriesBinding) object, fieldId);
            case 3 :
                return onChangeInclude5((com.example.boxapp_7.databinding.ScrollEpisodiosBinding) object, fieldId);
            case 4 :
                return onChangeInclude6((com.example.boxapp_7.databinding.ModalSairBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts. Single model property changes return false here, so the includes are
     * given the model again only when it is replaced or reported as changed as a whole.
     */
    private boolean onChangeModel(com.example.boxapp_7.models.activities.SeriesActivityModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.example.boxapp_7.databinding.BgBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(com.example.boxapp_7.databinding.SliderSeriesBinding Include4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude5(com.example.boxapp_7.databinding.ScrollEpisodiosBinding Include5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude6(com.example.boxapp_7.databinding.ModalSairBinding Include6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock. The model goes to bg and slider_series on 0x81,
     * and the favourite listener goes to slider_series on 0xa0. scroll_episodios, menu and
     * modal_sair get nothing from here, but all five includes then run their own pending bindings
     * in a fixed order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.boxapp_7.models.activities.SeriesActivityModel model = mModel;
        com.example.boxapp_7.listener.FavoriteButtonListener favoriteButtonListener = mFavoriteButtonListener;
        com.example.boxapp_7.listener.SeriesActivityListener listener = mListener;

        if ((dirtyFlags & 0x80L) != 0) {

            this.imageView7.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.include.setModel(model);
            this.include4.setModel(model);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.include4.setFavoriteButtonListener(favoriteButtonListener);
        }
        executeBindingsOn(include);
        executeBindingsOn(include4);
        executeBindingsOn(include5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(include6);
    }

    /**
     * sourceId is not checked, since the back image is the only source. backToHome runs only when
     * a listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.example.boxapp_7.listener.SeriesActivityListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.backToHome();
        }
    }
}
