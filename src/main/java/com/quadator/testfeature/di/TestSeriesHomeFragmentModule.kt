/*
 * Builds a TestSeriesTabAdapter around the TestSeriesHomeFragment; the provider is unscoped, so
 * each request yields a new adapter.
 */
package com.quadator.testfeature.di

import com.quadator.testfeature.adapter.TestSeriesTabAdapter
import com.quadator.testfeature.ui.TestSeriesHomeFragment
import dagger.Module
import dagger.Provides

@Module
class TestSeriesHomeFragmentModule {
    @Provides
    fun provideAdapter(fragment: TestSeriesHomeFragment): TestSeriesTabAdapter {
        return TestSeriesTabAdapter(fragment)
    }
}
