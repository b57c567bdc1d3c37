/*
 * Declares injectors for four activities. The three test series screens share
 * TestSeriesFragmentModule, and the report screen uses TestReportActivityBuilderModule instead.
 */
package com.quadator.testfeature.di

import com.quadator.testfeature.test_report.TestReportActivity
import com.quadator.testfeature.ui.GtpTestSeriesActivity
import com.quadator.testfeature.ui.TestSeriesActivity
import com.quadator.testfeature.ui.activities.TestSeriesDetailActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TestSeriesModule {

    /**
     * Abstract and never called: the return type becomes the map key, and the listed modules go
     * into that activity's own subcomponent.
     */
    @ContributesAndroidInjector(modules = [TestSeriesFragmentModule::class])
    abstract fun contributesGtpTestSeriesActivity(): GtpTestSeriesActivity

    @ContributesAndroidInjector(modules = [TestReportActivityBuilderModule::class])
    abstract fun contributesTestReportActivity(): TestReportActivity

    /**
     * Each activity that lists the same module still gets a separate subcomponent, so scoped
     * objects from that module are not shared across activities.
     */
    @ContributesAndroidInjector(modules = [TestSeriesFragmentModule::class])
    abstract fun contributesTestSeriesActivity(): TestSeriesActivity

    @ContributesAndroidInjector(modules = [TestSeriesFragmentModule::class])
    abstract fun contributesTestSeriesDetailActivity(): TestSeriesDetailActivity
}
