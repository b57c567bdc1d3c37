/*
 * Fills a map from view-model class to ViewModel, keyed by the class given to @ViewModelKey. Every
 * function returns the ViewModel supertype, so all nine entries land in one map multibinding. Each
 * entry calls its constructor directly with repositories, Moshi, the navigation helper or the
 * Application, which the component installing this module must supply. None of the providers is
 * scoped, so a new instance is built each time an entry is provided.
 */
package com.quadator.saved.dagger

import android.app.Application

import androidx.lifecycle.ViewModel

import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.saved.notebook.viewmodel.SavedNotesViewModel
import com.quadator.saved.notebook.viewmodel.ScreenshotGalleryViewModel
import com.quadator.saved.notebook.viewmodel.ScreenshotsViewModel
import com.quadator.saved.repository.SavedRepository
import com.quadator.saved.viewmodel.QuestionReportViewModel
import com.quadator.saved.viewmodel.SavedQuestionDetailViewModel
import com.quadator.saved.viewmodel.SavedQuestionViewModel
import com.quadator.saved.viewmodel.SavedSessionViewModel
import com.quadator.saved.viewmodel.SavedTestViewModel
import com.quadator.saved.viewmodel.SavedViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The saved view models that AppViewModelFactory creates for the screens' modules (SavedActivityModule,
 * ScreenshotGalleryActivityModule, ScreenshotsFragModule, SavedNotesFragModule, SavedQuestionFragModule,
 * SavedQuestionDetailFragModule, SavedSessionsFragModule, SavedTestsFragModule, QuestionReportFragModule).
 */
@Module
abstract class ViewModelModule {

    /**
     * The providers sit in the companion object because the module class is abstract and never
     * instantiated, so Dagger calls them without a module instance.
     */
    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(SavedViewModel::class)
        fun provideSavedViewModel(
            commonRepository: CommonRepository,
            savedRepository: SavedRepository,
            topologyRepository: TopologyRepository
        ): ViewModel = SavedViewModel(commonRepository, savedRepository, topologyRepository)

        /**
         * This is the only entry that takes the Application and the navigation helper. Its
         * constructor takes savedRepository before commonRepository, the reverse of
         * SavedViewModel's order.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ScreenshotGalleryViewModel::class)
        fun provideScreenshotGalleryViewModel(
            savedRepository: SavedRepository,
            commonRepository: CommonRepository,
            navigationHelper: NavigationInterface,
            moshi: Moshi,
            application: Application
        ): ViewModel = ScreenshotGalleryViewModel(savedRepository, commonRepository, navigationHelper, moshi, application)

        /**
         * Needs nothing but SavedRepository, as do the detail, test and report entries.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ScreenshotsViewModel::class)
        fun provideScreenshotsViewModel(savedRepository: SavedRepository): ViewModel =
            ScreenshotsViewModel(savedRepository)

        /**
         * Moshi is passed alongside the repository; SavedQuestionViewModel gets the same pair.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SavedNotesViewModel::class)
        fun provideSavedNotesViewModel(savedRepository: SavedRepository, moshi: Moshi): ViewModel =
            SavedNotesViewModel(savedRepository, moshi)

        @Provides
        @IntoMap
        @ViewModelKey(SavedQuestionViewModel::class)
        fun provideSavedQuestionViewModel(savedRepository: SavedRepository, moshi: Moshi): ViewModel =
            SavedQuestionViewModel(savedRepository, moshi)

        /**
         * Keyed separately from SavedQuestionViewModel, so the list and detail view models each
         * have their own class entry.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SavedQuestionDetailViewModel::class)
        fun provideSavedQuestionDetailViewModel(savedRepository: SavedRepository): ViewModel =
            SavedQuestionDetailViewModel(savedRepository)

        /**
         * Takes three dependencies, with commonRepository first as in SavedViewModel.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SavedSessionViewModel::class)
        fun provideSavedSessionViewModel(
            commonRepository: CommonRepository,
            savedRepository: SavedRepository,
            moshi: Moshi
        ): ViewModel = SavedSessionViewModel(commonRepository, savedRepository, moshi)

        @Provides
        @IntoMap
        @ViewModelKey(SavedTestViewModel::class)
        fun provideSavedTestViewModel(savedRepository: SavedRepository): ViewModel =
            SavedTestViewModel(savedRepository)

        /**
         * A ViewModelKey class that appears twice in one component fails the Dagger build, so each
         * class appears once.
         */
        @Provides
        @IntoMap
        @ViewModelKey(QuestionReportViewModel::class)
        fun provideQuestionReportViewModel(savedRepository: SavedRepository): ViewModel =
            QuestionReportViewModel(savedRepository)
    }
}
