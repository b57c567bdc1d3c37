/*
 * Supplies Retrofit's scalars converter, which turns String and primitive bodies to and from plain
 * text.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class NetworkResponseConverterModule {
    public static final String NAMED_WITH_EXCLUSION_STRATEGY = "with_exclusion_strategy";

    /**
     * This method is unscoped, so each injection calls create again.
     */
    @NonNull @Provides
    public ScalarsConverterFactory getScalarsConverterFactory() {
        return ScalarsConverterFactory.create();
    }
}
