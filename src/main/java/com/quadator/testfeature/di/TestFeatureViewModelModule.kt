package com.quadator.testfeature.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.practice.api.PracticeNavigation
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.testfeature.repo.TestFeatureRepository
import com.quadator.testfeature.repo.TestSeriesRepo
import com.quadator.testfeature.test_report.TestReportViewModel
import com.quadator.testfeature.util.TestFeatureEvents
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The test screens' view models that their fragment modules get from AppViewModelFactory (TestReportFragmentModule
 * asks it for TestReportViewModel), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class TestFeatureViewModelModule {

    companion object {
        // Built here from its dependencies: the fragment module binds the type through ViewModelProvider and this
        // map's factory, so an entry asking for the type would call that module again.
        @Provides
        @IntoMap
        @ViewModelKey(TestReportViewModel::class)
        fun provideTestReportViewModel(
            repository: TestFeatureRepository,
            testRepo: TestSeriesRepo,
            commonRepository: CommonRepository,
            appSharedPreference: AppSharedPreference,
            testFeatureEvents: TestFeatureEvents,
            practiceNavigation: PracticeNavigation,
            navigationHelper: NavigationInterface,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = TestReportViewModel(
            repository,
            testRepo,
            commonRepository,
            appSharedPreference,
            testFeatureEvents,
            practiceNavigation,
            navigationHelper,
            offlineCentreSubscriptionApi
        )
    }
}
