/*
 * Optional callbacks for the trailer and the extra movie images, each defaulting to doing nothing.
 */
package com.example.iptvsdk.ui.movie_details;

public abstract class MoviesDetailsListener {
   public void onTrailer(String urlTrailer){}
   public void showProviderLogo(String logoUrl){}
   public void showLogoMovie(String logoUrl){}
}
