/*
 * Puts three view model providers into a Dagger map keyed by ViewModel class: @IntoMap adds each
 * entry and @ViewModelKey gives its class key. Every provider calls its view model's constructor
 * with arguments the graph supplies and returns it typed as ViewModel, so all entries share one
 * value type. The providers are unscoped, so Dagger runs one each time its entry is requested. Two
 * entries with the same key class would fail the build as duplicate map keys.
 */
package com.quadator.batch.di

import com.quadator.app.legacy.api.SingularUtilsHelper
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.TestSeriesService
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.referral.api.ReferralNavigation
import com.quadator.store.api.StoresApi
import android.app.Application
import androidx.lifecycle.ViewModel
import com.quadator.batch.repository.BatchRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.batch.viewModel.SeeAllTestViewModel
import com.quadator.batch.viewModel.SyllabusConceptViewModel
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (BatchActivityModule asks it for
 * BatchViewModel), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    /**
     * The providers sit in the companion because the module class is abstract and never
     * instantiated. Dagger calls them on the companion object, so they keep no state between
     * calls.
     */
    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(BatchViewModel::class)
        fun provideBatchViewModel(
            application: Application,
            batchRepository: BatchRepository,
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            experimentRepository: ExperimentRepository,
            cmsService: CmsService,
            ttuCommonRepo: TtuCommonRepo,
            appSharedPreference: AppSharedPreference,
            navigation: NavigationInterface,
            educatorProfileNavigation: EducatorProfileNavigation,
            referralNavigation: ReferralNavigation,
            storesApi: StoresApi,
            urlConstantsInterface: URLConstantsInterface,
            testSeriesService: TestSeriesService,
            singularUtilsHelper: SingularUtilsHelper,
            analyticsManager: IAnalyticsManager
        ): ViewModel = BatchViewModel(
            application, batchRepository, userRepository, commonRepository, experimentRepository, cmsService,
            ttuCommonRepo, appSharedPreference, navigation, educatorProfileNavigation, referralNavigation, storesApi,
            urlConstantsInterface, testSeriesService, singularUtilsHelper, analyticsManager
        )

        /**
         * Takes only the batch repository. It is the same binding that BatchViewModel receives, so
         * both view models see whatever instance the graph's BatchRepository binding yields.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SeeAllTestViewModel::class)
        fun provideSeeAllTestViewModel(batchRepository: BatchRepository): ViewModel = SeeAllTestViewModel(batchRepository)

        /**
         * Needs the pre-subscription navigator and a Moshi instance besides the repository. All
         * three come from the enclosing graph, which must bind them or the build fails.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SyllabusConceptViewModel::class)
        fun provideSyllabusConceptViewModel(
            batchRepository: BatchRepository,
            navigator: PreSubscriptionNavigatorInterface,
            moshi: Moshi
        ): ViewModel = SyllabusConceptViewModel(batchRepository, navigator, moshi)
    }
}
