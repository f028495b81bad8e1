package com.example.iptvsdk.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

/**
 * Shows an error to the user as a dialog with one OK button. Must be called on the main thread
 * with an Activity context.
 */
public class DialogErrorUtil {

    /**
     * The throwable is only logged; the user sees title and message.
     */
    public static void showError(Context context, Throwable throwable, String title, String message) {
        Log.e("DialogErrorUtil", title + ": " + message, throwable);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
