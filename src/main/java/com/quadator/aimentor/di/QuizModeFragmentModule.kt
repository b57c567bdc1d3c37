/*
 * Dagger module that obtains QuizModeViewModel from the fragment's ViewModelStore through the
 * shared AppViewModelFactory.
 */
package com.quadator.aimentor.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.aimentor.ui.AIMQuizLoaderFragment
import com.quadator.aimentor.viewmodel.QuizModeViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

/**
 * Provides the [com.quadator.aimentor.viewmodel.QuizModeViewModel] scoped to
 * [AIMQuizLoaderFragment].
 */
@Module
class QuizModeFragmentModule {

    /**
     * ViewModelProvider creates the view model once per store, so every injection during the
     * fragment's life returns that instance.
     */
    @Provides
    fun provideAimQuizModeViewModel(
        fragment: AIMQuizLoaderFragment,
        factory: AppViewModelFactory,
    ): QuizModeViewModel =
        ViewModelProvider(fragment, factory)[QuizModeViewModel::class.java]
}
