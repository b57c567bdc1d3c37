/*
 * Builds a Retrofit from an injected Retrofit.Builder, binds it under the name "educator", and
 * creates the UserApi implementation from that qualified instance rather than from any other
 * Retrofit binding.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.apiInterface.UserApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class EducatorApiModule {

    @Provides @Named("educator")
    public Retrofit getEducatorRetrofit(
        Retrofit.Builder builder
    ) {
        // build() throws IllegalStateException when the builder has no base URL set, and each call
        // makes a new Retrofit instance.
        return builder.build();
    }

    @Provides
    public UserApi getApiService(@Named("educator") Retrofit retrofit) {
        // create() returns a proxy that implements UserApi from its annotations and fails if the
        // interface's method declarations are invalid for Retrofit.
        return retrofit.create(UserApi.class);
    }

}
