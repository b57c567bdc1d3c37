package com.quadator.unacademyhome.educator.dagger

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.unacademyhome.educator.viewmodel.EducatorFollowListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * EducatorFollowListActivityModule gets EducatorFollowListViewModel from AppViewModelFactory, which
 * makes it from this map entry, keyed by its class.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(EducatorFollowListViewModel::class)
    internal abstract fun bindEducatorFollowListViewModel(viewModel: EducatorFollowListViewModel): ViewModel
}
