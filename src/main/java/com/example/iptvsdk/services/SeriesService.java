/*
 * Reads series from the local database with paging and a category filter, and fetches series
 * details and TMDB images over the network. Every method returns a Single without subscribing, and
 * a categoryId of -1 stands for all categories.
 */
package com.example.iptvsdk.services;

import android.content.Context;

import com.example.iptvsdk.data.api.ApiManager;
import com.example.iptvsdk.data.database.SeriesDaoAccess;
import com.example.iptvsdk.data.models.tmdb.Images;
import com.example.iptvsdk.data.models.xtream.series.Series;
import com.example.iptvsdk.data.models.xtream.seriesInfo.Season;
import com.example.iptvsdk.utils.DatabaseUtils;

import io.reactivex.Single;

import java.util.List;

public class SeriesService {

    private SeriesDaoAccess seriesDaoAccess;

    private Context context;

    public SeriesService(Context context) {
        this.context = context;
        this.seriesDaoAccess = DatabaseUtils.obterBancoDeDados(context).seriesDaoAccess();
    }

    public Single<List<Series>> getSeries(int categoryId, int limit, int offset) {
        // -1 selects the unfiltered query; any other value, 0 included, filters by that category,
        // and limit and offset pass through for paging.
        if(categoryId == -1)
            return seriesDaoAccess.getAll(limit, offset);
        else
            return seriesDaoAccess.getByCategory(categoryId, limit, offset);
    }

    public Single<Series> getSeriesById(int id) {
        return seriesDaoAccess.getById(id);
    }

    public Single<Season> getSeriesInfo(int id) {
        // Details come from the API rather than the database, so this call needs network access.
        return ApiManager.getInstance(context).getSeriesInfo(id);
    }

    public Single<Integer> getCount(int categoryId) {
        if(categoryId == -1)
            return seriesDaoAccess.count();
        else
            return seriesDaoAccess.count(categoryId);
    }

    public Single<Series> getByPosition(int categoryId, int position) {
        if(categoryId == -1)
            return seriesDaoAccess.getByPosition(position);
        else
            return seriesDaoAccess.getByPosition(categoryId, position);
    }

    public Single<Integer> getPositionById(int seriesId) {
        return seriesDaoAccess.getPositionById(seriesId);
    }

    public Single<Images> getSerieImages(String tmdbId) {
        // Uses the separate TMDB API instance and passes the TMDB id as a string.
        return ApiManager.getInstanceTmdb(context).buscarImagensSeriesPorTmdb(tmdbId);
    }
}
