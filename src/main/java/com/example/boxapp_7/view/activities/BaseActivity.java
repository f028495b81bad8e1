/*
 * Shared base activity: it runs the normal creation step first, then puts its window's decor view
 * into full-screen system UI mode for subclasses that call super.onCreate.
 */
package com.example.boxapp_7.view.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Oculta a barra de status (tela cheia)
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }
}
