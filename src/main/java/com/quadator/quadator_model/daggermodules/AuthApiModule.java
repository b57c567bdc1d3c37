/*
 * Turns a Retrofit.Builder into a Retrofit instance, and that instance into an AuthApi
 * implementation through Retrofit.create.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.apiInterface.AuthApi;

import retrofit2.Retrofit;

public class AuthApiModule {
    public
    AuthApi getApiService(Retrofit retrofit) {
        return retrofit.create(AuthApi.class);
    }

    public
    Retrofit getRetrofit(Retrofit.Builder retrofit) {
        return retrofit.build();
    }

}
