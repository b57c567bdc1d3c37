/*
 * Supplies the AuthApi service, created from a Retrofit that is built from the builder named for
 * requests without the auth interceptor.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import androidx.annotation.NonNull;

import com.quadator.consumption.oldNetworkingModule.apiInterface.AuthApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class AuthApiModule {
    @NonNull @Provides
    public AuthApi getApiService(Retrofit retrofit) {
        return retrofit.create(AuthApi.class);
    }

    /**
     * This method is unscoped, so each injection builds a new Retrofit from the builder.
     */
    @NonNull @Provides
    public Retrofit getRetrofit(@Named(RetrofitBuilderModule.NAMED_WITHOUT_AUTH_INTERCEPTOR) Retrofit.Builder builder) {
        return builder.build();
    }
}
