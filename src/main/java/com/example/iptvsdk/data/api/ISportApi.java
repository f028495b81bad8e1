/*
 * Retrofit endpoints for the relative sports path, offered as a synchronous Call and as an RxJava
 * Single that both parse into the same Sport list.
 */
package com.example.iptvsdk.data.api;

import com.example.iptvsdk.data.models.sports.Sport;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface ISportApi {
    @GET("sports")
    @Headers("Content-Type:application/json")
    Call<List<Sport>> getSportSync();

    @GET("sports")
    @Headers("Content-Type:application/json")
    Single<List<Sport>> getSport();
}
