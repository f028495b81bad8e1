/*
 * Room database that holds the SDK's cached entities and hands out their DAOs; Room generates the
 * concrete subclass, and each abstract method returns a DAO bound to this database's tables.
 */
package com.example.iptvsdk.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.example.iptvsdk.data.models.Favoritos;
import com.example.iptvsdk.data.models.StreamPlayedDuration;
import com.example.iptvsdk.data.models.sports.Game;
import com.example.iptvsdk.data.models.sports.Sport;
import com.example.iptvsdk.data.models.xtream.Category;
import com.example.iptvsdk.data.models.xtream.Epg;
import com.example.iptvsdk.data.models.xtream.Info;
import com.example.iptvsdk.data.models.xtream.StreamXc;
import com.example.iptvsdk.data.models.xtream.series.Series;
import com.example.iptvsdk.data.models.xtream.seriesInfo.Season;

/**
 * Each listed class becomes a table; changing any entity's fields without raising version makes
 * Room reject the stored schema when the database is opened.
 */
@Database(entities = {
        Category.class,
        StreamXc.class,
        Epg.class,
        Favoritos.class,
        Info.class,
        StreamPlayedDuration.class,
        Game.class,
        Series.class,
        Season.class,
        Sport.class
},
        version = 23)
public abstract class BaseDatabase extends RoomDatabase {
    // Room implements every accessor in its generated subclass, so adding a DAO only needs a new
    // abstract method here.
    public abstract CategoryDaoAccess categoryDaoAccess();
    public abstract StreamDaoAccess streamDaoAccess();
    public abstract EpgDbDaoAccess epgDaoAccess();
    public abstract FavoritosDaoAccess favoritosDaoAccess();
    public abstract StreamPlayedDurationDaoAccess streamPlayedDurationDaoAccess();
    public abstract GameDaoAccess gameDaoAccess();
    public abstract SeriesDaoAccess seriesDaoAccess();
    public abstract SportDaoAccess sportDaoAccess();
}
