/*
 * Contributes the notes screens' view models to the multibound ViewModel map. Each entry is keyed
 * by its class through @ViewModelKey and built by a provider that takes its constructor's
 * dependencies from the Dagger graph. Because the map is multibound, these entries merge with the
 * entries other modules add to the same map. None of the providers carries a scope, so Dagger runs
 * the provider again for each request it serves, giving a fresh instance every time rather than a
 * shared one.
 */
package com.quadator.notes.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.notes.api.NotesNavigation
import com.quadator.notes.events.NotesEvents
import com.quadator.notes.notepdp.NoteDetailViewModel
import com.quadator.notes.notepdp.analytics.NotesPdpEventsInterface
import com.quadator.notes.notepdp.repo.NoteDetailRepository
import com.quadator.notes.repo.NotesFeedbackRepository
import com.quadator.notes.repo.NotesRepository
import com.quadator.notes.viewmodel.NotesErrorViewModel
import com.quadator.notes.viewmodel.NotesFeedbackViewModel
import com.quadator.notes.viewmodel.NotesViewModel
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.setup.api.AddressNavigation
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (NotesViewModel, NotesFeedbackViewModel,
 * NotesErrorViewModel, NoteDetailViewModel: the activity modules ask the factory for them), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    /**
     * The providers sit in the companion so Dagger can call them as static-style functions while
     * the module class itself stays abstract and is never instantiated.
     */
    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(NotesViewModel::class)
        fun provideNotesViewModel(
            notesRepository: NotesRepository,
            appSharedPreference: AppSharedPreference,
            moshi: Moshi,
            navigationHelper: NavigationInterface,
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            notesEvents: NotesEvents
        ): ViewModel = NotesViewModel(
            notesRepository, appSharedPreference, moshi, navigationHelper, userRepository, commonRepository, notesEvents
        )

        /**
         * Every entry needs its own key class, because two contributions under one key in the same
         * map fail the graph build.
         */
        @Provides
        @IntoMap
        @ViewModelKey(NotesFeedbackViewModel::class)
        fun provideNotesFeedbackViewModel(
            feedbackRepository: NotesFeedbackRepository,
            notesEvents: NotesEvents,
            commonRepository: CommonRepository
        ): ViewModel = NotesFeedbackViewModel(feedbackRepository, notesEvents, commonRepository)

        /**
         * Takes the same three dependencies as the feedback provider, and the parameter is named
         * feedbackRepository here too; only the constructed class and the map key differ.
         */
        @Provides
        @IntoMap
        @ViewModelKey(NotesErrorViewModel::class)
        fun provideNotesErrorViewModel(
            feedbackRepository: NotesFeedbackRepository,
            notesEvents: NotesEvents,
            commonRepository: CommonRepository
        ): ViewModel = NotesErrorViewModel(feedbackRepository, notesEvents, commonRepository)

        /**
         * Needs NavigationInterface plus the notes, payment and address navigation types and the
         * analytics interface, so the component installing this module must bind every one of them
         * or the graph will not build. Arguments reach the constructor in the order declared.
         */
        @Provides
        @IntoMap
        @ViewModelKey(NoteDetailViewModel::class)
        fun provideNoteDetailViewModel(
            commonRepository: CommonRepository,
            repository: NoteDetailRepository,
            ttuCommonRepo: TtuCommonRepo,
            navigator: NavigationInterface,
            notesNavigation: NotesNavigation,
            paymentNavigation: PaymentNavigation,
            addressNavigation: AddressNavigation,
            events: NotesPdpEventsInterface
        ): ViewModel = NoteDetailViewModel(
            commonRepository, repository, ttuCommonRepo, navigator, notesNavigation, paymentNavigation,
            addressNavigation, events
        )
    }
}
