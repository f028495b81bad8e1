package com.example.boxapp_7.view.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.boxapp_7.App;
import com.example.boxapp_7.R;
import com.example.iptvsdk.ui.signin.IptvSigninListener;
import com.example.iptvsdk.ui.signin.IptvSignIn;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The app's splash: signs in by the device's MAC and opens the home once the catalogue is loaded.
 */
public class SplashActivity extends BaseActivity {
    private Disposable contentLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // The listener's default onSigninSuccess queues the workers that fill contentLoaded.
        new IptvSignIn(this, new IptvSigninListener() {}, false);

        contentLoaded = ((App) getApplication()).contentLoaded
                .filter(loaded -> loaded)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                });
    }

    @Override
    protected void onDestroy() {
        contentLoaded.dispose();
        super.onDestroy();
    }
}
