/*
 * Wraps the app-private SharedPreferences file "iptv_settings": each getter reads one key and each
 * setter writes it with apply(). String getters return null for a key that was never stored, and
 * getCodePhoneSent returns false. The two URL getters fall back to the SDK's string resources.
 * Instances share one preferences file, so a value set through one is read through any other.
 */
package com.example.iptvsdk.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.example.iptvsdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's stored settings: the account the middleware gave, the sign-in state and the server
 * addresses. The addresses default to the SDK's settings resources.
 */
public class IptvSettings {
    private static final String PREFERENCES = "iptv_settings";
    /**
     * Each constant is the name a value is stored under, and renaming one loses whatever was saved
     * under the old name.
     */
    private static final String USERNAME = "username";
    private static final String PASSWORD = "password";
    private static final String VALIDITY = "validity";
    private static final String USER_AGENT = "user_agent";
    private static final String MOBILE_TOKEN = "mobile_token";
    private static final String USER_ID = "user_id";
    private static final String CODE_PHONE_SENT = "code_phone_sent";
    private static final String PHONE = "phone";
    private static final String API_URL = "api_url";
    private static final String SPORT_URL = "sport_url";

    /**
     * Kept so the URL getters can read their resource defaults at call time.
     */
    private final Context context;
    private final SharedPreferences preferences;

    public IptvSettings(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * This device as the middleware's tag payload describes it.
     */
    public static Map<String, String> VlcParams() {
        // A new map on each call, so a caller can change it without touching later results.
        Map<String, String> params = new HashMap<>();
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("model", Build.MODEL);
        params.put("release", Build.VERSION.RELEASE);
        // The map holds only strings, so the API level goes in as text, for example 29 becomes
        // "29".
        params.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
        return params;
    }

    public String getUsername() {
        return preferences.getString(USERNAME, null);
    }

    public void setUsername(String username) {
        // apply() updates the in-memory values at once and writes to disk in the background, and
        // it reports no failure of that write.
        preferences.edit().putString(USERNAME, username).apply();
    }

    public String getPassword() {
        return preferences.getString(PASSWORD, null);
    }

    public void setPassword(String password) {
        preferences.edit().putString(PASSWORD, password).apply();
    }

    public void setValidity(String validity) {
        preferences.edit().putString(VALIDITY, validity).apply();
    }

    public String getUserAgent() {
        return preferences.getString(USER_AGENT, null);
    }

    public void setUserAgent(String userAgent) {
        preferences.edit().putString(USER_AGENT, userAgent).apply();
    }

    public String getMobileToken() {
        return preferences.getString(MOBILE_TOKEN, null);
    }

    public void setUserId(String userId) {
        preferences.edit().putString(USER_ID, userId).apply();
    }

    public boolean getCodePhoneSent() {
        // Stays false until setCodePhoneSent(true) has been called.
        return preferences.getBoolean(CODE_PHONE_SENT, false);
    }

    public void setCodePhoneSent(boolean codePhoneSent) {
        preferences.edit().putBoolean(CODE_PHONE_SENT, codePhoneSent).apply();
    }

    public String getPhone() {
        return preferences.getString(PHONE, null);
    }

    public void setPhone(String phone) {
        preferences.edit().putString(PHONE, phone).apply();
    }

    /**
     * The Xtream server (API and streams), ending with "/".
     */
    public String getApiUrl() {
        // A stored value always wins, so once setApiUrl stores one, a change to iptv_server_url
        // has no effect; setApiUrl(null) removes the key and brings the resource default back.
        return preferences.getString(API_URL, context.getString(R.string.iptv_server_url));
    }

    public void setApiUrl(String apiUrl) {
        preferences.edit().putString(API_URL, apiUrl).apply();
    }

    /**
     * The sports API, ending with "/".
     */
    public String getSportUrl() {
        // Follows the same rule as getApiUrl, with iptv_sport_url as the fallback.
        return preferences.getString(SPORT_URL, context.getString(R.string.iptv_sport_url));
    }

    public void setSportUrl(String sportUrl) {
        preferences.edit().putString(SPORT_URL, sportUrl).apply();
    }
}
