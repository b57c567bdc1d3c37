package com.quadator.download.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.download.helper.DownloadHelper
import com.quadator.download.service.DownloadApiService
import com.quadator.download.ui.DownloadViewModel
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * DownloadViewModel, which DownloadActivityModule gets from AppViewModelFactory, in the ViewModel map, keyed by
 * its class.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(DownloadViewModel::class)
        fun provideDownloadViewModel(
            commonRepository: CommonRepository,
            moshi: Moshi,
            navigationInterface: NavigationInterface,
            specialClassDetailNavigation: SpecialClassDetailNavigation,
            downloadHelper: DownloadHelper,
            userRepository: UserRepository,
            downloadApiService: DownloadApiService,
            sharedPreferenceSingleton: SharedPreferenceSingleton
        ): ViewModel = DownloadViewModel(
            commonRepository, moshi, navigationInterface, specialClassDetailNavigation, downloadHelper, userRepository,
            downloadApiService, sharedPreferenceSingleton
        )
    }
}
