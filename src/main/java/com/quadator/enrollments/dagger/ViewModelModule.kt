/*
 * Fills the ViewModel map with the enrollments view models, each keyed by its own class through
 * @ViewModelKey and returned as ViewModel, the map's value type. Each provider takes the
 * repositories and navigation it needs from the enclosing graph and constructs the instance
 * directly. A screen module such as PreSubEnrollmentHomeFragModule passes AppViewModelFactory to
 * ViewModelProvider and asks for PreSubEnrollmentHomeViewModel::class, the same class used as the
 * key below.
 */
package com.quadator.enrollments.dagger

import androidx.lifecycle.ViewModel

import com.squareup.moshi.Moshi
import com.quadator.browse.api.BrowseNavigation
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.enrollments.EnrollmentsViewModel
import com.quadator.enrollments.events.PreSubEnrollmentEvents
import com.quadator.enrollments.repository.EnrollmentsRepository
import com.quadator.enrollments.repository.PreSubEnrollmentRepository
import com.quadator.enrollments.viewmodel.EnrollmentsBatchViewModel
import com.quadator.enrollments.viewmodel.EnrollmentsCourseViewModel
import com.quadator.enrollments.viewmodel.EnrollmentsHomeViewModel
import com.quadator.enrollments.viewmodel.EnrollmentsPastCoursesViewModel
import com.quadator.enrollments.viewmodel.PreSubEnrollmentHomeViewModel
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The enrollments view models that AppViewModelFactory creates for the screens' modules
 * (EnrollmentsActivityModule, the enrollments tabs' fragment modules and the pre-subscription enrollments home).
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

        /**
         * navigationHelper receives the same NavigationInterface binding that
         * provideEnrollmentsViewModel takes, and browseNavigation comes from the browse API.
         */
        @Provides
        @IntoMap
        @ViewModelKey(EnrollmentsBatchViewModel::class)
        fun provideEnrollmentsBatchViewModel(
            enrollmentsRepository: EnrollmentsRepository,
            navigationHelper: NavigationInterface,
            browseNavigation: BrowseNavigation
        ): ViewModel = EnrollmentsBatchViewModel(enrollmentsRepository, navigationHelper, browseNavigation)

        /**
         * Unlike the other tab view models, this one needs an unqualified Moshi binding alongside
         * the repository.
         */
        @Provides
        @IntoMap
        @ViewModelKey(EnrollmentsCourseViewModel::class)
        fun provideEnrollmentsCourseViewModel(enrollmentsRepository: EnrollmentsRepository, moshi: Moshi): ViewModel =
            EnrollmentsCourseViewModel(enrollmentsRepository, moshi)

        /**
         * EnrollmentsRepository is shared with the batch, course and past-courses entries. Whether
         * they get one instance depends on that binding's scope, not on this module.
         */
        @Provides
        @IntoMap
        @ViewModelKey(EnrollmentsHomeViewModel::class)
        fun provideEnrollmentsHomeViewModel(
            enrollmentsRepository: EnrollmentsRepository,
            browseNavigation: BrowseNavigation
        ): ViewModel = EnrollmentsHomeViewModel(enrollmentsRepository, browseNavigation)

        /**
         * In every entry of this module the key class and the constructed class are the same.
         * Keeping them paired matters, because the ViewModel value type hides a mismatch from the
         * compiler.
         */
        @Provides
        @IntoMap
        @ViewModelKey(EnrollmentsPastCoursesViewModel::class)
        fun provideEnrollmentsPastCoursesViewModel(enrollmentsRepository: EnrollmentsRepository): ViewModel =
            EnrollmentsPastCoursesViewModel(enrollmentsRepository)

        // PreSubEnrollmentEvents has no provider of its own: it is made here from the app's analytics manager.
        @Provides
        @IntoMap
        @ViewModelKey(PreSubEnrollmentHomeViewModel::class)
        fun providePreSubEnrollmentHomeViewModel(
            preSubHomeRepository: PreSubEnrollmentRepository,
            analyticsManager: IAnalyticsManager,
            commonRepository: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = PreSubEnrollmentHomeViewModel(
            preSubHomeRepository, PreSubEnrollmentEvents(analyticsManager), commonRepository, userRepository
        )
    }
}
