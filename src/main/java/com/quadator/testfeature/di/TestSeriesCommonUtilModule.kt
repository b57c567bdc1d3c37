package com.quadator.testfeature.di

import com.quadator.testfeature.util.TestSeriesCommonUtil
import com.quadator.testfeature.util.TestSeriesCommonUtilImpl

class TestSeriesCommonUtilModule {

    /**
     * Each call builds a new TestSeriesCommonUtilImpl, and nothing is cached here.
     */
    fun provideTestSeriesCommonUtil(): TestSeriesCommonUtil {
        return TestSeriesCommonUtilImpl()
    }
}
