package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.epoxy.controller.SavedQuestionDetailController
import com.quadator.saved.ui.fragments.SavedQuestionDetailFragment
import com.quadator.saved.viewmodel.SavedQuestionDetailViewModel

class SavedQuestionDetailFragModule {

    fun provideEpoxyController(fragment: SavedQuestionDetailFragment): SavedQuestionDetailController {
        return SavedQuestionDetailController(fragment)
    }

    fun provideSavedQuestionViewModel(
        fragment: SavedQuestionDetailFragment,
        factory: AppViewModelFactory
    ): SavedQuestionDetailViewModel {
        return ViewModelProvider(
            fragment,
            factory
        )[SavedQuestionDetailViewModel::class.java]
    }
}
