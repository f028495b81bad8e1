/*
 * Authenticates the device and subscriber against the IPTV API and stores the granted username,
 * password, validity and user agent in IptvSettings. Requests carry AES-encrypted payloads: a tag
 * built from player parameters plus the Android ID, and an "e" map built from the MAC addresses
 * and the mobile token. authenticate() first calls getH. eaiAuth then picks one of four endpoints
 * from the user agent, mobile and reauthentication flags and turns the reply into a boolean. The
 * SMS methods encrypt the phone or code with the same key before calling the API.
 */
package com.example.iptvsdk.services;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.example.iptvsdk.common.IptvSettings;
import com.example.iptvsdk.data.api.ApiManager;
import com.example.iptvsdk.data.api.IApi;
import com.example.iptvsdk.data.models.middleware.AuthenticationMiddleware;
import com.example.iptvsdk.utils.NetworkUtils;
import com.example.iptvsdk.utils.StringUtils;
import com.github.mervick.aes_everywhere.legacy.Aes256;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class AuthenticationService {

    Context context;

    /**
     * Fixed at construction; in eaiAuth it sends user-agent logins to the mobile endpoint.
     */
    boolean isMobile;

    IApi api;

    IptvSettings iptvSettings;

    public AuthenticationService(Context context, boolean isMobile) {
        this.context = context;
        this.isMobile = isMobile;
        this.api = ApiManager.getInstance(context);
        this.iptvSettings = new IptvSettings(context);
    }

    /**
     * Reauthenticates with the stored user agent; when none is stored, eaiAuth uses the plain
     * getEaiAuth call.
     */
    public Single<Boolean> checkAuth(Context context) {
        return authenticate(iptvSettings.getUserAgent(), true);
    }

    public Single<Boolean> authenticate(String userAgent) {
        return authenticate(userAgent, false);
    }
    private Single<Boolean> authenticate(String userAgent, boolean reauthenticated) {
        // Any exception thrown in this lambda, such as a failure building the tag or authData,
        // reaches subscribers as an error through Single.create.
        return Single.create(emitter -> {
            JSONObject jsonObject = new JSONObject(IptvSettings.VlcParams());
            jsonObject.put("id", Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            String tagValue = Aes256.encrypt(jsonObject.toString(), ApiManager.AppHeadersInterceptor.getPayloadKey());

            Map<String, String> authData = getAuthDataV2(isMobile);;

            // getH serves only to come first: its success and its error both continue to eaiAuth
            // with the same arguments, so its reply is not used.
            api.getH().subscribeOn(Schedulers.io())
                    .doOnError(throwable -> {
                        Log.e("", throwable.getMessage() != null ? throwable.getMessage() : "Error ", throwable);

                        eaiAuth(emitter, tagValue, authData, userAgent, reauthenticated);
                    })
                    .doOnSuccess(response -> {
                        eaiAuth(emitter, tagValue, authData, userAgent, reauthenticated);
                    })
                    .subscribe();
        });
    }

    public Map<String, String> getAuthDataV2(boolean isMobile) throws Exception {
        // The plain text is wifi=<WIFI MAC>&lan=<LAN
        // MAC>&code=NAN&mobile=<token>&isMobile=true|false, with both MACs upper-cased and a
        // missing token sent as NAN. Both MAC lookups must return non-null, or toUpperCase throws.
        String plain = String.format(Locale.getDefault(), "wifi=%s&lan=%s&code=%s&mobile=%s&isMobile=%s",
                NetworkUtils.getMacWifi(context).toUpperCase(),
                NetworkUtils.getMacEthernet(context).toUpperCase(),
                "NAN",
                iptvSettings.getMobileToken() != null ? iptvSettings.getMobileToken() : "NAN",
                isMobile ? "true" : "false");

        Map<String, String> dataEncrypted = new HashMap<>();
        // Returned as a one-entry map whose key "e" holds the encrypted string.
        dataEncrypted.put("e", Aes256.encrypt(plain, ApiManager.AppHeadersInterceptor.getPayloadKey()));
        return dataEncrypted;
    }

    private void eaiAuth(SingleEmitter<Boolean> emitter, String tagValue, Map<String, String> authData, boolean reaunticate) {
        eaiAuth(emitter, tagValue, authData, null, reaunticate);
    }

    private void eaiAuth(SingleEmitter<Boolean> emitter, String tagValue, Map<String, String> authData, String userAgent, boolean reauthenticated) {
        Single<AuthenticationMiddleware> eaiApi = null;


        // With no user agent, getEaiAuth is used. A non-mobile device uses getTokenAuth on first
        // login and getTokenCheck on reauthentication. A mobile device always uses getMobileAuth,
        // whatever the reauthentication flag.
        if(userAgent == null) {
            eaiApi = api.getEaiAuth(authData, tagValue);

        } else {

            if(!isMobile) {
                if(!reauthenticated) {
                    // Primeira autenticaçao com user agent
                    eaiApi = api.getTokenAuth(authData, tagValue, userAgent);
                } else {
                    // Verifica se é um usuario valido quando já estava armazenado o user agent
                    eaiApi = api.getTokenCheck(authData, tagValue, userAgent);
                }
            } else {
                // Se for mobile, usa a url mobile.
                eaiApi = api.getMobileAuth(authData, tagValue, userAgent);
            }

        }

        eaiApi.subscribeOn(Schedulers.io())
                .doOnSuccess(response -> {
                    // A reply counts as success only with a non-empty username and a non-empty
                    // password; otherwise nothing is stored and false is emitted without an error.
                    boolean success = response.getUsername() != null && response.getUsername().length() > 0 &&
                            response.getPassword() != null && response.getPassword().length() > 0;

                    if (success) {
                        // A returned user agent replaces the stored one, and getEaiAuth is then
                        // fired once more without waiting for it.
                        if(!StringUtils.isNullOrEmpty(response.getUserAgent())) {
                            iptvSettings.setUserAgent(response.getUserAgent());
                            // usa o agent para futuras autenticaçoes
                            api.getEaiAuth(authData, tagValue).subscribeOn(Schedulers.newThread()).subscribe();
                        }

                        iptvSettings.setUsername(response.getUsername());
                        iptvSettings.setPassword(response.getPassword());
                        // Validity is stored in its string form through concatenation.
                        iptvSettings.setValidity(response.getValidity() + "");
                    }

                    emitter.onSuccess(success);
                })
                .doOnError(err -> {
                    Log.e("eaiAuth", err.getMessage() != null ? err.getMessage() : "Error ", err);
                    // Errors from the chosen endpoint reach the caller as errors, while a rejected
                    // login arrives as false.
                    emitter.onError(err);
                })
                .subscribe();
    }

    public Completable getSmsCode(String phone) {

        try {
            // The phone number is sent encrypted with the payload key.
            phone = Aes256.encrypt(phone, ApiManager.AppHeadersInterceptor.getPayloadKey());
        } catch (Exception e) {
            Log.e("getSmsCode", "getSmsCode: ", e);
        }

        return api.getSmsCode(phone);
    }

    public Single<String> validateSmsCode(String code) {
        return Single.create(emitter -> {
            try {

                // If encryption throws, the catch below reports it through emitter.onError and no
                // request is sent.
                String encryptedCode = Aes256.encrypt(code, ApiManager.AppHeadersInterceptor.getPayloadKey());

                // Only the server's answer settles the result: its token, or its error. Results
                // are delivered on the main thread.
                api.getSmsValidate(encryptedCode)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(err -> {
                            Log.e("validateSmsCode", "validateSmsCode: ", err);
                            emitter.onError(err);
                        })
                        .doOnSuccess(tokenResponse -> {
                            if(tokenResponse != null) {
                                emitter.onSuccess(tokenResponse.token);
                            }
                        })
                        .subscribe();
            } catch (Exception e) {
                Log.e("validateSmsCode", "validateSmsCode: ", e);
                emitter.onError(e);
            }
        });
    }

}
