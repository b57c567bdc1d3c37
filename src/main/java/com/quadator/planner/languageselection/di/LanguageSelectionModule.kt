/*
 * Dagger module that supplies the language selection view model, built through
 * AppViewModelFactory.
 */
package com.quadator.planner.languageselection.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.languageselection.LanguageSelectionActivity
import com.quadator.planner.languageselection.LanguageSelectionViewModel
import dagger.Module
import dagger.Provides

@Module
class LanguageSelectionModule {

    @Provides
    fun providesLanguageSelectionActivityViewModel(
        languageSelectionActivity: LanguageSelectionActivity,
        appViewModelFactory: AppViewModelFactory,
    ): LanguageSelectionViewModel {
        // ViewModelProvider returns the instance already held for this activity if there is one,
        // so repeated injections share it.
        return ViewModelProvider(
            languageSelectionActivity,
            appViewModelFactory
        ).get(LanguageSelectionViewModel::class.java)
    }
}
