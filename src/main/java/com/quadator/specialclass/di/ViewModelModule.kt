package com.quadator.specialclass.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.specialclass.viewmodel.DownloadClassPdfBSViewModel
import com.quadator.specialclass.viewmodel.DownloadClassVideoBSViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that the download bottom sheets' modules get from AppViewModelFactory, in the
 * ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(DownloadClassPdfBSViewModel::class)
    internal abstract fun bindDownloadClassPdfBSViewModel(viewModel: DownloadClassPdfBSViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DownloadClassVideoBSViewModel::class)
    internal abstract fun bindDownloadClassVideoBSViewModel(viewModel: DownloadClassVideoBSViewModel): ViewModel
}
