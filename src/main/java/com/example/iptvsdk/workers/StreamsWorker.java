package com.example.iptvsdk.workers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.example.iptvsdk.IptvApplication;
import com.example.iptvsdk.data.api.ApiManager;
import com.example.iptvsdk.data.api.IApi;
import com.example.iptvsdk.data.database.BaseDatabase;
import com.example.iptvsdk.data.models.xtream.Category;
import com.example.iptvsdk.data.models.xtream.StreamXc;
import com.example.iptvsdk.data.models.xtream.series.Series;
import com.example.iptvsdk.utils.DatabaseUtils;
import com.example.iptvsdk.utils.ParentalUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the catalogue of the content types the application asks for (IptvApplication
 * getLoadContentTypes) from the Xtream server into Room: the categories of each type, with their
 * type and adult flag, and its streams or series. What was stored for a type is replaced. Any
 * failed request fails the work, and with it the EPG and sports work chained after it.
 */
public class StreamsWorker extends Worker {

    public StreamsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        List<String> types = Arrays.asList(((IptvApplication) context).getLoadContentTypes());
        IApi api = ApiManager.getInstance(context);
        BaseDatabase database = DatabaseUtils.obterBancoDeDados(context);

        try {
            // deleteEmptySeriesCategories removes the series categories that no series
            // references.
            if (types.contains(IptvApplication.LOAD_CONTENT_TYPE_SERIES)) {
                saveCategories(database, IptvApplication.LOAD_CONTENT_TYPE_SERIES, execute(api.getSeriesCategoriesSync()));
                List<Series> series = execute(api.getSeriesSync());
                database.seriesDaoAccess().deletarTodos()
                        .andThen(database.seriesDaoAccess().adicionar(series))
                        .blockingAwait();
                database.categoryDaoAccess().deleteEmptySeriesCategories(IptvApplication.LOAD_CONTENT_TYPE_SERIES);
            }
            if (types.contains(IptvApplication.LOAD_CONTENT_TYPE_LIVE)) {
                saveCategories(database, IptvApplication.LOAD_CONTENT_TYPE_LIVE, execute(api.getLiveCategoriesSync()));
                saveStreams(database, IptvApplication.LOAD_CONTENT_TYPE_LIVE, execute(api.getLiveStreamsSync()));
            }
            if (types.contains(IptvApplication.LOAD_CONTENT_TYPE_VOD)) {
                saveCategories(database, IptvApplication.LOAD_CONTENT_TYPE_VOD, execute(api.getVodCategoriesSync()));
                saveStreams(database, IptvApplication.LOAD_CONTENT_TYPE_VOD, execute(api.getVodStreamsSync()));
            }
        } catch (Exception e) {
            Log.e("StreamsWorker", "doWork: ", e);
            return Result.failure();
        }
        return Result.success();
    }

    /**
     * The answer carries neither the type nor the adult flag; both are set here.
     */
    private void saveCategories(BaseDatabase database, String type, List<Category> categories) {
        for (Category category : categories) {
            category.tipo = type;
            category.isAdult = ParentalUtils.hasAdultTerms(category.getCategoryName());
        }
        database.categoryDaoAccess().atualizarDados(type, categories).blockingAwait();
    }

    /**
     * Streams are stored under the type they were asked for, which the queries filter on, whatever
     * stream_type the server wrote.
     */
    private void saveStreams(BaseDatabase database, String type, List<StreamXc> streams) {
        for (StreamXc stream : streams) {
            stream.streamType = type;
        }
        database.streamDaoAccess().deletarTodosPorTipo(type)
                .andThen(database.streamDaoAccess().adicionar(streams))
                .blockingAwait();
    }

    /**
     * The body of a successful answer; an HTTP error or an empty body is thrown as IOException.
     */
    static <T> T execute(Call<T> call) throws IOException {
        Response<T> response = call.execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException(call.request().url() + " answered HTTP " + response.code());
        }
        return response.body();
    }
}
