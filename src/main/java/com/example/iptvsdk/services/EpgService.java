/*
 * Reads EPG entries for a channel id from the local database; each method forwards straight to one
 * DAO query and returns its Single.
 */
package com.example.iptvsdk.services;

import android.content.Context;

import com.example.iptvsdk.data.database.EpgDbDaoAccess;
import com.example.iptvsdk.data.models.EpgDb;
import com.example.iptvsdk.utils.DatabaseUtils;

import io.reactivex.Single;

import java.util.List;

public class EpgService {

    private EpgDbDaoAccess epgDbDaoAccess;

    public EpgService(Context context) {
        this.epgDbDaoAccess = DatabaseUtils.obterBancoDeDados(context).epgDaoAccess();
    }

    public Single<List<EpgDb>> getActualAndNextEpg(String epgId) {
        // The DAO receives the fixed argument 2 along with the id.
        return epgDbDaoAccess.getEpgOfDate(epgId, 2);
    }

    public Single<Integer> countEpg(String epgId) {
        return epgDbDaoAccess.countEpg(epgId);
    }

    public Single<EpgDb> getEpgByPosition(String epgId, int position){
        return epgDbDaoAccess.getEpgByPosition(epgId, position);
    }

}
