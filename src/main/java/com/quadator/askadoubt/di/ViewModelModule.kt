/*
 * Supplies four view models to Dagger's ViewModel multibinding map, each keyed by its class
 * through ViewModelKey. Each is built by a provider method from dependencies that Dagger resolves
 * in the graph where the module is installed. None of the methods has a scope annotation, so
 * Dagger runs a method each time its entry is requested and gets a new instance. Keeping one
 * instance per screen rests with the ViewModelStore that the factory serves. A parameter with no
 * binding fails the Dagger build rather than the app at run time.
 */
package com.quadator.askadoubt.di

import androidx.lifecycle.ViewModel
import com.quadator.askadoubt.classrating.repository.ClassRatingRepository
import com.quadator.askadoubt.classrating.ClassRatingViewModel
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationViewModel
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.askadoubt.repo.PracticeRepository
import com.quadator.askadoubt.repo.SpecialClassRepository
import com.quadator.askadoubt.repository.AIDoubtsService
import com.quadator.askadoubt.repository.AadService
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import com.quadator.practice.api.PracticeNavigation
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view model that AskADoubtActivity gets from AppViewModelFactory (AadActivityModule), in the
 * ViewModel map, keyed by its class.
 */
@Module
abstract class ViewModelModule {

    /**
     * The provider methods sit in the companion object so Dagger can call them without an
     * instance, since the abstract module itself is never created.
     */
    companion object {
        /**
         * The seven dependencies are passed positionally in the order of ClassRatingViewModel's
         * constructor, so reordering that constructor means reordering this call. A second
         * provider with the same ViewModelKey in one graph is a duplicate map key and fails the
         * build.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ClassRatingViewModel::class)
        fun provideClassRatingViewModel(
            repository: ClassRatingRepository,
            commonRepository: CommonRepository,
            appSharedPreference: AppSharedPreference,
            navigationHelper: NavigationInterface,
            practiceRepository: PracticeRepository,
            practiceNavigation: PracticeNavigation,
            isAiMentorEnabled: IsAIMentorEnabled
        ): ViewModel = ClassRatingViewModel(
            repository, commonRepository, appSharedPreference, navigationHelper, practiceRepository,
            practiceNavigation, isAiMentorEnabled
        )

        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(PostClassRecommendationViewModel::class)
        fun providePostClassRecommendationViewModel(
            aadRepository: AadRepository,
            moshi: Moshi,
            navigationHelper: NavigationInterface,
            specialClassDetailNavigation: SpecialClassDetailNavigation
        ): ViewModel = PostClassRecommendationViewModel(
            aadRepository, moshi, navigationHelper, specialClassDetailNavigation
        )

        /**
         * Seventeen dependencies go to AadViewModel positionally, in its constructor order. The
         * parameter names here only mirror that order, so a new constructor parameter needs both a
         * new parameter on this method and its slot in the call below.
         */
        @Provides
        @IntoMap
        @ViewModelKey(AadViewModel::class)
        fun provideAadViewModel(
            aiDoubtsService: AIDoubtsService,
            commonRepository: CommonRepository,
            aadRepository: AadRepository,
            practiceRepository: PracticeRepository,
            aadService: AadService,
            moshi: Moshi,
            navigationHelper: NavigationInterface,
            experimentRepository: ExperimentRepository,
            appSharedPreference: AppSharedPreference,
            userRepository: UserRepository,
            specialClassRepository: SpecialClassRepository,
            bugSnagInterface: BugSnagInterface,
            dispatchers: UnDispatcherProvider,
            practiceNavigation: PracticeNavigation,
            offlineCentreSubscription: OfflineCentreSubscriptionApi,
            crashlyticsInterface: FirebaseCrashlyticsInterface,
            isAiMentorEnabled: IsAIMentorEnabled
        ): ViewModel = AadViewModel(
            aiDoubtsService, commonRepository, aadRepository, practiceRepository, aadService, moshi, navigationHelper,
            experimentRepository, appSharedPreference, userRepository, specialClassRepository, bugSnagInterface,
            dispatchers, practiceNavigation, offlineCentreSubscription, crashlyticsInterface, isAiMentorEnabled
        )

        // The text book, paper set and curated screens get it from the factory through their
        // fragment modules.
        @Provides
        @IntoMap
        @ViewModelKey(AadCatalogueViewModel::class)
        fun provideAadCatalogueViewModel(
            aadRepository: AadRepository,
            aadService: AadService,
            dispatchers: UnDispatcherProvider
        ): ViewModel = AadCatalogueViewModel(aadRepository, aadService, dispatchers)
    }
}
