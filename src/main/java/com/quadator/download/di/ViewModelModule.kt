package com.quadator.download.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.download.ui.DownloadViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * DownloadViewModel, which DownloadActivityModule gets from AppViewModelFactory, in the ViewModel map, keyed by
 * its class.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(DownloadViewModel::class)
    internal abstract fun bindDownloadViewModel(viewModel: DownloadViewModel): ViewModel
}
