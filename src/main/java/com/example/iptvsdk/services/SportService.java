/*
 * Keeps a local store of sports and their games in step with a remote sports feed, and reads them
 * back for display. loadSportsFromApi fetches the whole list in one blocking call, clears the
 * stored sports, then writes each sport and passes its games to the game DAO under the sport's
 * stored id. The read methods go through the two DAOs taken from one database in the constructor:
 * by game position, by game time, and in pages of sports that each carry their games.
 */
package com.example.iptvsdk.services;

import android.content.Context;

import com.annimon.stream.Stream;
import com.example.iptvsdk.data.api.ApiManager;
import com.example.iptvsdk.data.database.BaseDatabase;
import com.example.iptvsdk.data.database.GameDaoAccess;
import com.example.iptvsdk.data.database.SportDaoAccess;
import com.example.iptvsdk.data.models.sports.Game;
import com.example.iptvsdk.data.models.sports.GameSport;
import com.example.iptvsdk.data.models.sports.Sport;
import com.example.iptvsdk.utils.DatabaseUtils;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;

public class SportService {
    private SportDaoAccess sportDaoAccess;
    private GameDaoAccess gameDaoAccess;

    public SportService(Context context) {
        BaseDatabase baseDatabase = DatabaseUtils.obterBancoDeDados(context);

        this.sportDaoAccess = baseDatabase.sportDaoAccess();
        this.gameDaoAccess = baseDatabase.gameDaoAccess();
    }

    /**
     * execute() blocks the calling thread until the response arrives. An unsuccessful response or
     * a null or empty body leaves the stored sports as they are. An IOException is rethrown
     * unchecked.
     */
    public void loadSportsFromApi(Context context, OkHttpClient okHttpClient) {
        Call<List<Sport>> call = ApiManager.getSportInstance(context, okHttpClient).getSportSync();

        try {
            Response<List<Sport>> response = call.execute();

            if (response.isSuccessful()) {
                List<Sport> sports = response.body();

                if (sports != null && sports.size() > 0) {
                    // Clearing waits until a non-empty list is in hand, so a failed or empty fetch
                    // never wipes what is stored.
                    sportDaoAccess.clearAll();

                    for (Sport sport : sports) {
                        sportDaoAccess.insertOrUpdate(sport);

                        // The id is read back after the write by name and country, and the sport's
                        // games are handed to the game DAO under that id.
                        int id = sportDaoAccess.getId(sport.getName(), sport.getCountry());
                        gameDaoAccess.update(id, sport.getGames());
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the sport owning the game at this position, with its games list replaced by that
     * single game.
     */
    public Sport getSportByGamePosition(int position) {
        Game game = gameDaoAccess.getByPosition(position);

        Sport sport = sportDaoAccess.getSportById(game.getSportId());

        // The double-brace initializer builds a one-element list as an anonymous ArrayList
        // subclass.
        sport.setGames(new ArrayList<Game>() {{
            add(game);
        }});

        return sport;
    }

    public Single<Integer> getPositionByGameTime(long gameTime) {
        return gameDaoAccess.getPositionByTime(gameTime);
    }



    /**
     * A sportId of -1 pages over all sports. The row offset is page * pageSize, so page 2 of size
     * 10 starts at row 20. blockingGet runs the query on whichever thread subscribes, and each
     * GameSport row becomes its Sport with that row's games attached.
     */
    public Single<List<Sport>> getSports(int sportId, int page, int pageSize) {
        return Single.create(emitter -> {
            List<GameSport> games = new ArrayList<>();

            if(sportId == -1) {
                games = sportDaoAccess.getGames(page * pageSize, pageSize).blockingGet();
            } else {
                games = sportDaoAccess.getGames(sportId, page * pageSize, pageSize).blockingGet();
            }

            // A page past the last one, or a sport without games, gives an empty list.
            if(!games.isEmpty()) {
                emitter.onSuccess(Stream.of(games).map(game -> {
                    Sport sport = game.getSport();
                    sport.setGames(game.getGames());
                    return sport;
                }).toList());
            } else {
                emitter.onSuccess(new ArrayList<>());
            }
        });
    }
}
