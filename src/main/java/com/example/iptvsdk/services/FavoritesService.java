/*
 * Adds, removes and queries favourites in the local database, identifying each stream by its id
 * and type; every method returns the DAO's reactive result without subscribing, so nothing runs
 * until the caller subscribes.
 */
package com.example.iptvsdk.services;

import android.content.Context;

import com.example.iptvsdk.data.database.FavoritosDaoAccess;
import com.example.iptvsdk.data.models.Favoritos;
import com.example.iptvsdk.data.models.xtream.StreamXc;
import com.example.iptvsdk.utils.DatabaseUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class FavoritesService {

    private FavoritosDaoAccess favoritosDaoAccess;

    public FavoritesService(Context context) {
        this.favoritosDaoAccess = DatabaseUtils.obterBancoDeDados(context).favoritosDaoAccess();
    }

    public Completable add(StreamXc streamXc) {
        // Stored as the Favoritos row that Favoritos.fromStreamXc builds from the stream.
        return favoritosDaoAccess.add(Favoritos.fromStreamXc(streamXc));
    }

    public Completable delete(StreamXc streamXc) {
        return favoritosDaoAccess.delete(streamXc.getStreamId(), streamXc.getStreamType());
    }

    public Single<Boolean> isFavorite(StreamXc streamXc) {
        // True when the DAO counts at least one row with this id and type, so duplicate rows still
        // read as true.
        return favoritosDaoAccess.hasRecordStreamId(streamXc.getStreamId(), streamXc.getStreamType())
                .map(value -> value > 0);
    }

    public Single<List<Favoritos>> getALL() {
        return favoritosDaoAccess.getAll();
    }

    public Single<Integer> getCount() {
        return favoritosDaoAccess.getCount();
    }

    public Single<Favoritos> getByPosition(int position) {
        return favoritosDaoAccess.getByPosition(position);
    }

}
