/*
 * Saves and reads how far a stream has been played, keyed by stream id and stream type, through
 * one DAO taken from the shared database.
 */
package com.example.iptvsdk.services;

import android.content.Context;

import com.example.iptvsdk.data.database.BaseDatabase;
import com.example.iptvsdk.data.database.StreamPlayedDurationDaoAccess;
import com.example.iptvsdk.data.models.StreamPlayedDuration;
import com.example.iptvsdk.utils.DatabaseUtils;

import io.reactivex.Single;

public class StreamPlayedDurationService {
    private StreamPlayedDurationDaoAccess streamPlayedDurationDaoAccess;

    public StreamPlayedDurationService(Context context) {
        BaseDatabase baseDatabase = DatabaseUtils.obterBancoDeDados(context);

        this.streamPlayedDurationDaoAccess = baseDatabase.streamPlayedDurationDaoAccess();
    }

    /**
     * The id, duration and type are wrapped in one record and handed to the DAO's insertOrUpdate.
     */
    public void insertOrUpdate(int idStream, long playedDuration, String streamType) {
        this.streamPlayedDurationDaoAccess.insertOrUpdate(new StreamPlayedDuration(idStream, playedDuration, streamType));
    }

    /**
     * Both id and type go to the lookup, so the pair must match what insertOrUpdate was given.
     */
    public Single<Long> getPlayedDuration(int idStream, String streamType) {
        return this.streamPlayedDurationDaoAccess.getPlayedDuration(idStream, streamType);
    }
}
