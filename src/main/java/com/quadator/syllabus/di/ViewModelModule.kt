/*
 * Fills the ViewModel map with one entry per syllabus view model, keyed by its class through
 * ViewModelKey, so code holding the map can build any of them given only the class. Each provider
 * takes the view model's dependencies as parameters, and the graph that installs this module must
 * bind every one of them or the build fails. No entry is scoped, so each resolution of a binding
 * constructs a new view model. Adding a view model means adding one more provider with its own
 * key; a repeated key within one graph fails the build.
 */
package com.quadator.syllabus.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.syllabus.helpers.RecentSearchHelper
import com.quadator.syllabus.repository.SyllabusRepository
import com.quadator.syllabus.viewmodel.LessonsTabViewModel
import com.quadator.syllabus.viewmodel.PracticeQuestionCountBSViewModel
import com.quadator.syllabus.viewmodel.SyllabusCourseTabViewModel
import com.quadator.syllabus.viewmodel.SyllabusEnrolledCoursesViewModel
import com.quadator.syllabus.viewmodel.SyllabusHomeViewModel
import com.quadator.syllabus.viewmodel.SyllabusSearchQueryViewModel
import com.quadator.syllabus.viewmodel.SyllabusSeeAllViewModel
import com.quadator.syllabus.viewmodel.SyllabusStartLearningTabViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.notes.api.NotesApi
import com.squareup.moshi.Moshi
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel
import com.quadator.syllabus.viewmodel.SyllabusSearchMainViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (SyllabusSearchMainViewModel, LessonsTabViewModel, SyllabusMainViewModel and the home, start learning, tab, search, see-all and practice sheet ones), in the ViewModel map,
 * keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    /**
     * The providers live in the companion object so Dagger can call them statically; the abstract
     * module itself is never instantiated.
     */
    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(SyllabusSearchMainViewModel::class)
        fun provideSyllabusSearchMainViewModel(
            appSharedPreference: AppSharedPreference,
            commonRepository: CommonRepository,
            recentSearchHelper: RecentSearchHelper,
            topologyRepository: TopologyRepository,
            userRepository: UserRepository
        ): ViewModel = SyllabusSearchMainViewModel(
            appSharedPreference, commonRepository, recentSearchHelper, topologyRepository, userRepository
        )

        /**
         * Needs only the two repositories. The arguments are positional, so they must follow
         * LessonsTabViewModel's constructor order.
         */
        @Provides
        @IntoMap
        @ViewModelKey(LessonsTabViewModel::class)
        fun provideLessonsTabViewModel(
            commonRepository: CommonRepository,
            syllabusRepository: SyllabusRepository
        ): ViewModel = LessonsTabViewModel(commonRepository, syllabusRepository)

        /**
         * OfflineCentreSubscriptionApi, like every other parameter here, must be bound in the
         * graph that installs this module, or the build fails.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SyllabusMainViewModel::class)
        fun provideSyllabusMainViewModel(
            appSharedPreference: AppSharedPreference,
            commonRepository: CommonRepository,
            topologyRepository: TopologyRepository,
            userRepository: UserRepository,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = SyllabusMainViewModel(
            appSharedPreference, commonRepository, topologyRepository, userRepository, offlineCentreSubscriptionApi
        )

        /**
         * The return type is ViewModel because every map value must share the map's value type.
         * The key carries the concrete class.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SyllabusCourseTabViewModel::class)
        fun provideSyllabusCourseTabViewModel(
            syllabusRepository: SyllabusRepository
        ): ViewModel = SyllabusCourseTabViewModel(syllabusRepository)

        /**
         * Takes the same single dependency as the course tab entry; only the key and the
         * constructed class differ.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SyllabusEnrolledCoursesViewModel::class)
        fun provideSyllabusEnrolledCoursesViewModel(
            syllabusRepository: SyllabusRepository
        ): ViewModel = SyllabusEnrolledCoursesViewModel(syllabusRepository)

        /**
         * Unlike the search main entry, this one needs no AppSharedPreference or
         * RecentSearchHelper, only the two repositories.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SyllabusSearchQueryViewModel::class)
        fun provideSyllabusSearchQueryViewModel(
            commonRepository: CommonRepository,
            syllabusRepository: SyllabusRepository
        ): ViewModel = SyllabusSearchQueryViewModel(commonRepository, syllabusRepository)

        /**
         * Passes three repositories in SyllabusSeeAllViewModel's constructor order: common, user,
         * then syllabus.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SyllabusSeeAllViewModel::class)
        fun provideSyllabusSeeAllViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            syllabusRepository: SyllabusRepository
        ): ViewModel = SyllabusSeeAllViewModel(commonRepository, userRepository, syllabusRepository)

        /**
         * Has no dependencies, yet still needs an entry so this view model can be looked up by its
         * class like the others.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PracticeQuestionCountBSViewModel::class)
        fun providePracticeQuestionCountBSViewModel(): ViewModel = PracticeQuestionCountBSViewModel()

        /**
         * NavigationInterface is resolved from the graph under that exact type and handed to the
         * view model as its navigation helper.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SyllabusHomeViewModel::class)
        fun provideSyllabusHomeViewModel(
            syllabusRepository: SyllabusRepository,
            navigationHelper: NavigationInterface
        ): ViewModel = SyllabusHomeViewModel(syllabusRepository, navigationHelper)

        /**
         * The widest entry, with six dependencies including Moshi for JSON and the notes and
         * educator profile APIs. Every one must be bound where this module is installed.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SyllabusStartLearningTabViewModel::class)
        fun provideSyllabusStartLearningTabViewModel(
            syllabusRepository: SyllabusRepository,
            moshi: Moshi,
            navigationHelper: NavigationInterface,
            commonRepository: CommonRepository,
            notesApi: NotesApi,
            educatorProfileNavigation: EducatorProfileNavigation
        ): ViewModel = SyllabusStartLearningTabViewModel(
            syllabusRepository, moshi, navigationHelper, commonRepository, notesApi, educatorProfileNavigation
        )
    }
}
