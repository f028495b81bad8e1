/*
 * Serves stream categories of one type from the local database, filtered by whether their names
 * contain kids or adult terms according to ParentalUtils. Both methods wrap a DAO Single in
 * Single.create, run the query and filtering on the computation scheduler and forward DAO errors.
 */
package com.example.iptvsdk.services;

import android.content.Context;

import com.annimon.stream.Stream;
import com.example.iptvsdk.data.database.CategoryDaoAccess;
import com.example.iptvsdk.data.models.xtream.Category;
import com.example.iptvsdk.utils.DatabaseUtils;
import com.example.iptvsdk.utils.ParentalUtils;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CategoriesService {

    private CategoryDaoAccess categoryDaoAccess;

    public CategoriesService(Context context) {
        this.categoryDaoAccess = DatabaseUtils.obterBancoDeDados(context).categoryDaoAccess();
    }

    /**
     * Each flag selects rather than adds: false drops categories with those terms, true keeps only
     * those categories, and the two filters stack. With includeKids false and includeAdults true,
     * only adult-named non-kids categories remain; with both true, only names holding both kinds
     * of terms remain.
     */
    public Single<List<Category>> getCategories(String type, boolean includeKids, boolean includeAdults) {
        return Single.create(emitter -> {
            categoryDaoAccess.obterCategoriasPorTipo(type)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .doOnSuccess(categories -> {
                        Stream<Category> categoryStream = Stream.of(categories);
                        if(!includeKids) {
                            categoryStream = categoryStream
                                    .filter(category -> !ParentalUtils.hasKidsTerms(category.getCategoryName()));
                        } else {
                            categoryStream = categoryStream
                                    .filter(category -> ParentalUtils.hasKidsTerms(category.getCategoryName()));
                        }

                        if(!includeAdults) {
                            categoryStream = categoryStream
                                    .filter(category -> !ParentalUtils.hasAdultTerms(category.getCategoryName()));
                        } else {
                            categoryStream = categoryStream
                                    .filter(category -> ParentalUtils.hasAdultTerms(category.getCategoryName()));
                        }

                        emitter.onSuccess(categoryStream.toList());
                    })
                    .doOnError(emitter::onError)
                    .subscribe();
        });
    }

    /**
     * Emits true when the category found by id and type has kids terms in its name; lookup
     * failures go to onError.
     */
    public Single<Boolean> isKidsCategory(String id, String type) {
        return Single.create(emitter -> {
            categoryDaoAccess.obterPorId(id, type)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .doOnSuccess(category -> {
                        emitter.onSuccess(ParentalUtils.hasKidsTerms(category.getCategoryName()));
                    })
                    .doOnError(emitter::onError)
                    .subscribe();
        });
    }
}
