package com.quadator.feedback.common.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.feedback.freetrial.FreeTrialFeedbackViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (FreeTrialFeedbackModule asks it
 * for FreeTrialFeedbackViewModel), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(FreeTrialFeedbackViewModel::class)
    internal abstract fun bindFreeTrialFeedbackViewModel(viewModel: FreeTrialFeedbackViewModel): ViewModel
}
