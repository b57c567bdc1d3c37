package com.quadator.educatorprofile.dagger

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.discover.api.DiscoveryNavigation
import com.quadator.educatorprofile.event.EducatorProfileEvents
import com.quadator.educatorprofile.repo.EducatorProfileRepository
import com.quadator.educatorprofile.v2.viewmodel.EducatorV2ViewModel
import com.quadator.educatorprofile.viewmodel.EducatorProfileHomeViewModel
import com.quadator.planner.api.PlannerNavigation
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.search.navigation.SearchNavigation
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view model that this part gets from AppViewModelFactory (EducatorV2ViewModel, which
 * EducatorProfileActivityModule asks the factory for), in the ViewModel map, keyed by its class.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(EducatorV2ViewModel::class)
        fun provideEducatorV2ViewModel(
            commonRepository: CommonRepository,
            repository: EducatorProfileRepository,
            navigationInterface: NavigationInterface,
            educatorProfileEvents: EducatorProfileEvents,
            searchNavigation: SearchNavigation,
            plannerNavigation: PlannerNavigation,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            moshi: Moshi,
            specialClassDetailNavigation: SpecialClassDetailNavigation,
            discoveryNavigation: DiscoveryNavigation,
            cmsService: CmsService,
            commonEventsInterface: CommonEventsInterface
        ): ViewModel = EducatorV2ViewModel(
            commonRepository, repository, navigationInterface, educatorProfileEvents, searchNavigation,
            plannerNavigation, sharedPreferenceSingleton, moshi, specialClassDetailNavigation, discoveryNavigation,
            cmsService, commonEventsInterface
        )

        @Provides
        @IntoMap
        @ViewModelKey(EducatorProfileHomeViewModel::class)
        fun provideEducatorProfileHomeViewModel(): ViewModel = EducatorProfileHomeViewModel()
    }
}
