package com.quadator.web.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.oldNetworkingModule.interfaces.AuthInterface
import com.quadator.web.usecase.WhiteListedUrlPathsUseCase
import com.quadator.web.viewmodel.WebViewViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * WebViewViewModel, which WebViewActivityModule gets from AppViewModelFactory, in the ViewModel map, keyed by its
 * class.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(WebViewViewModel::class)
        fun provideWebViewViewModel(
            whiteListedUrlPathsUseCase: WhiteListedUrlPathsUseCase,
            authInterface: AuthInterface,
            commonRepository: CommonRepository
        ): ViewModel = WebViewViewModel(whiteListedUrlPathsUseCase, authInterface, commonRepository)
    }
}
