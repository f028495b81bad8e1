package com.example.iptvsdk.workers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.example.iptvsdk.IptvApplication;
import com.example.iptvsdk.services.SportService;

import java.util.Arrays;

/**
 * Loads the sports and their games from the sports API (IptvSettings sport URL) into Room, when
 * the application asks for sports among its content types.
 */
public class SportsWorker extends Worker {

    public SportsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        IptvApplication application = (IptvApplication) getApplicationContext();
        if (!Arrays.asList(application.getLoadContentTypes()).contains(IptvApplication.LOAD_CONTENT_TYPE_SPORTS)) {
            return Result.success();
        }

        try {
            // Blocking; WorkManager runs doWork on its own background thread.
            new SportService(application).loadSportsFromApi(application, application.getOkHttpClient());
        } catch (RuntimeException e) {
            Log.e("SportsWorker", "doWork: ", e);
            return Result.failure();
        }
        return Result.success();
    }
}
