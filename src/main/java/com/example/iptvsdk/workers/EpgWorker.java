/*
 * Runs as a blocking WorkManager task. It fetches the guide, converts each programme's start and
 * stop into epoch milliseconds, and then deletes the old rows and inserts the new ones in one
 * chain. Any failure returns failure. A failure raised while fetching or parsing happens before
 * the delete, so the stored guide stays as it was.
 */
package com.example.iptvsdk.workers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.example.iptvsdk.data.api.ApiManager;
import com.example.iptvsdk.data.database.EpgDbDaoAccess;
import com.example.iptvsdk.data.models.EpgDb;
import com.example.iptvsdk.data.models.xmltv.XmlTv;
import com.example.iptvsdk.utils.DatabaseUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Loads the XMLTV guide (xmltv.php) into the Epg table, replacing the guide stored before. Each
 * programme is kept under its channel, the epg_channel_id of the live streams.
 */
public class EpgWorker extends Worker {

    public EpgWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // XMLTV times, e.g. "20240101203000 +0000".
        SimpleDateFormat xmltvTime = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);

        try {
            // The synchronous call is allowed here because WorkManager runs doWork on a background
            // thread.
            XmlTv xmlTv = StreamsWorker.execute(ApiManager.getInstance(context).getEpgSync());
            List<EpgDb> programmes = new ArrayList<>();
            // A guide without a programme list still clears the table and stores no rows.
            if (xmlTv.getProgrammes() != null) {
                for (XmlTv.Programme programme : xmlTv.getProgrammes()) {
                    // Example: "20240101203000 +0000" becomes 1704141000000. A malformed time
                    // throws ParseException, which aborts the whole run before anything is
                    // deleted.
                    programmes.add(new EpgDb(programme.getChannel(),
                            programme.getTitle(),
                            programme.getDesc(),
                            xmltvTime.parse(programme.getStart()).getTime(),
                            xmltvTime.parse(programme.getStop()).getTime()));
                }
            }
            EpgDbDaoAccess epgDbDaoAccess = DatabaseUtils.obterBancoDeDados(context).epgDaoAccess();
            // blockingAwait rethrows an error from either the delete or the insert, so the catch
            // below sees it.
            epgDbDaoAccess.deletarTodos()
                    .andThen(epgDbDaoAccess.adicionar(programmes))
                    .blockingAwait();
        } catch (Exception e) {
            Log.e("EpgWorker", "doWork: ", e);
            return Result.failure();
        }
        return Result.success();
    }
}
