package com.example.iptvsdk.ui.signin;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.example.iptvsdk.IptvApplication;
import com.example.iptvsdk.workers.EpgWorker;
import com.example.iptvsdk.workers.SportsWorker;
import com.example.iptvsdk.workers.StreamsWorker;

/**
 * Callbacks do fluxo de login (Firebase, SMS e usuário e senha).
 *
 * As implementações podem fornecer os campos de telefone e código SMS e exibir os erros
 * de validação. O Context passado em onSigninSuccess tem de ser uma AppCompatActivity.
 *
 * @see IptvSigninViewModel
 *
 */
public abstract class IptvSigninListener {

    /**
     * The default returns null. Implementations override this to supply their input fields.
     */
    public EditText getEditTextPhone() {
        return null;
    }

    public void showInvalidPhone() {}

    public EditText getEditTextSmsCode() {
        return null;
    }

    public void showInvalidSmsCode() {}

    /**
     * Agenda os workers que populam os componentes do SDK e sinaliza quando o EPG e os streams forem carregados.
     * @param context
     */
    public void onSigninSuccess( Context context ){
        // context must be an AppCompatActivity whose application is an IptvApplication, since both
        // are cast below.
        final WorkManager instance = WorkManager.getInstance( context );
        OneTimeWorkRequest epgRequest = new OneTimeWorkRequest.Builder(EpgWorker.class).build();
        OneTimeWorkRequest streamRequest = new OneTimeWorkRequest.Builder(StreamsWorker.class).build();
        OneTimeWorkRequest sportsRequest = new OneTimeWorkRequest.Builder(SportsWorker.class).build();

        // The chain runs streams, then EPG, then sports. Each request starts only after the
        // previous one succeeds.
        instance.beginWith( streamRequest )
                .then( epgRequest )
                .then( sportsRequest )
                .enqueue();

        LiveData<WorkInfo> workInfo = instance.getWorkInfoByIdLiveData(epgRequest.getId());
        // The observer is bound to the Activity lifecycle. It emits only on SUCCEEDED, so failed
        // or cancelled work signals nothing. The sports request has no observer.
        workInfo.observe( ((AppCompatActivity) context), info -> {
            Log.d("MainActivity","workInfo EPG: "+info.toString());
            switch ( info.getState() ) {
                case SUCCEEDED:
                    ((IptvApplication)context.getApplicationContext()).epgLoaded.onNext( true );
                    break;
            }
        });

        LiveData<WorkInfo> workInfoStreams = instance.getWorkInfoByIdLiveData(streamRequest.getId());
        workInfoStreams.observe( ((AppCompatActivity) context), info -> {
            Log.d("MainActivity","workInfo STREAM: "+info.toString());
            switch ( info.getState() ) {
                case SUCCEEDED:
                    ((IptvApplication)context.getApplicationContext()).contentLoaded.onNext( true );
                    break;
            }
        });
    }
}
