package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.authModel.AccessToken
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RefreshService {

    /**
     * Exchanges a refresh token for a new AccessToken. It is sent on the non-authenticated client,
     * since the stored access token is the one being replaced.
     */
    @FormUrlEncoded
    @POST("/v1/oauth2/token/")
    suspend fun fetchToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String?,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): NetworkResponse<AccessToken, ErrorResponse>
}
