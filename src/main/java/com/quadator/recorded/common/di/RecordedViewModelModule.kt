package com.quadator.recorded.common.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.recorded.repository.RecordedRepository
import com.quadator.recorded.viewmodel.RecordContinueWatchingViewModel
import com.quadator.recorded.viewmodel.RecordedHomeViewModel
import com.quadator.testfeature.api.TestSeriesApi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (RecordedHomeViewModel,
 * RecordContinueWatchingViewModel), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class RecordedViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(RecordedHomeViewModel::class)
        fun provideRecordedHomeViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            recordedRepository: RecordedRepository,
            experimentRepository: ExperimentRepository,
            testSeriesApi: TestSeriesApi,
            appSharedPreference: AppSharedPreference,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            urlConstants: URLConstantsInterface,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = RecordedHomeViewModel(
            commonRepository, userRepository, recordedRepository, experimentRepository, testSeriesApi,
            appSharedPreference, sharedPreferenceSingleton, urlConstants, offlineCentreSubscriptionApi
        )

        @Provides
        @IntoMap
        @ViewModelKey(RecordContinueWatchingViewModel::class)
        fun provideRecordContinueWatchingViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            recordedRepository: RecordedRepository
        ): ViewModel = RecordContinueWatchingViewModel(commonRepository, userRepository, recordedRepository)
    }
}
