/*
 * Supplies FlashCardViewModel to Dagger, created through the shared AppViewModelFactory.
 */
package com.quadator.discover.flashcards.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.discover.flashcards.FlashCardActivity
import com.quadator.discover.flashcards.FlashCardViewModel
import dagger.Provides
import dagger.Module

@Module
class FlashCardActivityBuilderModule {

    @Provides
    fun provideViewModel(activity: FlashCardActivity, appViewModelFactory: AppViewModelFactory): FlashCardViewModel {
        // Scoped to the activity, so every injection within it receives the same instance, kept
        // across configuration changes.
        return ViewModelProvider(activity, appViewModelFactory).get(FlashCardViewModel::class.java)
    }
}
