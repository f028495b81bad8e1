package com.example.iptvsdk.ui.signin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.example.iptvsdk.BR;
import com.example.iptvsdk.R;
import com.example.iptvsdk.common.IptvSettings;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Estado da tela de login (layout iptv_signin_activity).
 *
 * currentScreen: 1 escolha entre Google e celular, 2 digitar o celular, 3 digitar o código SMS.
 * O telefone e o código são lidos dos campos que o IptvSigninListener fornece e validados aqui
 * antes de seguirem para o IptvSigninViewModelListener (o IptvSignIn).
 */
public class IptvSigninViewModel extends BaseObservable {
    /**
     * How long the "code not received" countdown runs before the resend button shows.
     */
    private static final int SECONDS_TO_RESEND = 60;

    private Context context;
    private IptvSigninListener iptvSigninListener;
    private IptvSigninViewModelListener iptvSigninViewModelListener;
    private IptvSettings iptvSettings;

    private int currentScreen = 1;
    private boolean codeSent = false;
    private String numeroCelularEnviado;
    private String textCodeNotReceived = "";
    private boolean showResendButton = false;

    /**
     * The countdown runs on the main looper, one tick a second.
     */
    private final Handler countdownHandler = new Handler(Looper.getMainLooper());
    private Runnable countdownRunnable;
    private int secondsToResend;

    public IptvSigninViewModel(Context context,
                               IptvSigninListener iptvSigninListener,
                               IptvSigninViewModelListener iptvSigninViewModelListener) {
        this.context = context;
        this.iptvSigninListener = iptvSigninListener;
        this.iptvSigninViewModelListener = iptvSigninViewModelListener;
        this.iptvSettings = new IptvSettings(context);
        // After a restart on the code screen, the number the code went to is the one stored by
        // sendSmsCode.
        this.numeroCelularEnviado = iptvSettings.getPhone();
    }

    @Bindable
    public int getCurrentScreen() {
        return currentScreen;
    }

    public void setCurrentScreen(int currentScreen) {
        this.currentScreen = currentScreen;
        notifyPropertyChanged(BR.currentScreen);
    }

    @Bindable
    public boolean isCodeSent() {
        return codeSent;
    }

    /**
     * A code just sent (or sent again) starts the "code not received" countdown anew.
     */
    public void setCodeSent(boolean codeSent) {
        this.codeSent = codeSent;
        notifyPropertyChanged(BR.codeSent);
        if (codeSent) {
            codeNotReceivedControl(context);
        }
    }

    @Bindable
    public String getNumeroCelularEnviado() {
        return numeroCelularEnviado;
    }

    private void setNumeroCelularEnviado(String numeroCelularEnviado) {
        this.numeroCelularEnviado = numeroCelularEnviado;
        notifyPropertyChanged(BR.numeroCelularEnviado);
    }

    @Bindable
    public String getTextCodeNotReceived() {
        return textCodeNotReceived;
    }

    private void setTextCodeNotReceived(String textCodeNotReceived) {
        this.textCodeNotReceived = textCodeNotReceived;
        notifyPropertyChanged(BR.textCodeNotReceived);
    }

    @Bindable
    public boolean isShowResendButton() {
        return showResendButton;
    }

    private void setShowResendButton(boolean showResendButton) {
        this.showResendButton = showResendButton;
        notifyPropertyChanged(BR.showResendButton);
    }

    /**
     * Counts SECONDS_TO_RESEND seconds down in textCodeNotReceived with the resend button hidden,
     * then shows the button. A countdown already running starts over.
     */
    public void codeNotReceivedControl(Context context) {
        if (countdownRunnable != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
        }
        setShowResendButton(false);
        secondsToResend = SECONDS_TO_RESEND;
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (secondsToResend > 0) {
                    setTextCodeNotReceived(context.getString(R.string.iptv_signin_code_not_received_wait, secondsToResend));
                    secondsToResend--;
                    countdownHandler.postDelayed(this, 1000);
                } else {
                    setTextCodeNotReceived(context.getString(R.string.iptv_signin_code_not_received));
                    setShowResendButton(true);
                }
            }
        };
        countdownHandler.post(countdownRunnable);
    }

    /**
     * Opens Google's account picker. The result comes back to the activity's onActivityResult
     * with SIGN_IN_GOOGLE_REQUEST_CODE, which the app hands to IptvSignIn.onActivityResult. The ID
     * token is requested because the Firebase credential is built from it.
     */
    public void signInGoogle() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.iptv_google_web_client_id))
                .requestEmail()
                .build();
        ((Activity) context).startActivityForResult(GoogleSignIn.getClient(context, options).getSignInIntent(),
                IptvSignIn.SIGN_IN_GOOGLE_REQUEST_CODE);
    }

    /**
     * Reads the phone from the listener's field. An empty or malformed number only calls
     * showInvalidPhone; a valid one is stored and sent.
     */
    public void sendSmsCode() {
        String phone = textOf(iptvSigninListener.getEditTextPhone());
        if (phone.isEmpty() || !Patterns.PHONE.matcher(phone).matches()) {
            iptvSigninListener.showInvalidPhone();
            return;
        }
        setNumeroCelularEnviado(phone);
        iptvSettings.setPhone(phone);
        iptvSigninViewModelListener.sendSmsCode(phone);
    }

    /**
     * Sends a new code to the number the last one went to.
     */
    public void resendSmsCode() {
        if (TextUtils.isEmpty(numeroCelularEnviado)) {
            // No number known: back to the phone screen to type it.
            setCurrentScreen(2);
            return;
        }
        setShowResendButton(false);
        iptvSigninViewModelListener.sendSmsCode(numeroCelularEnviado);
    }

    /**
     * Reads the code from the listener's field. Anything but digits only calls showInvalidSmsCode.
     */
    public void validateCode() {
        String code = textOf(iptvSigninListener.getEditTextSmsCode());
        if (code.isEmpty() || !TextUtils.isDigitsOnly(code)) {
            iptvSigninListener.showInvalidSmsCode();
            return;
        }
        iptvSigninViewModelListener.validateCode(code);
    }

    /**
     * A missing field reads as empty text.
     */
    private String textOf(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }
}
