/*
 * Supplies the browse view models as entries of a multibound map from view model class to a
 * provider of ViewModel, each built by hand from repositories, navigation interfaces and Moshi
 * taken from the graph. A lookup by class runs the matching provider function, which constructs a
 * fresh instance on every call because none is scoped. Keeping one instance per screen is left to
 * whatever holds the map.
 */
package com.quadator.browse.dagger

import androidx.lifecycle.ViewModel
import com.quadator.browse.repo.BrowseRepository
import com.quadator.browse.repo.EducatorRepository
import com.quadator.browse.viewmodel.BatchesViewModel
import com.quadator.browse.viewmodel.BrowseHomeBatchesViewModel
import com.quadator.browse.viewmodel.BrowseHomeCoursesViewModel
import com.quadator.browse.viewmodel.BrowseHomeEducatorsViewModel
import com.quadator.browse.viewmodel.BrowseViewModel
import com.quadator.browse.viewmodel.CoursesViewModel
import com.quadator.browse.viewmodel.LevelsFAQsViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.discover.api.DiscoveryNavigation
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.planner.api.PlannerNavigation
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that BrowseActivityModule, LevelsFAQsActivityModule and the browse fragments' modules get from
 * AppViewModelFactory, in the ViewModel map, keyed by their classes. Built here from their dependencies: those
 * modules bind the view models through ViewModelProvider and this map's factory, so an entry asking for the type
 * would call them again (in the screen's component, without end).
 */
@Module
abstract class ViewModelModule {

    /**
     * The provider functions sit in the companion object so they can run without an instance of
     * the abstract module.
     */
    companion object {
        /**
         * Declared as returning ViewModel, not BrowseViewModel, because the map's value type is
         * the declared return type. A narrower type would start a separate map, and the factory
         * would not see this entry.
         */
        @Provides
        @IntoMap
        @ViewModelKey(BrowseViewModel::class)
        fun provideBrowseViewModel(
            commonRepository: CommonRepository,
            topologyRepository: TopologyRepository,
            userRepository: UserRepository,
            offlineCentreSubscription: OfflineCentreSubscriptionApi,
            plannerNavigation: PlannerNavigation
        ): ViewModel = BrowseViewModel(commonRepository, topologyRepository, userRepository, offlineCentreSubscription, plannerNavigation)

        /**
         * Needs Moshi from the graph as well as both repositories. The key must name the class
         * actually built, or a lookup for LevelsFAQsViewModel would get a different type.
         */
        @Provides
        @IntoMap
        @ViewModelKey(LevelsFAQsViewModel::class)
        fun provideLevelsFAQsViewModel(commonRepository: CommonRepository, educatorRepository: EducatorRepository, moshi: Moshi): ViewModel =
            LevelsFAQsViewModel(commonRepository, educatorRepository, moshi)

        /**
         * Takes the most dependencies of the entries here, six. If any of them is missing from the
         * component that uses the map, the build fails rather than the lookup.
         */
        @Provides
        @IntoMap
        @ViewModelKey(BatchesViewModel::class)
        fun provideBatchesViewModel(
            browseRepository: BrowseRepository,
            commonRepository: CommonRepository,
            ttuCommonRepo: TtuCommonRepo,
            discoveryNavigation: DiscoveryNavigation,
            navigationInterface: NavigationInterface,
            commonEvents: CommonEventsInterface
        ): ViewModel = BatchesViewModel(browseRepository, commonRepository, ttuCommonRepo, discoveryNavigation, navigationInterface, commonEvents)

        /**
         * BrowseHomeBatchesViewModel, BrowseHomeCoursesViewModel and CoursesViewModel each need
         * only BrowseRepository.
         */
        @Provides
        @IntoMap
        @ViewModelKey(BrowseHomeBatchesViewModel::class)
        fun provideBrowseHomeBatchesViewModel(browseRepository: BrowseRepository): ViewModel = BrowseHomeBatchesViewModel(browseRepository)

        @Provides
        @IntoMap
        @ViewModelKey(BrowseHomeCoursesViewModel::class)
        fun provideBrowseHomeCoursesViewModel(browseRepository: BrowseRepository): ViewModel = BrowseHomeCoursesViewModel(browseRepository)

        /**
         * Dagger rejects two equal keys within one component as a duplicate map key, so each view
         * model class appears once here.
         */
        @Provides
        @IntoMap
        @ViewModelKey(BrowseHomeEducatorsViewModel::class)
        fun provideBrowseHomeEducatorsViewModel(
            commonRepository: CommonRepository,
            browseRepository: BrowseRepository,
            educatorProfileNavigation: EducatorProfileNavigation
        ): ViewModel = BrowseHomeEducatorsViewModel(commonRepository, browseRepository, educatorProfileNavigation)

        @Provides
        @IntoMap
        @ViewModelKey(CoursesViewModel::class)
        fun provideCoursesViewModel(browseRepository: BrowseRepository): ViewModel = CoursesViewModel(browseRepository)
    }
}
