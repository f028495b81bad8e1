package com.example.iptvsdk.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.iptvsdk.data.models.xtream.Category;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@Dao
public abstract class CategoryDaoAccess {

        /**
         * With the default conflict strategy, a row that clashes with an existing key fails the
         * whole Completable.
         */
        @Insert
        public abstract Completable adicionar(List<Category> categories);

        @Query("SELECT * FROM Category WHERE tipo = :type AND isAdult = 1")
        public abstract Single<List<Category>> getAdultCategories(String type);

        @Query("SELECT * FROM Category WHERE categoryId = :id AND tipo = :tipo")
        public abstract Single<Category> obterPorId(String id, String tipo);

        /**
         * Ignores tipo, so the same id under several types matches more than one row. Single then
         * takes the first, and on no match fails with EmptyResultSetException.
         */
        @Query("SELECT * FROM Category WHERE categoryId = :id")
        public abstract Single<Category> obterPorId(String id);

        @Query("SELECT * FROM Category WHERE tipo = :tipo")
        public abstract Single<List<Category>> obterCategoriasPorTipo(String tipo);

        @Query("SELECT * FROM Category")
        public abstract Single<List<Category>> obterTodos();

        /**
         * SQLite table names ignore case, so CATEGORY is the Category table.
         */
        @Query("DELETE FROM CATEGORY WHERE tipo = :type")
        public abstract Completable deletarTodosPorTipo(String type);

        /**
         * Runs synchronously, so it must not be called on the main thread. It removes the
         * categories of the series tipo that Series does not reference. If any Series.categoryId
         * is NULL, NOT IN matches nothing and no rows are deleted.
         */
        @Query("DELETE FROM Category WHERE tipo = :tipo AND categoryId NOT IN (SELECT DISTINCT categoryId FROM Series)")
        public abstract void deleteEmptySeriesCategories(String tipo);

        // Replaces all categories of the given type: deletes them, then inserts the new list
        public Completable atualizarDados(String tipo, List<Category> categories) {
                return Completable.create(emitter -> {
                    deletarTodosPorTipo(tipo)
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .doOnComplete(() -> {
                                // Insert starts only after the delete completes. The other order
                                // would wipe out the rows just added.
                                adicionar(categories)
                                        .observeOn(Schedulers.io())
                                        .subscribeOn(Schedulers.io())
                                        .doOnComplete(emitter::onComplete)
                                        .doOnError(emitter::onError)
                                        .subscribe();
                            })
                            .doOnError(emitter::onError)
                            .subscribe();
                });
        }
}
