package com.quadator.educator.seeAll.dagger

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.educator.seeAll.viewmodel.EducatorSeeAllViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view model that EducatorSeeAllActivityModule gets from AppViewModelFactory, in the ViewModel map.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(EducatorSeeAllViewModel::class)
    internal abstract fun bindEducatorSeeAllViewModel(viewModel: EducatorSeeAllViewModel): ViewModel
}
