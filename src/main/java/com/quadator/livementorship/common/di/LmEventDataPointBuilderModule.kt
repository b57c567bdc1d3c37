/*
 * Dagger module that binds the event data-point API to an implementation constructed without
 * arguments.
 */
package com.quadator.livementorship.common.di

import com.quadator.livementorship.api.LmEventDataPointApi
import com.quadator.livementorship.datapoint.LmEventDataPointImpl
import dagger.Module
import dagger.Provides

@Module
class LmEventDataPointBuilderModule() {

    @Provides
    fun provideLmEventDataPointApi(): LmEventDataPointApi = LmEventDataPointImpl()
}
