package com.example.iptvsdk.ui.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.example.iptvsdk.IptvApplication;
import com.example.iptvsdk.R;
import com.example.iptvsdk.common.IptvSettings;
import com.example.iptvsdk.services.AuthenticationService;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.GoogleAuthProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

/**
 *
 *
 * Responsável por lidar com login via firebase, sms e lidar com o viewModel e sua interface
 *
 *
 */
public class IptvSignIn implements IptvSigninViewModelListener {
    /**
     * Launch the Google sign-in intent with this request code, because onActivityResult ignores
     * every other code.
     */
    public static final int SIGN_IN_GOOGLE_REQUEST_CODE = 9001;
    IptvSettings iptvSettings;
    Context context;
    IptvSigninViewModel iptvSigninViewModel;
    IptvSigninListener iptvSigninListener;
    FirebaseAuth firebaseAuth;
    String phone;
    boolean autoSigninInIfAlreadyAccountData = true;
    boolean codePhoneSent = false;
    AuthenticationService authenticationService;

    /**
     * context must be an Activity whose application is an IptvApplication, since this constructor
     * and displayToast cast it. With useFirebase false only the MAC check runs and firebaseAuth
     * stays null, so the Google and SMS flows need useFirebase true.
     */
    public IptvSignIn( Context context,IptvSigninListener iptvSigninListener, boolean useFirebase ) {
        this.context = context;
        this.iptvSigninListener = iptvSigninListener;
        iptvSettings = new IptvSettings( context );
        iptvSigninViewModel = new IptvSigninViewModel(context, iptvSigninListener,this);
        authenticationService = new AuthenticationService( context, ((IptvApplication)context.getApplicationContext()).isMobile() );
        // This runs before either branch below, so a stored username and password report success
        // at once. The Firebase or MAC check still runs afterwards.
        autoSignin();
        if( useFirebase ) {
            setupFirebase();
            recoverPreviousData();
        } else {
            validateMac();
        }
    }

    private void validateMac(){
        // No token is sent on this path. Only a true result reaches the listener; false or an
        // error only shows a toast.
        authenticationService.authenticate( null )
                .subscribeOn( Schedulers.computation() )
                .observeOn( AndroidSchedulers.mainThread() )
                .doOnError(throwable -> displayToast("Falha ao autenticar: "+throwable.getMessage()))
                .doOnSuccess(authenticated -> {
                    if( authenticated ){
                        /**
                         * Se as credenciais estiverem corretas, retorna a chamada para o componente principal
                         */
                        iptvSigninListener.onSigninSuccess(context);
                    }else{
                        displayToast("Falha ao autenticar");
                    }

                })
                .subscribe();
    }

    private void validateUser( FirebaseUser firebaseUser ){

        // Tenta recuperar um valor para o token
        firebaseUser.getIdToken(true).addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
            @Override
            public void onSuccess(GetTokenResult getTokenResult) {
                // O token é enviado ao serviço de autenticação para validar o usuário
                String myToken = getTokenResult.getToken();
                // The outcome rules match validateMac, but the Firebase ID token is sent.
                authenticationService.authenticate( myToken )
                        .subscribeOn( Schedulers.computation() )
                        .observeOn( AndroidSchedulers.mainThread() )
                        .doOnError(throwable -> displayToast("Falha ao autenticar: "+throwable.getMessage()))
                        .doOnSuccess(authenticated -> {
                            if( authenticated ){
                                /**
                                 * Se as credenciais estiverem corretas, retorna a chamada para o componente principal
                                 */
                                iptvSigninListener.onSigninSuccess(context);
                            }else{
                                displayToast("Falha ao autenticar");
                            }

                        })
                        .subscribe();
            }
        });
    }

    /**
     * The toast is posted to the UI thread, so this method can be called from any thread.
     */
    private void displayToast( String message ){
        ((Activity) context).runOnUiThread(() -> Toast.makeText(context,message,Toast.LENGTH_SHORT).show());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * Verifica se o resultado que retornou tem em seu requestCode o valor que eu passo para a estratégia do Google,
         * significa que a estratégia Google é utilizada.
         *
         * Se sim, retorna o valor contido no data ( Intent que veio da Activity do Google ), pegando o valor retornado
         * de dentro da Task
         */
        if( requestCode == SIGN_IN_GOOGLE_REQUEST_CODE ){
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            /**
             * Se a tarefa foi bem-sucedida, pego o objeto GoogleSignInAccount dentro do envelope Task.
             * A account possui os dados que eu preciso para chamar as operações do Firebase
             */
            if( task.isSuccessful() ){
                try {
                    // This throws ApiException if the Google task failed; the exception is only
                    // printed.
                    GoogleSignInAccount account = task.getResult( ApiException.class );
                    /**
                     * Só então eu icio a estratégia do google para o Firebase
                     */
                    if( account != null ){
                        // The account carries an ID token only when the Google sign-in options
                        // requested one. No access token is passed.
                        AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(),null );
                        /**
                         * Realiza o login
                         */
                        firebaseAuth.signInWithCredential(credential)
                                .addOnCompleteListener((Activity) context, new OnCompleteListener<AuthResult>() {
                                    @Override
                                    public void onComplete(Task<AuthResult> task) {
                                        if (task.isSuccessful()) {
                                            // Aqui é feito a recuperação do usuário autenticado no Firebase
                                            firebaseAuth = FirebaseAuth.getInstance();
                                            FirebaseUser user = firebaseAuth.getCurrentUser();
                                            // The UID is saved before validateUser runs, so it
                                            // stays in settings even if the service rejects the
                                            // user.
                                            if( user != null ) {
                                                /**
                                                 * A partir do UID que é acessível a partir da recuperação do usuário autenticado,
                                                 * eu salvo este UID nas configurações e logo após isso, eu valido se o usuário realmente
                                                 * pode acessar a API.
                                                 */
                                                iptvSettings.setUserId( user.getUid() );
                                                validateUser( user );
                                            }
                                        } else {
                                            // If sign in fails, display a message to the user.
                                           displayToast("Authentication Failed :" + task.getException().getMessage());
                                        }
                                    }
                                });
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                }

            }else{
                displayToast( "signInAccountTask : " + task.getException().getMessage() );
            }
        }
    }

    private void recoverPreviousData() {
        // This restores the SMS state saved by sendSmsCode. After a restart with a code already
        // sent, it goes back to screen 3, the same step sendSmsCode moves to.
        codePhoneSent = iptvSettings.getCodePhoneSent();
        phone = iptvSettings.getPhone();
        if( codePhoneSent ){
            iptvSigninViewModel.codeNotReceivedControl(context);
            iptvSigninViewModel.setCurrentScreen( 3 );
        }
    }

    private void autoSignin(){
        if( autoSigninInIfAlreadyAccountData ) {
            if (iptvSettings.getUsername() != null && iptvSettings.getPassword() != null) {
                if (iptvSigninListener != null) {
                    iptvSigninListener.onSigninSuccess(context);
                }
            }
        }
    }

    private void setupFirebase(){
        // This must come before FirebaseAuth.getInstance, which needs an initialized default app.
        FirebaseApp.initializeApp(context);
        firebaseAuth  = FirebaseAuth.getInstance();
        Locale locale = Locale.getDefault();
        // The value is the BCP 47 tag, for example "pt-BR" for Brazilian Portuguese.
        firebaseAuth.setLanguageCode( locale.toLanguageTag() );
    }

    public void setAutoSigninInIfAlreadyAccountData(boolean autoSigninInIfAlreadyAccountData) {
        this.autoSigninInIfAlreadyAccountData = autoSigninInIfAlreadyAccountData;
    }

    public void setIptvSigninListener(IptvSigninListener iptvSigninListener) {
        this.iptvSigninListener = iptvSigninListener;
    }

    public void setIptvSigninViewModel(IptvSigninViewModel iptvSigninViewModel) {
        this.iptvSigninViewModel = iptvSigninViewModel;
    }

    public IptvSigninViewModel getViewModel() {
        return iptvSigninViewModel;
    }

    /**
     * Envia o código para o webservice, se tudo estiver correto não terão avisos de erro e irá entrar no doOnComplete()
     * e será seguido para a próxima etapa que é a de validar o token, isto é, validar o token que você irá receber dentro do
     * celular
     * @see IptvSigninViewModelListener
     * @param phone
     */
    @Override
    public void sendSmsCode(String phone ) {
        authenticationService.getSmsCode( phone )
                .subscribeOn( Schedulers.computation() )
                .observeOn( AndroidSchedulers.mainThread() )
                .doOnError(throwable -> {
                    Log.e("=>", "onError: " + throwable.getMessage(), throwable);
                    displayToast( context.getString( R.string.verification_failed ) );
                })
                .doOnComplete(() -> {
                    // The flag is persisted before the screen changes so that recoverPreviousData
                    // can resume at the code step after a restart.
                    iptvSettings.setCodePhoneSent(true);
                    iptvSigninViewModel.setCodeSent(true);
                    iptvSigninViewModel.setCurrentScreen( 3 );

                    displayToast( context.getString(R.string.text_message_sent_to_your_phone_it_may_take_up_to_a_minute_to_send ) );
                }).subscribe();
    }


    /**
     * Valida o código recebido por SMS; se o webservice retornar um token, faz o login no Firebase com ele
     * @param code
     */
    @Override
    public void validateCode(String code ) {
        authenticationService.validateSmsCode( code )
                .subscribeOn( Schedulers.computation() )
                .observeOn( AndroidSchedulers.mainThread() )
                .doOnError(throwable -> {
                    Log.e("=>", "onError: " + throwable.getMessage(), throwable);
                    displayToast( context.getString( R.string.verification_failed ) );
                })
                .doOnSuccess(s -> {
                    // s is the token the server answered for this code. The literal string "false"
                    // counts as a rejected code and ends with no message; a refused request or an
                    // answer without a token ends in doOnError above. Any other string is used as a
                    // Firebase custom token.
                    if( s != null && !"false".equals( s ) ) {
                        signInWithCustomToken( s  );
                    }
                })
                .subscribe();
    }

    private void signInWithCustomToken( String s ){
        // Handler() binds to the calling thread's looper. This is called from doOnSuccess after
        // observeOn(mainThread), so the Firebase sign-in starts on the main thread 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                firebaseAuth.signInWithCustomToken(s)
                        .addOnCompleteListener((Activity) context, task -> {
                            if (task.isSuccessful()) {
                                FirebaseUser user = firebaseAuth.getCurrentUser();
                                validateUser( user );
                            } else {
                                displayToast(context.getString(R.string.unable_verify_account));
                            }
                        })
                        .addOnFailureListener((Activity) context, e -> {
                            Log.w("=>", "signInWithCustomToken:failure", e);
                            displayToast(context.getString(R.string.unable_verify_account));
                        })
                        .addOnCanceledListener((Activity) context, () -> {
                            Log.w("=>", "signInWithCustomToken:canceled");
                            displayToast(context.getString(R.string.unable_verify_account));
                        });
            }
        },2000);
    }



}
