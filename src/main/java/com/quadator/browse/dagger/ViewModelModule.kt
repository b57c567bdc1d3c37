package com.quadator.browse.dagger

import androidx.lifecycle.ViewModel
import com.quadator.browse.viewmodel.BatchesViewModel
import com.quadator.browse.viewmodel.BrowseHomeBatchesViewModel
import com.quadator.browse.viewmodel.BrowseHomeCoursesViewModel
import com.quadator.browse.viewmodel.BrowseHomeEducatorsViewModel
import com.quadator.browse.viewmodel.BrowseViewModel
import com.quadator.browse.viewmodel.CoursesViewModel
import com.quadator.browse.viewmodel.LevelsFAQsViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that BrowseActivityModule, LevelsFAQsActivityModule and the browse fragments' modules get from
 * AppViewModelFactory, in the ViewModel map, keyed by their classes.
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

    @Binds
    @IntoMap
    @ViewModelKey(BatchesViewModel::class)
    internal abstract fun bindBatchesViewModel(viewModel: BatchesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrowseHomeBatchesViewModel::class)
    internal abstract fun bindBrowseHomeBatchesViewModel(viewModel: BrowseHomeBatchesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrowseHomeCoursesViewModel::class)
    internal abstract fun bindBrowseHomeCoursesViewModel(viewModel: BrowseHomeCoursesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrowseHomeEducatorsViewModel::class)
    internal abstract fun bindBrowseHomeEducatorsViewModel(viewModel: BrowseHomeEducatorsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CoursesViewModel::class)
    internal abstract fun bindCoursesViewModel(viewModel: CoursesViewModel): ViewModel
}
