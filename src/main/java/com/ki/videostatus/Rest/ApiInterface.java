/*
 * Declares the two GET calls of the video API for Retrofit. Both send api_key and Authorization
 * headers. The body stays untyped as Object, so callers pull values out of the parsed JSON
 * themselves.
 */
package com.ki.videostatus.Rest;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The video API. getAuth answers {"Userdetail":{user_id, device_tocken, device_type, country,
 * date}}, and getAll {"Record":[{videoid, imageurl, videoname, videourl}, …]}.
 */
public interface ApiInterface {

    @GET("auth")
    Call<Object> getAuth(@Query("device_id") String deviceId, @Query("device_type") String deviceType,
                         @Query("country") String country, @Query("category") String category,
                         @Header("api_key") String apiKey, @Header("Authorization") String authorization);

    /**
     * device_tocken and user_id are the values that getAuth's Userdetail answer carries.
     */
    @GET("list")
    Call<Object> getAll(@Query("device_tocken") String deviceToken, @Query("user_id") String userId,
                        @Query("category") String category,
                        @Header("api_key") String apiKey, @Header("Authorization") String authorization);
}
