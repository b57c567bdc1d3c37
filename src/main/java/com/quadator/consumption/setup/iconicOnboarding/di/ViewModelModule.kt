package com.quadator.consumption.setup.iconicOnboarding.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.MentorAssigningViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (MentorAssigningViewModel), in the ViewModel map,
 * keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MentorAssigningViewModel::class)
    internal abstract fun bindMentorAssigningViewModel(viewModel: MentorAssigningViewModel): ViewModel
}
