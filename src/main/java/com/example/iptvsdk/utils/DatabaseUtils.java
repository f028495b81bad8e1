package com.example.iptvsdk.utils;

import android.content.Context;

import androidx.room.Room;

import com.example.iptvsdk.data.database.BaseDatabase;

/**
 * The app's one Room database.
 */
public class DatabaseUtils {
    private static final String NOME_BANCO = "iptv_database";

    private static BaseDatabase baseDatabase;
    private static Context applicationContext;

    /**
     * Opens the database on the first call and gives the same instance afterwards. A schema of an
     * older version is dropped and made again, since the content comes again from the server.
     */
    public static synchronized BaseDatabase obterBancoDeDados(Context context) {
        Context appContext = context.getApplicationContext();
        if (baseDatabase == null || applicationContext != appContext) {
            baseDatabase = Room.databaseBuilder(appContext, BaseDatabase.class, NOME_BANCO)
                    .fallbackToDestructiveMigration()
                    .build();
            applicationContext = appContext;
        }
        return baseDatabase;
    }
}
