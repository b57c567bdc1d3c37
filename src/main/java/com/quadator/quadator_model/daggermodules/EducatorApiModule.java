/*
 * Builds a Retrofit from a Retrofit.Builder and creates a UserApi implementation from it. It has
 * the same two-step shape as AuthApiModule, with UserApi in place of AuthApi.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.apiInterface.UserApi;

import retrofit2.Retrofit;

public class EducatorApiModule {
    public
    UserApi getApiService(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    public
    Retrofit getEducatorRetrofit(Retrofit.Builder retrofit) {
        return retrofit.build();
    }

}
