package com.example.iptvsdk.data.models.xtream;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * One category of get_live_categories, get_vod_categories or get_series_categories. The same id
 * may come under several types, so a row is keyed by id and tipo together.
 */
@Entity(primaryKeys = {"categoryId", "tipo"})
public class Category {
    @NonNull
    @SerializedName("category_id")
    public String categoryId = "";

    @SerializedName("category_name")
    public String categoryName;

    /**
     * "live", "movie" or "series"; not in the answer, set by whoever stores the category.
     */
    @NonNull
    public String tipo = "";

    public boolean isAdult;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryType() {
        return tipo;
    }
}
