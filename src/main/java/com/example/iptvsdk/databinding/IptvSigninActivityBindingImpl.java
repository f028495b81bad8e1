package com.example.iptvsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.iptvsdk.R;
import com.example.iptvsdk.BR;

/**
 * Binds the sign-in screen to IptvSigninViewModel: currentScreen picks which of the three panels
 * shows, codeSent and numeroCelularEnviado fill the "code sent to" line, textCodeNotReceived the
 * countdown and showResendButton the resend button. The five buttons call the view model.
 */
public class IptvSigninActivityBindingImpl extends IptvSigninActivityBinding implements com.example.iptvsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two fields have no binding expression, so they are found by id, after the ten
        // tagged views: 13 slots in all, root at 0.
        sViewsWithIds.put(R.id.iptv_signin_phone, 11);
        sViewsWithIds.put(R.id.iptv_signin_code, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public IptvSigninActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IptvSigninActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the view model, registered at slot 0 in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            );
        this.iptvSigninGoogleButton.setTag(null);
        this.iptvSigninPhoneButton.setTag(null);
        this.iptvSigninResendButton.setTag(null);
        this.iptvSigninSendCodeButton.setTag(null);
        this.iptvSigninValidateButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.iptvsdk.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.iptvsdk.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.iptvsdk.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.iptvsdk.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.example.iptvsdk.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, invalidate all, so every branch of executeBindings runs.
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.example.iptvsdk.ui.signin.IptvSigninViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.iptvsdk.ui.signin.IptvSigninViewModel ViewModel) {
        // Moves listening from the old view model to the new one. A null view model only drops
        // the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.example.iptvsdk.ui.signin.IptvSigninViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.iptvsdk.ui.signin.IptvSigninViewModel ViewModel, int fieldId) {
        // BR._all counts as a new view model (0x1). BR.currentScreen, BR.codeSent,
        // BR.numeroCelularEnviado, BR.textCodeNotReceived and BR.showResendButton mark their own
        // flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currentScreen) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.codeSent) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.numeroCelularEnviado) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.textCodeNotReceived) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showResendButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes during binding schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.iptvsdk.ui.signin.IptvSigninViewModel viewModel = mViewModel;
        int viewModelCurrentScreen = 0;
        int viewModelCurrentScreenInt1ViewVISIBLEViewGONE = 0;
        int viewModelCurrentScreenInt2ViewVISIBLEViewGONE = 0;
        int viewModelCurrentScreenInt3ViewVISIBLEViewGONE = 0;
        boolean viewModelCodeSent = false;
        int viewModelCodeSentViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNumeroCelularEnviado = null;
        java.lang.String iptvSigninCodeSentToViewModelNumeroCelularEnviado = null;
        java.lang.String viewModelTextCodeNotReceived = null;
        boolean viewModelShowResendButton = false;
        int viewModelShowResendButtonViewVISIBLEViewGONE = 0;

        // 0x43 = viewModel | currentScreen | invalidate all. A null view model reads screen 0, so
        // every panel is gone.
        if ((dirtyFlags & 0x43L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentScreen
                    viewModelCurrentScreen = viewModel.getCurrentScreen();
                }

                // read viewModel.currentScreen == 1 ? View.VISIBLE : View.GONE
                viewModelCurrentScreenInt1ViewVISIBLEViewGONE = ((viewModelCurrentScreen == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.currentScreen == 2 ? View.VISIBLE : View.GONE
                viewModelCurrentScreenInt2ViewVISIBLEViewGONE = ((viewModelCurrentScreen == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.currentScreen == 3 ? View.VISIBLE : View.GONE
                viewModelCurrentScreenInt3ViewVISIBLEViewGONE = ((viewModelCurrentScreen == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x45 = viewModel | codeSent | invalidate all.
        if ((dirtyFlags & 0x45L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeSent
                    viewModelCodeSent = viewModel.isCodeSent();
                }

                // read viewModel.codeSent ? View.VISIBLE : View.GONE
                viewModelCodeSentViewVISIBLEViewGONE = ((viewModelCodeSent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x49 = viewModel | numeroCelularEnviado | invalidate all. A null number is formatted as
        // "null", as the string resource call would.
        if ((dirtyFlags & 0x49L) != 0) {

                if (viewModel != null) {
                    // read viewModel.numeroCelularEnviado
                    viewModelNumeroCelularEnviado = viewModel.getNumeroCelularEnviado();
                }

                // read @string/iptv_signin_code_sent_to(viewModel.numeroCelularEnviado)
                iptvSigninCodeSentToViewModelNumeroCelularEnviado = mboundView7.getResources().getString(R.string.iptv_signin_code_sent_to, viewModelNumeroCelularEnviado);
        }
        // 0x51 = viewModel | textCodeNotReceived | invalidate all.
        if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textCodeNotReceived
                    viewModelTextCodeNotReceived = viewModel.getTextCodeNotReceived();
                }
        }
        // 0x61 = viewModel | showResendButton | invalidate all.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showResendButton
                    viewModelShowResendButton = viewModel.isShowResendButton();
                }

                // read viewModel.showResendButton ? View.VISIBLE : View.GONE
                viewModelShowResendButtonViewVISIBLEViewGONE = ((viewModelShowResendButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The click listeners never change, so they are set on the first pass only.
            this.iptvSigninGoogleButton.setOnClickListener(mCallback1);
            this.iptvSigninPhoneButton.setOnClickListener(mCallback2);
            this.iptvSigninSendCodeButton.setOnClickListener(mCallback3);
            this.iptvSigninValidateButton.setOnClickListener(mCallback4);
            this.iptvSigninResendButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView1.setVisibility(viewModelCurrentScreenInt1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelCurrentScreenInt2ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelCurrentScreenInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView7.setVisibility(viewModelCodeSentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, iptvSigninCodeSentToViewModelNumeroCelularEnviado);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTextCodeNotReceived);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.iptvSigninResendButton.setVisibility(viewModelShowResendButtonViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model when the click happens. With no view model a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.example.iptvsdk.ui.signin.IptvSigninViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.signInGoogle();
                }
                break;
            }
            case 2: {
                com.example.iptvsdk.ui.signin.IptvSigninViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.setCurrentScreen(2);
                }
                break;
            }
            case 3: {
                com.example.iptvsdk.ui.signin.IptvSigninViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.sendSmsCode();
                }
                break;
            }
            case 4: {
                com.example.iptvsdk.ui.signin.IptvSigninViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.validateCode();
                }
                break;
            }
            case 5: {
                com.example.iptvsdk.ui.signin.IptvSigninViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.resendSmsCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.currentScreen
        flag 2 (0x4L): viewModel.codeSent
        flag 3 (0x8L): viewModel.numeroCelularEnviado
        flag 4 (0x10L): viewModel.textCodeNotReceived
        flag 5 (0x20L): viewModel.showResendButton
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
