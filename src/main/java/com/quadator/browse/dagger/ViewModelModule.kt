package com.quadator.browse.dagger

import androidx.lifecycle.ViewModel
import com.quadator.browse.viewmodel.BrowseViewModel
import com.quadator.browse.viewmodel.LevelsFAQsViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that BrowseActivityModule and LevelsFAQsActivityModule get from AppViewModelFactory, in the
 * ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BrowseViewModel::class)
    internal abstract fun bindBrowseViewModel(viewModel: BrowseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LevelsFAQsViewModel::class)
    internal abstract fun bindLevelsFAQsViewModel(viewModel: LevelsFAQsViewModel): ViewModel
}
