/*
 * Has Dagger create an injector subcomponent for TestReportFragment, built with
 * TestReportFragmentModule, and register its factory under the fragment's class.
 */
package com.quadator.testfeature.di

import com.quadator.testfeature.test_report.TestReportFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TestReportActivityBuilderModule {

    @ContributesAndroidInjector(modules = [TestReportFragmentModule::class])
    abstract fun contributeTestReportFragment(): TestReportFragment
}
