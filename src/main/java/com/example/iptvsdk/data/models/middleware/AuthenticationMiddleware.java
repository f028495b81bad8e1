package com.example.iptvsdk.data.models.middleware;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the middleware auth and check calls: the device's Xtream credentials, how long they are
 * valid and, possibly, the user agent to use from then on. An unknown device gets empty
 * credentials.
 */
public class AuthenticationMiddleware {
    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    @SerializedName("validity")
    private String validity;

    @SerializedName("user_agent")
    private String userAgent;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getValidity() {
        return validity;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
