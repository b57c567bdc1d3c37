package com.quadator.livementorship.common.di

import com.quadator.livementorship.api.LmEventDataPointApi
import com.quadator.livementorship.datapoint.LmEventDataPointImpl

class LmEventDataPointBuilderModule() {

    /**
     * Takes no dependencies; each call returns a new LmEventDataPointImpl.
     */
    fun provideLmEventDataPointApi(): LmEventDataPointApi = LmEventDataPointImpl()
}
