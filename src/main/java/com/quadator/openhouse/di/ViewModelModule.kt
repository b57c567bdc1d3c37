/*
 * Puts four open house view models into a multibound map keyed by view model class. Each one is
 * built by calling its constructor with arguments that Dagger resolves from the component. The
 * methods carry no scope, so each request for an entry runs its method again and yields a new view
 * model; nothing in this module keeps one instance per screen. A further view model needs another
 * IntoMap method with its own ViewModelKey, since a repeated key fails the build.
 */
package com.quadator.openhouse.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.openhouse.fragment.openHouseBS.OpenHouseBSViewModel
import com.quadator.openhouse.repos.OpenHouseRepository
import com.quadator.openhouse.viewmodel.OpenHouseLandingViewModel
import com.quadator.openhouse.viewmodel.OpenHouseOnboardingViewModel
import com.quadator.openhouse.viewmodel.OpenHouseSeeAllSessionsViewModel
import com.quadator.planner.api.PlannerItemClickApi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The open house screens' view models in the ViewModel map, keyed by their classes: the screens'
 * modules get them from AppViewModelFactory through ViewModelProvider, so each entry builds its
 * view model from its dependencies instead of asking for the screen's own binding of it.
 */
@Module
class ViewModelModule {

    /**
     * Arguments are passed by position, so a change to the view model's constructor needs the same
     * change in this call.
     */
    @Provides
    @IntoMap
    @ViewModelKey(OpenHouseOnboardingViewModel::class)
    fun provideOpenHouseOnboardingViewModel(
        userRepository: UserRepository,
        openHouseRepository: OpenHouseRepository,
        commonRepository: CommonRepository,
        openHouseNavigationInterface: OpenHouseNavigationInterface,
        navigationInterface: NavigationInterface
    ): ViewModel = OpenHouseOnboardingViewModel(userRepository, openHouseRepository, commonRepository, openHouseNavigationInterface, navigationInterface)

    /**
     * PlannerItemClickApi fills the view model's second parameter, which is named repository here.
     */
    @Provides
    @IntoMap
    @ViewModelKey(OpenHouseBSViewModel::class)
    fun provideOpenHouseBSViewModel(
        navigationHelper: NavigationInterface,
        repository: PlannerItemClickApi,
        commonRepository: CommonRepository
    ): ViewModel = OpenHouseBSViewModel(navigationHelper, repository, commonRepository)

    /**
     * The see-all and landing entries take the same kinds of dependency in different orders, each
     * following its own constructor.
     */
    @Provides
    @IntoMap
    @ViewModelKey(OpenHouseSeeAllSessionsViewModel::class)
    fun provideOpenHouseSeeAllSessionsViewModel(
        userRepository: UserRepository,
        commonRepository: CommonRepository,
        openHouseRepository: OpenHouseRepository,
        sharedPreferenceSingleton: SharedPreferenceSingleton,
        urlConstantsInterface: URLConstantsInterface,
        navigationHelper: NavigationInterface
    ): ViewModel = OpenHouseSeeAllSessionsViewModel(userRepository, commonRepository, openHouseRepository, sharedPreferenceSingleton, urlConstantsInterface, navigationHelper)

    /**
     * Every parameter must have a binding in the including component, or Dagger reports the
     * missing binding when it builds the graph.
     */
    @Provides
    @IntoMap
    @ViewModelKey(OpenHouseLandingViewModel::class)
    fun provideOpenHouseLandingViewModel(
        userRepository: UserRepository,
        openHouseRepository: OpenHouseRepository,
        sharedPreferenceSingleton: SharedPreferenceSingleton,
        commonRepository: CommonRepository,
        navigationHelper: NavigationInterface,
        urlConstants: URLConstantsInterface
    ): ViewModel = OpenHouseLandingViewModel(userRepository, openHouseRepository, sharedPreferenceSingleton, commonRepository, navigationHelper, urlConstants)
}
