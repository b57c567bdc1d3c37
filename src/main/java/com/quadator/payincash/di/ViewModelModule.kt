package com.quadator.payincash.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.payincash.viewModels.PicViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * PicViewModel, which PayInCashActivityModule gets from AppViewModelFactory, in the ViewModel map, keyed by its
 * class.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PicViewModel::class)
    internal abstract fun bindPicViewModel(viewModel: PicViewModel): ViewModel
}
