/*
 * Contributes three entries to the ViewModel map, keyed by class through ViewModelKey. Each entry
 * is built by a @Provides method that passes its repository, events and preferences arguments
 * straight to the view model's constructor. None of the methods carries a scope, so a new instance
 * is built each time the map's provider for a key is called.
 */
package com.quadator.consumption.setup.iconicOnboarding.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionRepository
import com.quadator.consumption.setup.iconicOnboarding.IconicOnboardingEvents
import com.quadator.consumption.setup.iconicOnboarding.repository.IconicOnboardingRepository
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.IconicDetailViewModel
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.IconicIntroViewModel
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.MentorAssigningViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (MentorAssigningViewModel,
 * IconicDetailViewModel, IconicIntroViewModel), in the ViewModel map,
 * keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(MentorAssigningViewModel::class)
        fun provideMentorAssigningViewModel(
            commonRepository: CommonRepository,
            iconicOnboardingRepository: IconicOnboardingRepository,
            iconicOnboardingEvents: IconicOnboardingEvents,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            addressRepository: AddressCollectionRepository
        ): ViewModel = MentorAssigningViewModel(
            commonRepository, iconicOnboardingRepository, iconicOnboardingEvents, sharedPreferenceSingleton,
            addressRepository
        )

        /**
         * Arguments are passed by position, so their order must follow IconicDetailViewModel's
         * constructor: common repository, user repository, preferences, onboarding repository,
         * events.
         */
        @Provides
        @IntoMap
        @ViewModelKey(IconicDetailViewModel::class)
        fun provideIconicDetailViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            iconicOnboardingRepository: IconicOnboardingRepository,
            iconicOnboardingEvents: IconicOnboardingEvents
        ): ViewModel = IconicDetailViewModel(
            commonRepository, userRepository, sharedPreferenceSingleton, iconicOnboardingRepository,
            iconicOnboardingEvents
        )

        /**
         * The smallest of the three: it takes only the common and onboarding repositories and the
         * events object, with no preferences or address repository.
         */
        @Provides
        @IntoMap
        @ViewModelKey(IconicIntroViewModel::class)
        fun provideIconicIntroViewModel(
            commonRepository: CommonRepository,
            iconicOnboardingRepository: IconicOnboardingRepository,
            iconicOnboardingEvents: IconicOnboardingEvents
        ): ViewModel = IconicIntroViewModel(commonRepository, iconicOnboardingRepository, iconicOnboardingEvents)
    }
}
