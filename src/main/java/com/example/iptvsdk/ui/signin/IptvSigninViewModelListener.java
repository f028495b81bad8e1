package com.example.iptvsdk.ui.signin;

/**
 * What the sign-in screen asks of IptvSignIn once the view model has checked the typed phone or
 * code.
 *
 * @see IptvSigninViewModel
 */
public interface IptvSigninViewModelListener {
    /**
     * Requests an SMS code for phone. On success the view model moves to the code screen.
     */
    void sendSmsCode(String phone);

    /**
     * Validates the SMS code; a right code signs in.
     */
    void validateCode(String code);
}
