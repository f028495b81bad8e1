package com.example.iptvsdk.data.models.middleware;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the SMS code validation: the sign-in token given for a right code.
 */
public class SmsToken {
    @SerializedName("token")
    public String token;
}
