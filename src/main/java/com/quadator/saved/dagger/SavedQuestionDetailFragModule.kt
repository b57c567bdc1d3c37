/*
 * Dagger module for SavedQuestionDetailFragment. It supplies a controller built from the fragment
 * alone and a ViewModel made through the app factory, both once per fragment scope.
 */
package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.epoxy.controller.SavedQuestionDetailController
import com.quadator.saved.ui.fragments.SavedQuestionDetailFragment
import com.quadator.saved.viewmodel.SavedQuestionDetailViewModel
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.FragmentScope

@Module
class SavedQuestionDetailFragModule {

    @Provides
    @FragmentScope
    fun provideEpoxyController(fragment: SavedQuestionDetailFragment): SavedQuestionDetailController {
        return SavedQuestionDetailController(fragment)
    }

    @Provides
    @FragmentScope
    fun provideSavedQuestionViewModel(
        fragment: SavedQuestionDetailFragment,
        factory: AppViewModelFactory
    ): SavedQuestionDetailViewModel {
        // The ViewModel is keyed on the fragment, so it lives with this fragment and is cleared
        // with it rather than with the activity; other fragments in the same activity do not share
        // it.
        return ViewModelProvider(
            fragment,
            factory
        )[SavedQuestionDetailViewModel::class.java]
    }
}
