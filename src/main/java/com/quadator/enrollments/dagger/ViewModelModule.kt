package com.quadator.enrollments.dagger

import androidx.lifecycle.ViewModel

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.enrollments.EnrollmentsViewModel
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The enrollments view models that AppViewModelFactory creates for the screens' modules
 * (EnrollmentsActivityModule).
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(EnrollmentsViewModel::class)
        fun provideEnrollmentsViewModel(
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            navigationInterface: NavigationInterface,
            topologyRepository: TopologyRepository,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = EnrollmentsViewModel(
            userRepository, commonRepository, navigationInterface, topologyRepository, offlineCentreSubscriptionApi
        )
    }
}
