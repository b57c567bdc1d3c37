package com.quadator.livementorship.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.livementorship.feedback.RCFeedbackViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (RCFeedbackViewModel), in the ViewModel map,
 * keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RCFeedbackViewModel::class)
    internal abstract fun bindRCFeedbackViewModel(viewModel: RCFeedbackViewModel): ViewModel
}
