/*
 * Binds a single keyboard key TextView. The key shows the letter and takes its width from one of
 * two dimensions. Its four focus neighbours come from Integer variables. It becomes focusable and
 * clickable only when the model reports both menuOpened and showSearchKeybord. Setters and model
 * property changes set bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * those bits and updates only the view properties whose bits are set. Clicks go through mCallback9
 * to _internalCallbackOnClick, which passes the current letter to the model.
 */
package com.example.boxapp_7.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.boxapp_7.R;
import com.example.boxapp_7.BR;

public class KeyKeyboardBindingImpl extends KeyKeyboardBinding implements com.example.boxapp_7.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key TextView is the root itself, so no ids need mapping.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public KeyKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private KeyKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model. bindings[0] is the key view the base class stores
        // as key.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.key.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.example.boxapp_7.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x100. Every binding mask in executeBindings includes 0x100, so the first
        // pass writes every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit. It is OR-ed into every test mask, such as 0x1c1
                // and 0x104.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean some setter, model change or invalidation is still unapplied.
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
        // Routes each known variable id to its typed setter. An unknown id returns false and sets
        // nothing.
        if (BR.model == variableId) {
            setModel((com.example.boxapp_7.models.activities.MainActivityModel) variable);
        }
        else if (BR.nextFocusDown == variableId) {
            setNextFocusDown((java.lang.Integer) variable);
        }
        else if (BR.letter == variableId) {
            setLetter((java.lang.String) variable);
        }
        else if (BR.nextFocusRight == variableId) {
            setNextFocusRight((java.lang.Integer) variable);
        }
        else if (BR.nextFocusLeft == variableId) {
            setNextFocusLeft((java.lang.Integer) variable);
        }
        else if (BR.nextFocusUp == variableId) {
            setNextFocusUp((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.example.boxapp_7.models.activities.MainActivityModel Model) {
        // Observes the model as local field 0, so menuOpened and showSearchKeybord changes reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setNextFocusDown(@Nullable java.lang.Integer NextFocusDown) {
        // Each plain setter owns one bit: nextFocusDown 0x2, letter 0x4, nextFocusRight 0x8,
        // nextFocusLeft 0x10 and nextFocusUp 0x20.
        this.mNextFocusDown = NextFocusDown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nextFocusDown);
        super.requestRebind();
    }
    @Override
    public void setLetter(@Nullable java.lang.String Letter) {
        this.mLetter = Letter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.letter);
        super.requestRebind();
    }
    @Override
    public void setNextFocusRight(@Nullable java.lang.Integer NextFocusRight) {
        this.mNextFocusRight = NextFocusRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.nextFocusRight);
        super.requestRebind();
    }
    @Override
    public void setNextFocusLeft(@Nullable java.lang.Integer NextFocusLeft) {
        this.mNextFocusLeft = NextFocusLeft;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.nextFocusLeft);
        super.requestRebind();
    }
    @Override
    public void setNextFocusUp(@Nullable java.lang.Integer NextFocusUp) {
        this.mNextFocusUp = NextFocusUp;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.nextFocusUp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the model, is observed. Any other id returns false.
                return onChangeModel((com.example.boxapp_7.models.activities.MainActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.example.boxapp_7.models.activities.MainActivityModel Model
, int fieldId) {
        // BR._all counts as a model change (0x1). BR.menuOpened marks 0x40, and
        // BR.showSearchKeybord marks 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.menuOpened) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showSearchKeybord) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. The higher bits 0x200 to 0x1000 are then
            // added only to this local copy during the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
        java.lang.Integer nextFocusDown = mNextFocusDown;
        java.lang.String letter = mLetter;
        java.lang.Integer nextFocusRight = mNextFocusRight;
        java.lang.Integer nextFocusLeft = mNextFocusLeft;
        java.lang.Integer nextFocusUp = mNextFocusUp;
        float letterEqualsAndroidStringApagarAndroidDimenKeyApagaRwidthAndroidDimenKeyNormalWidth = 0f;
        boolean modelMenuOpened = false;
        boolean modelMenuOpenedModelShowSearchKeybord = false;
        int androidSafeUnboxNextFocusDown = 0;
        int androidSafeUnboxNextFocusRight = 0;
        int androidSafeUnboxNextFocusLeft = 0;
        int androidSafeUnboxNextFocusUp = 0;

        // 0x1c1 is model, menuOpened, showSearchKeybord and invalidate-all. With a null model,
        // menuOpened stays false.
        if ((dirtyFlags & 0x1c1L) != 0) {


            if (model != null) {
                // read model.menuOpened
                modelMenuOpened = model.getMenuOpened();
            }
            // Records which way menuOpened went: 0x1000 if open, 0x800 if not. Only 0x1000 later
            // causes showSearchKeybord to be read.
            if((dirtyFlags & 0x1c1L) != 0) {
                if(modelMenuOpened) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // safeUnbox turns a null Integer into 0, so a null neighbour becomes id 0.
        if ((dirtyFlags & 0x102L) != 0) {

                // read androidSafeUnboxNextFocusDown
                androidSafeUnboxNextFocusDown = androidx.databinding.ViewDataBinding.safeUnbox(nextFocusDown);
        }
        // Mask 0x104 covers letter and invalidate-all. Only these recompute the width and the
        // text.
        if ((dirtyFlags & 0x104L) != 0) {


            // read letter == "apagar"
            boolean letterEqualsAndroidStringApagar = (letter) == ("apagar");
            if((dirtyFlags & 0x104L) != 0) {
                if(letterEqualsAndroidStringApagar) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (letter == "apagar") ? @dimen/key_apaga_rwidth : @dimen/key_normal_width
                letterEqualsAndroidStringApagarAndroidDimenKeyApagaRwidthAndroidDimenKeyNormalWidth = ((letterEqualsAndroidStringApagar) ? (this.key.getResources().getDimension(R.dimen.key_apaga_rwidth)) : (this.key.getResources().getDimension(R.dimen.key_normal_width)));
        }
        // A null nextFocusRight unboxes to 0.
        if ((dirtyFlags & 0x108L) != 0) {

                // read androidSafeUnboxNextFocusRight
                androidSafeUnboxNextFocusRight = androidx.databinding.ViewDataBinding.safeUnbox(nextFocusRight);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // read androidSafeUnboxNextFocusLeft
                androidSafeUnboxNextFocusLeft = androidx.databinding.ViewDataBinding.safeUnbox(nextFocusLeft);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // read androidSafeUnboxNextFocusUp
                androidSafeUnboxNextFocusUp = androidx.databinding.ViewDataBinding.safeUnbox(nextFocusUp);
        }
        boolean modelShowSearchKeybord = false;
        // showSearchKeybord is read only when menuOpened was true on this pass. Otherwise it stays
        // false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (model != null) {
                    // read model.showSearchKeybord
                    modelShowSearchKeybord = model.getShowSearchKeybord();
                }
        }
        // Example: menuOpened true and showSearchKeybord true yields true. menuOpened false yields
        // false regardless of the other value.
        if ((dirtyFlags & 0x1c1L) != 0) {

                // read model.menuOpened ? model.showSearchKeybord : false
                modelMenuOpenedModelShowSearchKeybord = ((modelMenuOpened) ? (modelShowSearchKeybord) : (false));
        }
        // A letter change or an invalidation updates both the width and the text together.
        if ((dirtyFlags & 0x104L) != 0) {

            com.example.boxapp_7.models.activities.MainActivityModel.widthConditional(this.key, letterEqualsAndroidStringApagarAndroidDimenKeyApagaRwidthAndroidDimenKeyNormalWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.key, letter);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            this.key.setFocusable(modelMenuOpenedModelShowSearchKeybord);
            // Installs mCallback9 and sets the key's clickable state to the same flag that decides
            // focusability.
            ViewBindingAdapter.setClickListener(this.key, mCallback9, modelMenuOpenedModelShowSearchKeybord);
        }
        // Each focus neighbour is written only when its own bit or invalidate-all is set.
        if ((dirtyFlags & 0x102L) != 0) {

            this.key.setNextFocusDownId(androidSafeUnboxNextFocusDown);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.key.setNextFocusUpId(androidSafeUnboxNextFocusUp);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.key.setNextFocusLeftId(androidSafeUnboxNextFocusLeft);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.key.setNextFocusRightId(androidSafeUnboxNextFocusRight);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
        // Fields are copied to locals first, so a concurrent setter cannot change them between the
        // check and the call.
        java.lang.String letter = mLetter;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        // sourceId is not consulted. mCallback9, with id 1, is the only callback created here.
        if (modelJavaLangObjectNull) {




            // With a null model the click does nothing. Otherwise the current letter, possibly
            // null, is passed on.
            model.searchKeyboardPressed(letter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): nextFocusDown
        flag 2 (0x4L): letter
        flag 3 (0x8L): nextFocusRight
        flag 4 (0x10L): nextFocusLeft
        flag 5 (0x20L): nextFocusUp
        flag 6 (0x40L): model.menuOpened
        flag 7 (0x80L): model.showSearchKeybord
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): letter != "apagar"
        flag 10 (0x400L): letter == "apagar"
        flag 11 (0x800L): !model.menuOpened
        flag 12 (0x1000L): model.menuOpened
    flag mapping end*/
}
