/*
 * Gson holder for the Brazil entry, split by how a title is offered: subscription (flatrate),
 * rental or purchase; any of the lists is null when the answer leaves it out.
 */
package com.example.iptvsdk.data.models.tmdb.provider;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Watch providers in Brazil.
 */
public class BR {
    @SerializedName("flatrate")
    private List<Flatrate> flatrate;

    @SerializedName("rent")
    private List<Rent> rent;

    @SerializedName("buy")
    private List<Buy> buy;

    public List<Flatrate> getFlatrate() {
        return flatrate;
    }

    public List<Rent> getRent() {
        return rent;
    }

    public List<Buy> getBuy() {
        return buy;
    }
}
