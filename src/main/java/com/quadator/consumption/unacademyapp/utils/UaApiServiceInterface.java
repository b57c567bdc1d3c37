/*
 * Retrofit endpoints used by Ua: a GET that returns the server token as plain text, and a PUT that
 * uploads an Events batch as the body with the app token, Bearer authorization and device-token
 * headers.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.quadator.consumption.unacademyapp.models.Events;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public interface UaApiServiceInterface {

    @GET("/access_token_secret")
    Call<String> accessTokenSecret(@Header("accesstoken") String ua_access_token);

    @PUT("/counts")
    Call<String> count(@Header("accesstoken") String ua_access_token, @Header("Authorization") String authorization, @Header("device-token") String getDeviceToken, @Body Events events);
}
