/*
 * Dagger bindings for WebViewActivity: the view model comes from the activity's ViewModelProvider,
 * and the redirection helper is assembled from app navigation, the deeplink delegate and an
 * unscoped whitelist helper.
 */
package com.quadator.web.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface
import com.quadator.web.helper.WebViewRedirectionHelper
import com.quadator.web.helper.WhitelistedUrlPathsHelper
import com.quadator.web.ui.WebViewActivity
import com.quadator.web.viewmodel.WebViewViewModel
import dagger.Module
import dagger.Provides

@Module
class WebViewActivityModule {

    @Provides
    fun provideWebViewViewModel(
        activity: WebViewActivity,
        factory: AppViewModelFactory,
    ): WebViewViewModel {
        // Going through ViewModelProvider keyed to the activity returns the same view model across
        // injections while the activity's store lives, instead of a fresh instance.
        return ViewModelProvider(activity, factory)[WebViewViewModel::class.java]
    }

    @Provides
    fun providesWebViewRedirectionHelper(
        appNavigationInterface: AppNavigationInterface,
        deeplinkDelegateInterface: DeeplinkDelegateInterface,
        whitelistedUrlPathsHelper: WhitelistedUrlPathsHelper,
    ): WebViewRedirectionHelper =
        WebViewRedirectionHelper(appNavigationInterface,
            deeplinkDelegateInterface,
            whitelistedUrlPathsHelper)

    @Provides
    fun providesWhitelistUrlHelper(): WhitelistedUrlPathsHelper = WhitelistedUrlPathsHelper()
}
