/*
 * Dagger module for SavedQuestionsFragment that builds SavedQuestionController and gets
 * SavedQuestionViewModel, each cached per fragment scope. The SavedActivity it needs must be bound
 * by an enclosing component.
 */
package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.epoxy.controller.SavedQuestionController
import com.quadator.saved.ui.SavedActivity
import com.quadator.saved.ui.fragments.SavedQuestionsFragment
import com.quadator.saved.viewmodel.SavedQuestionViewModel
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.FragmentScope

@Module
class SavedQuestionFragModule {

    @Provides
    @FragmentScope
    fun provideEpoxyController(
        context: SavedActivity,
        fragment: SavedQuestionsFragment
    ): SavedQuestionController {
        // The fragment fills two separate constructor parameters after the activity.
        return SavedQuestionController(context, fragment, fragment)
    }

    @Provides
    @FragmentScope
    fun provideSavedQuestionViewModel(
        fragment: SavedQuestionsFragment,
        factory: AppViewModelFactory
    ): SavedQuestionViewModel {
        // Unlike the notes ViewModel, this one is keyed on the fragment, so its state is dropped
        // when the fragment is destroyed and is not shared with other fragments.
        return ViewModelProvider(
            fragment,
            factory
        )[SavedQuestionViewModel::class.java]
    }
}
