package com.example.iptvsdk.ui.list_streams_categories.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One category row. An id of -1 stands for every category of the type (the "All" row and the
 * fixed rows of the movie_series, kids, favorites and search lists).
 */
public class ListCategoriesModel extends BaseObservable {
    private String name;
    private String type;
    private int id;

    public ListCategoriesModel(String name, String type, int id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getId() {
        return id;
    }
}
