package com.quadator.web.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.web.viewmodel.WebViewViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * WebViewViewModel, which WebViewActivityModule gets from AppViewModelFactory, in the ViewModel map, keyed by its
 * class.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(WebViewViewModel::class)
    internal abstract fun bindWebViewViewModel(viewModel: WebViewViewModel): ViewModel
}
