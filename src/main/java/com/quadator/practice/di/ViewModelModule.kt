/*
 * Fills the ViewModel map that Dagger builds for this graph with one entry per provider, and each
 * provider constructs its view model directly from arguments that Dagger resolves from bindings
 * elsewhere. Every provider returns the plain ViewModel type, so all values share one type and
 * only the ViewModelKey says which class an entry stands for. No provider has a scope annotation,
 * so each invocation builds a fresh instance.
 */
package com.quadator.practice.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import com.quadator.practice.analytics.PracticeFeatureEvents
import com.quadator.practice.data.repository.PracticeFeatureRepository
import com.quadator.practice.ui.bottomsheet.report.ReportViewModel
import com.quadator.practice.ui.models.PracticeNetworkToUIModelMapper
import com.quadator.practice.viewmodels.DifficultySelectionViewModel
import com.quadator.practice.viewmodels.PracticeHomeViewModel
import com.quadator.practice.viewmodels.PracticeResultViewModel
import com.quadator.practice.viewmodels.PracticeSolutionViewModel
import com.quadator.practice.viewmodels.PracticeTopicViewModel
import com.quadator.practice.viewmodels.PracticeViewModel
import com.quadator.practice.viewmodels.PyqBsViewModel
import com.quadator.practice.viewmodels.SeeAllDailyPracticeViewModel
import com.quadator.practice.viewmodels.SubjectSelectionViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (the activity's and the screens' builder
 * modules ask it for them), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    /**
     * The providers live in the companion object so Dagger can call them without an instance of
     * the abstract module.
     */
    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(PracticeViewModel::class)
        fun providePracticeViewModel(
            practiceFeatureRepository: PracticeFeatureRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            practiceFeatureEvents: PracticeFeatureEvents,
            miscHelperInterface: MiscHelperInterface,
            appSharedPreference: AppSharedPreference,
            application: Application
        ): ViewModel = PracticeViewModel(
            practiceFeatureRepository, commonRepository, userRepository, practiceFeatureEvents, miscHelperInterface,
            appSharedPreference, application
        )

        /**
         * This is the only entry here that takes PracticeNetworkToUIModelMapper; if nothing binds
         * the mapper, the Dagger build of any component that includes this module fails.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PracticeResultViewModel::class)
        fun providePracticeResultViewModel(
            practiceFeatureRepository: PracticeFeatureRepository,
            mapper: PracticeNetworkToUIModelMapper,
            commonRepository: CommonRepository,
            practiceFeatureEvents: PracticeFeatureEvents
        ): ViewModel = PracticeResultViewModel(
            practiceFeatureRepository, mapper, commonRepository, practiceFeatureEvents
        )

        /**
         * Arguments pass by position, so reordering the view model's constructor needs the same
         * change here; because the five types differ, a mismatch fails compilation rather than
         * silently swapping values.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PracticeHomeViewModel::class)
        fun providePracticeHomeViewModel(
            practiceRepository: PracticeFeatureRepository,
            commonRepository: CommonRepository,
            navigationHelper: NavigationInterface,
            appSharedPreference: AppSharedPreference,
            isAiMentorEnabled: IsAIMentorEnabled
        ): ViewModel = PracticeHomeViewModel(
            practiceRepository, commonRepository, navigationHelper, appSharedPreference, isAiMentorEnabled
        )

        /**
         * This entry and the next three take the same repository pair and differ only in key and
         * constructed class, so an entry copied from one must change both, since a key paired with
         * the wrong class hands its caller a view model of another type.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PracticeTopicViewModel::class)
        fun providePracticeTopicViewModel(
            practiceRepository: PracticeFeatureRepository,
            commonRepository: CommonRepository
        ): ViewModel = PracticeTopicViewModel(practiceRepository, commonRepository)

        /**
         * Dagger rejects two map entries with the same key at build time, so a view model can be
         * provided only once across every module feeding this map.
         */
        @Provides
        @IntoMap
        @ViewModelKey(DifficultySelectionViewModel::class)
        fun provideDifficultySelectionViewModel(
            practiceRepository: PracticeFeatureRepository,
            commonRepository: CommonRepository
        ): ViewModel = DifficultySelectionViewModel(practiceRepository, commonRepository)

        /**
         * The key is the class itself, so a lookup finds this entry only by
         * SubjectSelectionViewModel exactly, not by a supertype or a subclass.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SubjectSelectionViewModel::class)
        fun provideSubjectSelectionViewModel(
            practiceRepository: PracticeFeatureRepository,
            commonRepository: CommonRepository
        ): ViewModel = SubjectSelectionViewModel(practiceRepository, commonRepository)

        /**
         * PyqBsViewModel gets nothing beyond the shared pair; any new dependency must itself be
         * bound in the graph before it can join this parameter list.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PyqBsViewModel::class)
        fun providePyqBsViewModel(
            practiceRepository: PracticeFeatureRepository,
            commonRepository: CommonRepository
        ): ViewModel = PyqBsViewModel(practiceRepository, commonRepository)

        /**
         * Here the user repository comes first, unlike in the other entries, to match this
         * constructor's parameter order.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SeeAllDailyPracticeViewModel::class)
        fun provideSeeAllDailyPracticeViewModel(
            userRepository: UserRepository,
            practiceFeatureRepository: PracticeFeatureRepository,
            commonRepository: CommonRepository,
            practiceFeatureEvents: PracticeFeatureEvents
        ): ViewModel = SeeAllDailyPracticeViewModel(
            userRepository, practiceFeatureRepository, commonRepository, practiceFeatureEvents
        )

        /**
         * Like the result and daily-practice entries, this one receives PracticeFeatureEvents; the
         * topic, difficulty, subject and Pyq entries do not.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ReportViewModel::class)
        fun provideReportViewModel(
            practiceFeatureRepository: PracticeFeatureRepository,
            commonRepository: CommonRepository,
            practiceFeatureEvents: PracticeFeatureEvents
        ): ViewModel = ReportViewModel(practiceFeatureRepository, commonRepository, practiceFeatureEvents)

        /**
         * Needs only the practice repository, the smallest dependency set in this map.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PracticeSolutionViewModel::class)
        fun providePracticeSolutionViewModel(
            practiceFeatureRepository: PracticeFeatureRepository
        ): ViewModel = PracticeSolutionViewModel(practiceFeatureRepository)
    }
}
