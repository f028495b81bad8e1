/*
 * Declares the typed handle for the teclado layout. It holds one KeyKeyboardBinding per key, the
 * ConstraintLayout teclado, and a bindable MainActivityModel that only the subclass setModel
 * writes. Each key field is assigned once in the constructor. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.teclado; those
 * without a component use DataBindingUtil's default component.
 */
package com.example.boxapp_7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.boxapp_7.R;
import com.example.boxapp_7.models.activities.MainActivityModel;

/**
 * Binding for teclado: the search text and the 28 keys (A-Z, Apagar, OK) of the on-screen
 * keyboard.
 */
public abstract class TecladoBinding extends ViewDataBinding {
    /**
     * Each key is an included layout with its own binding, so its views are reached through these
     * fields.
     */
    @NonNull
    public final KeyKeyboardBinding apagar;
    @NonNull
    public final KeyKeyboardBinding letterA;
    @NonNull
    public final KeyKeyboardBinding letterB;
    @NonNull
    public final KeyKeyboardBinding letterC;
    @NonNull
    public final KeyKeyboardBinding letterD;
    @NonNull
    public final KeyKeyboardBinding letterE;
    @NonNull
    public final KeyKeyboardBinding letterF;
    @NonNull
    public final KeyKeyboardBinding letterG;
    @NonNull
    public final KeyKeyboardBinding letterH;
    @NonNull
    public final KeyKeyboardBinding letterI;
    @NonNull
    public final KeyKeyboardBinding letterJ;
    @NonNull
    public final KeyKeyboardBinding letterK;
    @NonNull
    public final KeyKeyboardBinding letterL;
    @NonNull
    public final KeyKeyboardBinding letterM;
    @NonNull
    public final KeyKeyboardBinding letterN;
    @NonNull
    public final KeyKeyboardBinding letterO;
    @NonNull
    public final KeyKeyboardBinding letterP;
    @NonNull
    public final KeyKeyboardBinding letterQ;
    @NonNull
    public final KeyKeyboardBinding letterR;
    @NonNull
    public final KeyKeyboardBinding letterS;
    @NonNull
    public final KeyKeyboardBinding letterT;
    @NonNull
    public final KeyKeyboardBinding letterU;
    @NonNull
    public final KeyKeyboardBinding letterV;
    @NonNull
    public final KeyKeyboardBinding letterW;
    @NonNull
    public final KeyKeyboardBinding letterX;
    @NonNull
    public final KeyKeyboardBinding letterY;
    @NonNull
    public final KeyKeyboardBinding letterZ;
    @NonNull
    public final KeyKeyboardBinding ok;
    /**
     * A plain view field, unlike the key fields above, which are bindings.
     */
    @NonNull
    public final ConstraintLayout teclado;

    /**
     * Held for getModel; set only through the subclass setModel.
     */
    @Bindable
    protected MainActivityModel mModel;

    /**
     * All 28 key parameters share one type. A subclass passing them in the wrong order still
     * compiles but wires a field to the wrong include, so the order must be apagar, A to Z, ok,
     * then teclado.
     */
    protected TecladoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , KeyKeyboardBinding apagar
        , KeyKeyboardBinding letterA
        , KeyKeyboardBinding letterB
        , KeyKeyboardBinding letterC
        , KeyKeyboardBinding letterD
        , KeyKeyboardBinding letterE
        , KeyKeyboardBinding letterF
        , KeyKeyboardBinding letterG
        , KeyKeyboardBinding letterH
        , KeyKeyboardBinding letterI
        , KeyKeyboardBinding letterJ
        , KeyKeyboardBinding letterK
        , KeyKeyboardBinding letterL
        , KeyKeyboardBinding letterM
        , KeyKeyboardBinding letterN
        , KeyKeyboardBinding letterO
        , KeyKeyboardBinding letterP
        , KeyKeyboardBinding letterQ
        , KeyKeyboardBinding letterR
        , KeyKeyboardBinding letterS
        , KeyKeyboardBinding letterT
        , KeyKeyboardBinding letterU
        , KeyKeyboardBinding letterV
        , KeyKeyboardBinding letterW
        , KeyKeyboardBinding letterX
        , KeyKeyboardBinding letterY
        , KeyKeyboardBinding letterZ
        , KeyKeyboardBinding ok
        , ConstraintLayout teclado
    ) {
        // _localFieldCount is the number of observed slots the subclass passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.apagar = apagar;
        this.letterA = letterA;
        this.letterB = letterB;
        this.letterC = letterC;
        this.letterD = letterD;
        this.letterE = letterE;
        this.letterF = letterF;
        this.letterG = letterG;
        this.letterH = letterH;
        this.letterI = letterI;
        this.letterJ = letterJ;
        this.letterK = letterK;
        this.letterL = letterL;
        this.letterM = letterM;
        this.letterN = letterN;
        this.letterO = letterO;
        this.letterP = letterP;
        this.letterQ = letterQ;
        this.letterR = letterR;
        this.letterS = letterS;
        this.letterT = letterT;
        this.letterU = letterU;
        this.letterV = letterV;
        this.letterW = letterW;
        this.letterX = letterX;
        this.letterY = letterY;
        this.letterZ = letterZ;
        this.ok = ok;
        this.teclado = teclado;
    }

    /**
     * Only this setter changes the model; the subclass decides which views read it.
     */
    public abstract void setModel(@Nullable MainActivityModel Model);

    @Nullable
    public MainActivityModel getModel() {
        return mModel;
    }

    @NonNull
    public static TecladoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.teclado, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static TecladoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TecladoBinding>inflateInternal(inflater, R.layout.teclado, root, attachToRoot, component);
    }
    @NonNull
    public static TecladoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.teclado, null, false, component)
     */
    @NonNull
    @Deprecated
    public static TecladoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TecladoBinding>inflateInternal(inflater, R.layout.teclado, null, false, component);
    }
    /**
     * Binds an already inflated teclado view using the default component.
     */
    public static TecladoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static TecladoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated teclado layout; the result is cast to this
        // type.
        return (TecladoBinding)bind(component, view, R.layout.teclado);
    }
}
