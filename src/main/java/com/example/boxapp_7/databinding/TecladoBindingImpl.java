/*
 * Binds a keyboard screen to a MainActivityModel: a root ConstraintLayout, a TextView for the
 * search text and five row LinearLayouts holding 28 included key_keyboard bindings. Setting the
 * model, or a property change on it, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads the model, and writes the search text,
 * teclado's visibility and the model of every key. A full invalidation, which the constructor
 * runs, also writes each key's label and its four focus neighbours. Pending-state checks,
 * lifecycle owners and each pass's final bind all reach every key.
 */
package com.example.boxapp_7.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.boxapp_7.R;
import com.example.boxapp_7.BR;

/**
 * Concrete binding for the keyboard layout. Dirty bits 0 to 28 follow the local field ids used in
 * onFieldChange: 0 for the model and 1 to 28 for the keys. Bits 29 to 31 are the model's three
 * properties, bit 32 is a full invalidation, and bits 33 to 36 are branch results computed inside
 * executeBindings.
 */
public class TecladoBindingImpl extends TecladoBinding {

    /**
     * Tells mapBindings which included layouts sit under which host view, so it can create a
     * KeyKeyboardBinding for each include and store it at that include's index in the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Set to null in the static block, so mapBindings finds no view by id alone; all 35 slots are
     * filled from the root, tagged views and the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the size of the bindings array: index 0 is the root, 1 the text view, 2 to 6 the
        // rows and 7 to 34 the included keys. It must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Host view 2, the first row, gets six key_keyboard includes stored at indices 7 to 12.
        // The three arrays are parallel, so entry k of each describes the same include.
        sIncludes.setIncludes(2, 
            new String[] {"key_keyboard", "key_keyboard", "key_keyboard", "key_keyboard", "key_keyboard",
            "key_keyboard"},
            new int[] {7, 8, 9, 10, 11, 12},
            new int[] {R.layout.key_keyboard, R.layout.key_keyboard, R.layout.key_keyboard,
            R.layout.key_keyboard, R.layout.key_keyboard, R.layout.key_keyboard});
        // Second row, stored at indices 13 to 18.
        sIncludes.setIncludes(3, 
            new String[] {"key_keyboard", "key_keyboard", "key_keyboard", "key_keyboard", "key_keyboard",
            "key_keyboard"},
            new int[] {13, 14, 15, 16, 17, 18},
            new int[] {R.layout.key_keyboard, R.layout.key_keyboard, R.layout.key_keyboard,
            R.layout.key_keyboard, R.layout.key_keyboard, R.layout.key_keyboard});
        // Third row, stored at indices 19 to 24.
        sIncludes.setIncludes(4, 
            new String[] {"key_keyboard", "key_keyboard", "key_keyboard", "key_keyboard", "key_keyboard",
            "key_keyboard"},
            new int[] {19, 20, 21, 22, 23, 24},
            new int[] {R.layout.key_keyboard, R.layout.key_keyboard, R.layout.key_keyboard,
            R.layout.key_keyboard, R.layout.key_keyboard, R.layout.key_keyboard});
        // Fourth row, stored at indices 25 to 30.
        sIncludes.setIncludes(5, 
            new String[] {"key_keyboard", "key_keyboard", "key_keyboard", "key_keyboard", "key_keyboard",
            "key_keyboard"},
            new int[] {25, 26, 27, 28, 29, 30},
            new int[] {R.layout.key_keyboard, R.layout.key_keyboard, R.layout.key_keyboard,
            R.layout.key_keyboard, R.layout.key_keyboard, R.layout.key_keyboard});
        // The fifth row has only four includes, at indices 31 to 34, so the rows hold 6 + 6 + 6 +
        // 6 + 4 = 28 keys.
        sIncludes.setIncludes(6, 
            new String[] {"key_keyboard", "key_keyboard", "key_keyboard", "key_keyboard"},
            new int[] {31, 32, 33, 34},
            new int[] {R.layout.key_keyboard, R.layout.key_keyboard, R.layout.key_keyboard,
            R.layout.key_keyboard});
        sViewsWithIds = null;
    }
    /**
     * The text view at index 1; executeBindings writes the model's search query into it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Row containers at indices 2 to 6 that host the included keys; the constructor clears their
     * tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks the inflated root once and returns a 35-slot array indexed as in
     * sIncludes, which the private constructor then casts slot by slot. A slot holding the wrong
     * type throws ClassCastException, so the layout and these indices must change together.
     */
    public TecladoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 29 passed to super matches the local field ids 0 to 28 that onFieldChange dispatches on.
     * The key bindings are handed over as slot 31 first, then slots 7 to 30, then 32 to 34, with
     * the root at slot 0 last.
     */
    private TecladoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 29
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[31]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[7]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[8]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[9]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[10]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[11]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[12]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[13]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[14]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[15]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[16]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[17]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[18]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[19]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[20]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[21]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[22]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[23]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[24]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[25]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[26]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[27]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[28]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[29]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[30]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[32]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[33]
            , (com.example.boxapp_7.databinding.KeyKeyboardBinding) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each included key is linked to this binding as its container, so a rebind request from a
        // key is routed here. This must run after super has stored the fields, or these references
        // would still be null.
        setContainedBinding(this.apagar);
        setContainedBinding(this.letterA);
        setContainedBinding(this.letterB);
        setContainedBinding(this.letterC);
        setContainedBinding(this.letterD);
        setContainedBinding(this.letterE);
        setContainedBinding(this.letterF);
        setContainedBinding(this.letterG);
        setContainedBinding(this.letterH);
        setContainedBinding(this.letterI);
        setContainedBinding(this.letterJ);
        setContainedBinding(this.letterK);
        setContainedBinding(this.letterL);
        setContainedBinding(this.letterM);
        setContainedBinding(this.letterN);
        setContainedBinding(this.letterO);
        setContainedBinding(this.letterP);
        setContainedBinding(this.letterQ);
        setContainedBinding(this.letterR);
        setContainedBinding(this.letterS);
        setContainedBinding(this.letterT);
        setContainedBinding(this.letterU);
        setContainedBinding(this.letterV);
        setContainedBinding(this.letterW);
        setContainedBinding(this.letterX);
        setContainedBinding(this.letterY);
        setContainedBinding(this.letterZ);
        // The text and row views are taken from their fixed slots. Clearing each tag afterwards
        // removes the marker mapBindings used to find the view.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // The OK key is linked before setRootTag and invalidateAll, so every child is attached
        // before the first rebind is requested.
        setContainedBinding(this.ok);
        // The root layout's lookup tag is cleared too; executeBindings later sets its visibility.
        this.teclado.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Seeds the dirty bits with the full-invalidation bit and schedules the first pass, which
        // writes labels, focus order, key models, text and visibility.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. Assigning bit 32 (0x100000000) rather than OR-ing it
     * replaces any pending bits, which loses nothing because every mask tested in executeBindings
     * includes bit 32. Each key is then invalidated, and a single rebind is requested for the
     * whole tree.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setModel, the change handlers and executeBindings
        // also change.
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        // Keys are invalidated outside this binding's lock; each child handles its own flags.
        letterA.invalidateAll();
        letterB.invalidateAll();
        letterC.invalidateAll();
        letterD.invalidateAll();
        letterE.invalidateAll();
        letterF.invalidateAll();
        letterG.invalidateAll();
        letterH.invalidateAll();
        letterI.invalidateAll();
        letterJ.invalidateAll();
        letterK.invalidateAll();
        letterL.invalidateAll();
        letterM.invalidateAll();
        letterN.invalidateAll();
        letterO.invalidateAll();
        letterP.invalidateAll();
        letterQ.invalidateAll();
        letterR.invalidateAll();
        letterS.invalidateAll();
        letterT.invalidateAll();
        letterU.invalidateAll();
        letterV.invalidateAll();
        letterW.invalidateAll();
        letterX.invalidateAll();
        apagar.invalidateAll();
        letterY.invalidateAll();
        letterZ.invalidateAll();
        ok.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true when this binding has unapplied bits or any of the 28 keys does. It stops at
     * the first hit, so when its own bits are set no child is queried.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are queried outside the lock, in the same order used by invalidateAll.
        if (letterA.hasPendingBindings()) {
            return true;
        }
        if (letterB.hasPendingBindings()) {
            return true;
        }
        if (letterC.hasPendingBindings()) {
            return true;
        }
        if (letterD.hasPendingBindings()) {
            return true;
        }
        if (letterE.hasPendingBindings()) {
            return true;
        }
        if (letterF.hasPendingBindings()) {
            return true;
        }
        if (letterG.hasPendingBindings()) {
            return true;
        }
        if (letterH.hasPendingBindings()) {
            return true;
        }
        if (letterI.hasPendingBindings()) {
            return true;
        }
        if (letterJ.hasPendingBindings()) {
            return true;
        }
        if (letterK.hasPendingBindings()) {
            return true;
        }
        if (letterL.hasPendingBindings()) {
            return true;
        }
        if (letterM.hasPendingBindings()) {
            return true;
        }
        if (letterN.hasPendingBindings()) {
            return true;
        }
        if (letterO.hasPendingBindings()) {
            return true;
        }
        if (letterP.hasPendingBindings()) {
            return true;
        }
        if (letterQ.hasPendingBindings()) {
            return true;
        }
        if (letterR.hasPendingBindings()) {
            return true;
        }
        if (letterS.hasPendingBindings()) {
            return true;
        }
        if (letterT.hasPendingBindings()) {
            return true;
        }
        if (letterU.hasPendingBindings()) {
            return true;
        }
        if (letterV.hasPendingBindings()) {
            return true;
        }
        if (letterW.hasPendingBindings()) {
            return true;
        }
        if (letterX.hasPendingBindings()) {
            return true;
        }
        if (apagar.hasPendingBindings()) {
            return true;
        }
        if (letterY.hasPendingBindings()) {
            return true;
        }
        if (letterZ.hasPendingBindings()) {
            return true;
        }
        if (ok.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding's own bits are 0 and every key reports nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.model returns false so the caller knows this layout has no such
        // variable, and the value is ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            // The cast throws ClassCastException for any value that is not a MainActivityModel;
            // null passes the cast and detaches the model.
            setModel((com.example.boxapp_7.models.activities.MainActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the bound model. Local field 0 is re-pointed to the new object, so later property
     * changes from it arrive in onFieldChange case 0. Example: setModel(m) sets bit 0, and
     * executeBindings tests 0x1e0000001, 0x180000001, 0x160000001 and 0x100000001, all of which
     * contain bit 0, so the text, visibility and key models refresh. The labels, guarded by bit 32
     * alone, are not rewritten.
     */
    @Override
    public void setModel(@Nullable com.example.boxapp_7.models.activities.MainActivityModel Model) {
        // updateRegistration drops the listener on the previous model and attaches one to the new
        // model when it is non-null, before the field is assigned.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its model variable changed; this is separate
        // from the model's own property notifications.
        notifyPropertyChanged(BR.model);
        // Only schedules a pass; the new model reaches the views when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Sets the owner on this binding first and then on every key, so all 28 key bindings use the
     * same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        letterA.setLifecycleOwner(lifecycleOwner);
        letterB.setLifecycleOwner(lifecycleOwner);
        letterC.setLifecycleOwner(lifecycleOwner);
        letterD.setLifecycleOwner(lifecycleOwner);
        letterE.setLifecycleOwner(lifecycleOwner);
        letterF.setLifecycleOwner(lifecycleOwner);
        letterG.setLifecycleOwner(lifecycleOwner);
        letterH.setLifecycleOwner(lifecycleOwner);
        letterI.setLifecycleOwner(lifecycleOwner);
        letterJ.setLifecycleOwner(lifecycleOwner);
        letterK.setLifecycleOwner(lifecycleOwner);
        letterL.setLifecycleOwner(lifecycleOwner);
        letterM.setLifecycleOwner(lifecycleOwner);
        letterN.setLifecycleOwner(lifecycleOwner);
        letterO.setLifecycleOwner(lifecycleOwner);
        letterP.setLifecycleOwner(lifecycleOwner);
        letterQ.setLifecycleOwner(lifecycleOwner);
        letterR.setLifecycleOwner(lifecycleOwner);
        letterS.setLifecycleOwner(lifecycleOwner);
        letterT.setLifecycleOwner(lifecycleOwner);
        letterU.setLifecycleOwner(lifecycleOwner);
        letterV.setLifecycleOwner(lifecycleOwner);
        letterW.setLifecycleOwner(lifecycleOwner);
        letterX.setLifecycleOwner(lifecycleOwner);
        apagar.setLifecycleOwner(lifecycleOwner);
        letterY.setLifecycleOwner(lifecycleOwner);
        letterZ.setLifecycleOwner(lifecycleOwner);
        ok.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when the observed object at local field id localFieldId reports property fieldId. Id
     * n goes to a handler that sets bit n; for example, id 9 is letterA and sets 0x200 = 1 << 9.
     * Returning true makes the library request a rebind. Ids outside 0 to 28 return false, and the
     * change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.example.boxapp_7.models.activities.MainActivityModel) object, fieldId);
            case 1 :
                return onChangeLetterR((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 2 :
                return onChangeLetterV((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 3 :
                return onChangeLetterJ((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 4 :
                return onChangeLetterN((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 5 :
                return onChangeLetterE((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 6 :
                return onChangeLetterI((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 7 :
                return onChangeOk((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 8 :
                return onChangeLetterZ((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 9 :
                return onChangeLetterA((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 10 :
                return onChangeLetterU((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 11 :
                return onChangeLetterY((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 12 :
                return onChangeLetterM((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 13 :
                return onChangeLetterQ((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 14 :
                return onChangeApagar((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 15 :
                return onChangeLetterD((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 16 :
                return onChangeLetterH((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 17 :
                return onChangeLetterT((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 18 :
                return onChangeLetterX((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 19 :
                return onChangeLetterL((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 20 :
                return onChangeLetterP((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 21 :
                return onChangeLetterC((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 22 :
                return onChangeLetterG((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 23 :
                return onChangeLetterS((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 24 :
                return onChangeLetterW((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 25 :
                return onChangeLetterK((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 26 :
                return onChangeLetterO((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 27 :
                return onChangeLetterB((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
            case 28 :
                return onChangeLetterF((com.example.boxapp_7.databinding.KeyKeyboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.example.boxapp_7.models.activities.MainActivityModel Model, int fieldId) {
        // BR._all is the whole-object notification. It sets bit 0, the same bit as replacing the
        // model, so every model-driven view is refreshed. The other property ids are not bit
        // numbers: BR.menuOpened maps to bit 29, BR.showSearchKeybord to bit 30 and
        // BR.searchQuery to bit 31.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // menuOpened
        else if (fieldId == BR.menuOpened) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // showSearchKeybord
        else if (fieldId == BR.showSearchKeybord) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // searchQuery
        else if (fieldId == BR.searchQuery) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        // Any other model property is not used by this layout, so it is ignored and no rebind
        // follows.
        return false;
    }
    /**
     * Key handlers react only to the whole-object notification, and each sets one bit from 1 to
     * 28. No mask tested in executeBindings contains bits 1 to 28. Their effect is to make
     * mDirtyFlags nonzero, so hasPendingBindings reports true and a pass runs, and that pass ends
     * with executeBindingsOn for every key.
     */
    private boolean onChangeLetterR(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterV(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterJ(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterJ, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterN(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterN, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterE(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterE, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterI(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the OK key, which uses bit 7 (0x80).
     */
    private boolean onChangeOk(com.example.boxapp_7.databinding.KeyKeyboardBinding Ok, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterZ(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterZ, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterA(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterU(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterU, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterY(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterM(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterQ(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterQ, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the Apagar key, which uses bit 14 (0x4000).
     */
    private boolean onChangeApagar(com.example.boxapp_7.databinding.KeyKeyboardBinding Apagar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterD(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterH(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterH, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterT(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterT, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterX(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterL(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterP(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterP, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterC(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterG(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterS(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterW(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterW, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterK(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterK, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterO(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterO, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterB(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLetterF(com.example.boxapp_7.databinding.KeyKeyboardBinding LetterF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. Copying and zeroing mDirtyFlags under the lock
     * means a change that arrives while views are being written sets a fresh bit for the next pass
     * instead of being cleared unseen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults stand: no query text, menu closed and keyboard hidden.
        // keyboardVisibility's 0 is never written as is, because the block that sets teclado's
        // visibility uses the same mask as the block that computes it.
        java.lang.String modelSearchQuery = null;
        // The model is read once into a local, so the whole pass uses one object even if setModel
        // runs meanwhile.
        com.example.boxapp_7.models.activities.MainActivityModel model = mModel;
        boolean modelShowSearchKeybord = false;
        int keyboardVisibility = 0;
        boolean modelMenuOpened = false;

        // 0x1e0000001 is bits 0 and 29 to 32: model replaced, any of its three properties changed,
        // or a full invalidation. Without one of these bits nothing in the model needs to be read.
        if ((dirtyFlags & 0x1e0000001L) != 0) {


            // 0x180000001 is bits 0, 31 and 32, so the search query is re-read only when it, the
            // whole model or everything may have changed.
            if ((dirtyFlags & 0x180000001L) != 0) {

                    if (model != null) {
                        // read model.searchQuery
                        modelSearchQuery = model.getSearchQuery();
                    }
            }
            // 0x160000001 is bits 0, 29, 30 and 32. showSearchKeybord's bit is included because
            // visibility depends on both flags, so a change to either one re-reads menuOpened.
            if ((dirtyFlags & 0x160000001L) != 0) {

                    if (model != null) {
                        // read model.menuOpened
                        modelMenuOpened = model.getMenuOpened();
                    }
                // Records which branch of menuOpened ? showSearchKeybord : false applies: bit 36
                // when the menu is open, bit 35 when it is closed. These bits exist only in the
                // local copy.
                if((dirtyFlags & 0x160000001L) != 0) {
                    if(modelMenuOpened) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
        }

        // showSearchKeybord is read only when bit 36 says the menu is open. Example: menuOpened =
        // false sets bit 35, this read is skipped, and the keyboard ends up hidden whatever
        // showSearchKeybord holds.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                if (model != null) {
                    // read model.showSearchKeybord
                    modelShowSearchKeybord = model.getShowSearchKeybord();
                }
        }

        // Visibility is recomputed under the same mask that gates the menuOpened read, so
        // modelMenuOpened here is always this pass's value. Example: menuOpened = true and
        // showSearchKeybord = true give VISIBLE; true with false, or false with anything, give
        // GONE.
        if ((dirtyFlags & 0x160000001L) != 0) {

                // read menuOpened ? showSearchKeybord : false
                modelShowSearchKeybord = modelMenuOpened ? modelShowSearchKeybord : false;
            // Bits 34 and 33 record the ternary's result in the local copy only, as listed in the
            // flag map.
            if((dirtyFlags & 0x160000001L) != 0) {
                if(modelShowSearchKeybord) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                // read modelShowSearchKeybord ? View.VISIBLE : View.GONE
                keyboardVisibility = modelShowSearchKeybord ? View.VISIBLE : View.GONE;
        }
        // Bit 32 is set only by invalidateAll, which the constructor calls. Labels and focus
        // neighbours are therefore written once per full invalidation and not on model changes.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // The focus ids form a grid with wraparound: rows A to F, G to L, M to R and S to X,
            // then Apagar, Y, Z and OK. Left and right run along that whole sequence and wrap, so
            // A's left is OK, OK's right is A, and X's right continues to Apagar.
            this.apagar.setLetter("Apagar");
        // Down from the bottom row wraps to the top row, so Apagar goes to A.
        this.apagar.setNextFocusDown(R.id.letter_a);
        this.apagar.setNextFocusLeft(R.id.letter_x);
        this.apagar.setNextFocusRight(R.id.letter_y);
        this.apagar.setNextFocusUp(R.id.letter_s);
            this.letterA.setLetter("A");
        // Up from the top row wraps to the bottom row, where Apagar sits in A's column.
        this.letterA.setNextFocusUp(R.id.apagar);
        this.letterA.setNextFocusDown(R.id.letter_g);
        this.letterA.setNextFocusLeft(R.id.ok);
        this.letterA.setNextFocusRight(R.id.letter_b);
            this.letterB.setLetter("B");
        this.letterB.setNextFocusUp(R.id.letter_y);
        this.letterB.setNextFocusDown(R.id.letter_h);
        this.letterB.setNextFocusLeft(R.id.letter_a);
        this.letterB.setNextFocusRight(R.id.letter_c);
            this.letterC.setLetter("C");
        this.letterC.setNextFocusUp(R.id.letter_z);
        this.letterC.setNextFocusDown(R.id.letter_i);
        this.letterC.setNextFocusLeft(R.id.letter_b);
        this.letterC.setNextFocusRight(R.id.letter_d);
            this.letterD.setLetter("D");
        // D's column ends at OK, the fourth key of the last row.
        this.letterD.setNextFocusUp(R.id.ok);
        this.letterD.setNextFocusDown(R.id.letter_j);
        this.letterD.setNextFocusLeft(R.id.letter_c);
        this.letterD.setNextFocusRight(R.id.letter_e);
            this.letterE.setLetter("E");
        // E and F have no key below them in the four-key last row. Their up neighbours are
        // therefore W and X in the row above, and W and X point down back to E and F.
        this.letterE.setNextFocusUp(R.id.letter_w);
        this.letterE.setNextFocusDown(R.id.letter_k);
        this.letterE.setNextFocusLeft(R.id.letter_d);
        this.letterE.setNextFocusRight(R.id.letter_f);
            this.letterF.setLetter("F");
        this.letterF.setNextFocusUp(R.id.letter_x);
        this.letterF.setNextFocusDown(R.id.letter_l);
        this.letterF.setNextFocusLeft(R.id.letter_e);
        this.letterF.setNextFocusRight(R.id.letter_g);
            this.letterG.setLetter("G");
        this.letterG.setNextFocusUp(R.id.letter_a);
        this.letterG.setNextFocusDown(R.id.letter_m);
        this.letterG.setNextFocusLeft(R.id.letter_f);
        this.letterG.setNextFocusRight(R.id.letter_h);
            this.letterH.setLetter("H");
        this.letterH.setNextFocusUp(R.id.letter_b);
        this.letterH.setNextFocusDown(R.id.letter_n);
        this.letterH.setNextFocusLeft(R.id.letter_g);
        this.letterH.setNextFocusRight(R.id.letter_i);
            this.letterI.setLetter("I");
        this.letterI.setNextFocusUp(R.id.letter_c);
        this.letterI.setNextFocusDown(R.id.letter_o);
        this.letterI.setNextFocusLeft(R.id.letter_h);
        this.letterI.setNextFocusRight(R.id.letter_j);
            this.letterJ.setLetter("J");
        this.letterJ.setNextFocusUp(R.id.letter_d);
        this.letterJ.setNextFocusDown(R.id.letter_p);
        this.letterJ.setNextFocusLeft(R.id.letter_i);
        this.letterJ.setNextFocusRight(R.id.letter_k);
            this.letterK.setLetter("K");
        this.letterK.setNextFocusUp(R.id.letter_e);
        this.letterK.setNextFocusDown(R.id.letter_q);
        this.letterK.setNextFocusLeft(R.id.letter_j);
        this.letterK.setNextFocusRight(R.id.letter_l);
            this.letterL.setLetter("L");
        this.letterL.setNextFocusUp(R.id.letter_f);
        this.letterL.setNextFocusDown(R.id.letter_r);
        this.letterL.setNextFocusLeft(R.id.letter_k);
        this.letterL.setNextFocusRight(R.id.letter_m);
            this.letterM.setLetter("M");
        this.letterM.setNextFocusUp(R.id.letter_g);
        this.letterM.setNextFocusDown(R.id.letter_s);
        this.letterM.setNextFocusLeft(R.id.letter_l);
        this.letterM.setNextFocusRight(R.id.letter_n);
            this.letterN.setLetter("N");
        this.letterN.setNextFocusUp(R.id.letter_h);
        this.letterN.setNextFocusDown(R.id.letter_t);
        this.letterN.setNextFocusLeft(R.id.letter_m);
        this.letterN.setNextFocusRight(R.id.letter_o);
            this.letterO.setLetter("O");
        this.letterO.setNextFocusUp(R.id.letter_i);
        this.letterO.setNextFocusDown(R.id.letter_u);
        this.letterO.setNextFocusLeft(R.id.letter_n);
        this.letterO.setNextFocusRight(R.id.letter_p);
            this.letterP.setLetter("P");
        this.letterP.setNextFocusUp(R.id.letter_j);
        this.letterP.setNextFocusDown(R.id.letter_v);
        this.letterP.setNextFocusLeft(R.id.letter_o);
        this.letterP.setNextFocusRight(R.id.letter_q);
            this.letterQ.setLetter("Q");
        this.letterQ.setNextFocusUp(R.id.letter_k);
        this.letterQ.setNextFocusDown(R.id.letter_w);
        this.letterQ.setNextFocusLeft(R.id.letter_p);
        this.letterQ.setNextFocusRight(R.id.letter_r);
            this.letterR.setLetter("R");
        this.letterR.setNextFocusUp(R.id.letter_l);
        this.letterR.setNextFocusDown(R.id.letter_x);
        this.letterR.setNextFocusLeft(R.id.letter_q);
        this.letterR.setNextFocusRight(R.id.letter_s);
            this.letterS.setLetter("S");
        this.letterS.setNextFocusUp(R.id.letter_m);
        // S to V point down to Apagar, Y, Z and OK; W and X instead wrap down to E and F.
        this.letterS.setNextFocusDown(R.id.apagar);
        this.letterS.setNextFocusLeft(R.id.letter_r);
        this.letterS.setNextFocusRight(R.id.letter_t);
            this.letterT.setLetter("T");
        this.letterT.setNextFocusUp(R.id.letter_n);
        this.letterT.setNextFocusDown(R.id.letter_y);
        this.letterT.setNextFocusLeft(R.id.letter_s);
        this.letterT.setNextFocusRight(R.id.letter_u);
            this.letterU.setLetter("U");
        this.letterU.setNextFocusUp(R.id.letter_o);
        this.letterU.setNextFocusDown(R.id.letter_z);
        this.letterU.setNextFocusLeft(R.id.letter_t);
        this.letterU.setNextFocusRight(R.id.letter_v);
            this.letterV.setLetter("V");
        this.letterV.setNextFocusUp(R.id.letter_p);
        this.letterV.setNextFocusDown(R.id.ok);
        this.letterV.setNextFocusLeft(R.id.letter_u);
        this.letterV.setNextFocusRight(R.id.letter_w);
            this.letterW.setLetter("W");
        this.letterW.setNextFocusUp(R.id.letter_q);
        this.letterW.setNextFocusDown(R.id.letter_e);
        this.letterW.setNextFocusLeft(R.id.letter_v);
        this.letterW.setNextFocusRight(R.id.letter_x);
            this.letterX.setLetter("X");
        this.letterX.setNextFocusUp(R.id.letter_r);
        this.letterX.setNextFocusDown(R.id.letter_f);
        this.letterX.setNextFocusLeft(R.id.letter_w);
        this.letterX.setNextFocusRight(R.id.apagar);
            this.letterY.setLetter("Y");
        this.letterY.setNextFocusDown(R.id.letter_b);
        this.letterY.setNextFocusLeft(R.id.apagar);
        this.letterY.setNextFocusRight(R.id.letter_z);
        this.letterY.setNextFocusUp(R.id.letter_t);
            this.letterZ.setLetter("Z");
        this.letterZ.setNextFocusDown(R.id.letter_c);
        this.letterZ.setNextFocusLeft(R.id.letter_y);
        this.letterZ.setNextFocusRight(R.id.ok);
        this.letterZ.setNextFocusUp(R.id.letter_u);
            // The OK key reuses the key layout with a two-letter label. Its up neighbour V and
            // down neighbour D keep it in the fourth column.
            this.ok.setLetter("OK");
        this.ok.setNextFocusDown(R.id.letter_d);
        this.ok.setNextFocusLeft(R.id.letter_z);
        this.ok.setNextFocusRight(R.id.letter_a);
        this.ok.setNextFocusUp(R.id.letter_v);
        }
        // 0x100000001 is bits 0 and 32. Every key receives the model when it is replaced or on a
        // full invalidation, but not when only a property changes, since the object is then the
        // same.
        if ((dirtyFlags & 0x100000001L) != 0) {
            this.apagar.setModel(model);
                this.letterA.setModel(model);
                this.letterB.setModel(model);
                this.letterC.setModel(model);
                this.letterD.setModel(model);
                this.letterE.setModel(model);
                this.letterF.setModel(model);
                this.letterG.setModel(model);
                this.letterH.setModel(model);
                this.letterI.setModel(model);
                this.letterJ.setModel(model);
                this.letterK.setModel(model);
                this.letterL.setModel(model);
                this.letterM.setModel(model);
                this.letterN.setModel(model);
                this.letterO.setModel(model);
                this.letterP.setModel(model);
                this.letterQ.setModel(model);
                this.letterR.setModel(model);
                this.letterS.setModel(model);
                this.letterT.setModel(model);
                this.letterU.setModel(model);
                this.letterV.setModel(model);
                this.letterW.setModel(model);
                this.letterX.setModel(model);
                this.letterY.setModel(model);
                this.letterZ.setModel(model);
                this.ok.setModel(model);
        }
        // Written under the same mask that gated the read, so the value written was read in this
        // pass; it is null when the model is null.
        if ((dirtyFlags & 0x180000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSearchQuery);
        }
        // GONE both hides teclado and removes it from layout; VISIBLE shows it again.
        if ((dirtyFlags & 0x160000001L) != 0) {
            this.teclado.setVisibility(keyboardVisibility);
        }
        // Runs each key's own pending bindings now, inside this pass, so a key handed a new model
        // above shows it in the same pass. A change flagged in bits 1 to 28 is applied here.
        executeBindingsOn(letterA);
        executeBindingsOn(letterB);
        executeBindingsOn(letterC);
        executeBindingsOn(letterD);
        executeBindingsOn(letterE);
        executeBindingsOn(letterF);
        executeBindingsOn(letterG);
        executeBindingsOn(letterH);
        executeBindingsOn(letterI);
        executeBindingsOn(letterJ);
        executeBindingsOn(letterK);
        executeBindingsOn(letterL);
        executeBindingsOn(letterM);
        executeBindingsOn(letterN);
        executeBindingsOn(letterO);
        executeBindingsOn(letterP);
        executeBindingsOn(letterQ);
        executeBindingsOn(letterR);
        executeBindingsOn(letterS);
        executeBindingsOn(letterT);
        executeBindingsOn(letterU);
        executeBindingsOn(letterV);
        executeBindingsOn(letterW);
        executeBindingsOn(letterX);
        executeBindingsOn(apagar);
        executeBindingsOn(letterY);
        executeBindingsOn(letterZ);
        executeBindingsOn(ok);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model._all
        flag 1 (0x2L): letterR._all
        flag 2 (0x4L): letterV._all
        flag 3 (0x8L): letterJ._all
        flag 4 (0x10L): letterN._all
        flag 5 (0x20L): letterE._all
        flag 6 (0x40L): letterI._all
        flag 7 (0x80L): ok._all
        flag 8 (0x100L): letterZ._all
        flag 9 (0x200L): letterA._all
        flag 10 (0x400L): letterU._all
        flag 11 (0x800L): letterY._all
        flag 12 (0x1000L): letterM._all
        flag 13 (0x2000L): letterQ._all
        flag 14 (0x4000L): apagar._all
        flag 15 (0x8000L): letterD._all
        flag 16 (0x10000L): letterH._all
        flag 17 (0x20000L): letterT._all
        flag 18 (0x40000L): letterX._all
        flag 19 (0x80000L): letterL._all
        flag 20 (0x100000L): letterP._all
        flag 21 (0x200000L): letterC._all
        flag 22 (0x400000L): letterG._all
        flag 23 (0x800000L): letterS._all
        flag 24 (0x1000000L): letterW._all
        flag 25 (0x2000000L): letterK._all
        flag 26 (0x4000000L): letterO._all
        flag 27 (0x8000000L): letterB._all
        flag 28 (0x10000000L): letterF._all
        flag 29 (0x20000000L): model.menuOpened
        flag 30 (0x40000000L): model.showSearchKeybord
        flag 31 (0x80000000L): model.searchQuery
        flag 32 (0x100000000L): null
        flag 33 (0x200000000L): menuOpened ? showSearchKeybord : false is false
        flag 34 (0x400000000L): menuOpened ? showSearchKeybord : false is true
        flag 35 (0x800000000L): menuOpened is false
        flag 36 (0x1000000000L): menuOpened is true
    flag mapping end*/
}
