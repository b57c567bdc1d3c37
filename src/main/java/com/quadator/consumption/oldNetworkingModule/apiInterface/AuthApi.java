/*
 * Declares the OAuth2 token request, sent as a form-encoded POST whose fields are the grant type,
 * the refresh token and the client credentials.
 */
package com.quadator.consumption.oldNetworkingModule.apiInterface;

import com.quadator.consumption.entitiesModule.authModel.AccessToken;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApi {
    /**
     * Retrofit leaves out any field whose value is null, so a call without a refresh token omits
     * that field.
     */
    @FormUrlEncoded
    @POST("/v1/oauth2/token/")
    Call<AccessToken> fetchToken(@Field("grant_type") String grantType,
                                 @Field("refresh_token") String refreshToken,
                                 @Field("client_id") String clientId,
                                 @Field("client_secret") String clientSecret);
}
