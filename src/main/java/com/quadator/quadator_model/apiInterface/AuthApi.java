/*
 * Declares the login and token endpoints as a Retrofit interface, separate from the authenticated
 * API. It covers guest access, refreshing a token, the list of allowed login methods, and login or
 * registration.
 */
package com.quadator.quadator_model.apiInterface;

import com.quadator.quadator_model.models.AccessToken;
import com.quadator.quadator_model.models.ClientDetails;
import com.quadator.quadator_model.models.LoginData;
import com.quadator.quadator_model.models.LoginResponse;
import com.quadator.quadator_model.models.LoginWays;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AuthApi {
    @POST("v1/user/anonymous-login/")
    Single<AccessToken> getGuestUserAccessToken(@Body ClientDetails clientDetails);

    @FormUrlEncoded
    @POST("/v1/oauth2/token/")
    Call<AccessToken> fetchToken(@Field("grant_type") String grantType,
                                 @Field("refresh_token") String refreshToken,
                                 @Field("client_id") String clientId,
                                 @Field("client_secret") String clientSecret);

    @GET("/v1/user/login_ways/")
    Single<LoginWays> getLoginWays();

    @POST("/v1/user/login/")
    Single<LoginResponse> logInOrRegisterRx(@Body LoginData loginData);
}
