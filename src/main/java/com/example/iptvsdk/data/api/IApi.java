/*
 * Declares the Retrofit endpoints the SDK calls: middleware authentication, player_api.php
 * catalogue and EPG queries, the XMLTV guide, channel-change notice and an SMS token exchange.
 * Every path is relative, so it resolves against the base URL of whichever Retrofit instance
 * builds this interface. Most catalogue actions come in pairs on the same path and model: a Single
 * that runs when subscribed, and a Call the caller runs itself, either with execute() off the main
 * thread or with enqueue().
 */
package com.example.iptvsdk.data.api;

import com.example.iptvsdk.data.models.middleware.AuthenticationMiddleware;
import com.example.iptvsdk.data.models.middleware.SmsToken;
import com.example.iptvsdk.data.models.xmltv.XmlTv;
import com.example.iptvsdk.data.models.xtream.Authentication;
import com.example.iptvsdk.data.models.xtream.Category;
import com.example.iptvsdk.data.models.xtream.Epg;
import com.example.iptvsdk.data.models.xtream.Info;
import com.example.iptvsdk.data.models.xtream.StreamXc;
import com.example.iptvsdk.data.models.xtream.TivimateAuth;
import com.example.iptvsdk.data.models.xtream.series.Series;
import com.example.iptvsdk.data.models.xtream.seriesInfo.Season;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IApi {
    /**
     * The map's entries are added as query parameters next to the fixed action, while tag and
     * token go as request headers rather than in the URL; the getEaiAuth call below sends no token
     * header.
     */
    @GET("api/simpletv/mobile.php?action=auth")
    @Headers("Content-Type:application/json")
    Single<AuthenticationMiddleware> getMobileAuth(@QueryMap Map<String, String> map, @Header("tag") String tag, @Header("token") String bearerToken);

    @GET("api/simpletv/api.php?action=check")
    @Headers("Content-Type:application/json")
    Single<AuthenticationMiddleware> getTokenCheck(@QueryMap Map<String, String> map, @Header("tag") String tag, @Header("token") String bearerToken);

    @GET("api/simpletv/api.php?action=auth")
    @Headers("Content-Type:application/json")
    Single<AuthenticationMiddleware> getTokenAuth(@QueryMap Map<String, String> map, @Header("tag") String tag, @Header("token") String bearerToken);

    @GET("api/v1/api.php?action=auth")
    @Headers("Content-Type:application/json")
    Single<AuthenticationMiddleware> getEaiAuth(@QueryMap Map<String, String> map, @Header("tag") String tag);

    /**
     * This is the only player_api.php call here without an action parameter; username and password
     * are appended to the query, and the reply is parsed into Authentication.
     */
    @GET("player_api.php")
    @Headers("Content-Type:application/json")
    Single<Authentication> authentication(@Query("username") String user, @Query("password") String pass);

    /**
     * The Call form suits code that must block for the result, such as background workers; the
     * Single form below does the same request when subscribed.
     */
    @GET("player_api.php?action=get_live_categories")
    @Headers("Content-Type:application/json")
    Call<ArrayList<Category>> getLiveCategoriesSync();

    @GET("player_api.php?action=get_live_categories")
    @Headers("Content-Type:application/json")
    Single<ArrayList<Category>> getLiveCategories();

    /**
     * The overload below leaves out category_id entirely, so its request carries only the action.
     */
    @GET("player_api.php?action=get_live_streams")
    @Headers("Content-Type:application/json")
    Single<ArrayList<StreamXc>> getLiveStreams(@Query("category_id") int id);

    @GET("player_api.php?action=get_live_streams")
    @Headers("Content-Type:application/json")
    Single<ArrayList<StreamXc>> getLiveStreams();

    @GET("player_api.php?action=get_live_streams")
    @Headers("Content-Type:application/json")
    Call<ArrayList<StreamXc>> getLiveStreamsSync();

    @GET("player_api.php?action=get_simple_data_table")
    @Headers("Content-Type:application/json")
    Single<Epg> getEpgByStream(@Query("stream_id") int id);

    /**
     * The limit is sent exactly as given; the one-argument overload below omits it from the query.
     */
    @GET("player_api.php?action=get_short_epg")
    @Headers("Content-Type:application/json")
    Single<Epg> getEpgActualComing(@Query("stream_id") int id, @Query("limit") int limit);

    @GET("player_api.php?action=get_short_epg")
    @Headers("Content-Type:application/json")
    Single<Epg> getEpgActualComing(@Query("stream_id") int id);

    /**
     * The body is mapped to XmlTv by the converter of the Retrofit instance; the JSON Content-Type
     * header only goes out on the request and does not choose the parser.
     */
    @GET("xmltv.php")
    @Headers("Content-Type:application/json")
    Single<XmlTv> getEpg();

    @GET("xmltv.php")
    @Headers("Content-Type:application/json")
    Call<XmlTv> getEpgSync();

    /**
     * Completable discards any response body and signals only completion, or an error for a failed
     * request or non-2xx status.
     */
    @GET("api/v1/api.php?action=changeChannel")
    @Headers("Content-Type:application/json")
    Completable changeChannel(@QueryMap Map<String, String> map);

    @GET("player_api.php?action=get_vod_categories")
    @Headers("Content-Type:application/json")
    Call<ArrayList<Category>> getVodCategoriesSync();

    @GET("player_api.php?action=get_vod_categories")
    @Headers("Content-Type:application/json")
    Single<ArrayList<Category>> getVodCategories();

    @GET("player_api.php?action=get_vod_streams")
    @Headers("Content-Type:application/json")
    Single<ArrayList<StreamXc>> getVodStreams(@Query("category_id") int id);

    @GET("player_api.php?action=get_vod_streams")
    @Headers("Content-Type:application/json")
    Single<ArrayList<StreamXc>> getVodStreams();

    @GET("player_api.php?action=get_vod_streams")
    @Headers("Content-Type:application/json")
    Call<ArrayList<StreamXc>> getVodStreamsSync();

    @GET("player_api.php?action=get_vod_info")
    @Headers("Content-Type:application/json")
    Single<Info> getVodInfo(@Query("vod_id") int id);

    @GET("player_api.php?action=get_vod_info")
    @Headers("Content-Type:application/json")
    Call<Info> getVodInfoSync(@Query("vod_id") int id);

    @GET("player_api.php?action=get_series_categories")
    @Headers("Content-Type:application/json")
    Call<ArrayList<Category>> getSeriesCategoriesSync();

    @GET("player_api.php?action=get_series_categories")
    @Headers("Content-Type:application/json")
    Single<ArrayList<Category>> getSeriesCategories();

    @GET("player_api.php?action=get_series")
    @Headers("Content-Type:application/json")
    Call<ArrayList<Series>> getSeriesSync();

    @GET("player_api.php?action=get_series")
    @Headers("Content-Type:application/json")
    Single<ArrayList<Series>> getSeries();

    /**
     * Unlike the int ids of the other category filters, category_id here is a String, matching the
     * String categoryId used in the Category queries.
     */
    @GET("player_api.php?action=get_series")
    @Headers("Content-Type:application/json")
    Single<ArrayList<Series>> getSeries(@Query("category_id") String id);

    @GET("player_api.php?action=get_series_info")
    @Headers("Content-Type:application/json")
    Single<Season> getSeriesInfo(@Query("series_id") int id);

    /**
     * The mac argument becomes the whole Cookie header value, so the caller must pass it already
     * in cookie form.
     */
    @GET("tivimate.php?action=mag_info")
    @Headers("Content-Type:application/json")
    Single<TivimateAuth> getMagAuth(@Header("Cookie") String mac);

    /**
     * The reply must be an array of strings for the converter to build the List.
     */
    @GET("api/v1/hapi.php")
    @Headers("Content-Type:application/json")
    Single<List<String>> getH();

    /**
     * The phone number goes in a form-encoded POST body, not in the query, and the reply body is
     * ignored.
     */
    @FormUrlEncoded
    @POST("api/sms/api.php?action=requestToken")
    Completable getSmsCode(@Field("phone") String phone);

    /**
     * The code is posted the same way and the reply is parsed into SmsToken.
     */
    @FormUrlEncoded
    @POST("api/sms/api.php?action=validateCode")
    Single<SmsToken> getSmsValidate(@Field("code") String code);
}
