/*
 * Dagger module whose unscoped provider builds a new TestSeriesCommonUtilImpl each time a
 * TestSeriesCommonUtil is injected.
 */
package com.quadator.testfeature.di

import com.quadator.testfeature.util.TestSeriesCommonUtil
import com.quadator.testfeature.util.TestSeriesCommonUtilImpl
import dagger.Module
import dagger.Provides

@Module
class TestSeriesCommonUtilModule {

    @Provides
    fun provideTestSeriesCommonUtil(): TestSeriesCommonUtil {
        return TestSeriesCommonUtilImpl()
    }
}
