/*
 * A Dagger factory that produces a WebViewRedirectionHelper from three inputs: app navigation, a
 * deeplink delegate and a WhitelistedUrlPathsHelper. get reads each provider and passes the values
 * to WebViewActivityModule.providesWebViewRedirectionHelper; nothing is kept between calls. A
 * WebViewActivityModule_ProvidesWhitelistUrlHelperFactory matches the type of the third provider,
 * so the two factories can be chained.
 */
package com.quadator.web.di;

import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface;
import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface;
import com.quadator.web.helper.WebViewRedirectionHelper;
import com.quadator.web.helper.WhitelistedUrlPathsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewActivityModule_ProvidesWebViewRedirectionHelperFactory implements Factory<WebViewRedirectionHelper> {
  private final WebViewActivityModule module;

  private final Provider<AppNavigationInterface> appNavigationInterfaceProvider;

  private final Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider;

  /**
   * Supplies the whitelist helper; its type matches what
   * WebViewActivityModule_ProvidesWhitelistUrlHelperFactory produces.
   */
  private final Provider<WhitelistedUrlPathsHelper> whitelistedUrlPathsHelperProvider;

  public WebViewActivityModule_ProvidesWebViewRedirectionHelperFactory(WebViewActivityModule module,
      Provider<AppNavigationInterface> appNavigationInterfaceProvider,
      Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider,
      Provider<WhitelistedUrlPathsHelper> whitelistedUrlPathsHelperProvider) {
    this.module = module;
    this.appNavigationInterfaceProvider = appNavigationInterfaceProvider;
    this.deeplinkDelegateInterfaceProvider = deeplinkDelegateInterfaceProvider;
    this.whitelistedUrlPathsHelperProvider = whitelistedUrlPathsHelperProvider;
  }

  @Override
  public WebViewRedirectionHelper get() {
    // The providers are read left to right in parameter order, once each per call, so two calls
    // can get different inputs if the providers return new objects.
    return providesWebViewRedirectionHelper(module, appNavigationInterfaceProvider.get(), deeplinkDelegateInterfaceProvider.get(), whitelistedUrlPathsHelperProvider.get());
  }

  public static WebViewRedirectionHelper providesWebViewRedirectionHelper(
      WebViewActivityModule instance, AppNavigationInterface appNavigationInterface,
      DeeplinkDelegateInterface deeplinkDelegateInterface,
      WhitelistedUrlPathsHelper whitelistedUrlPathsHelper) {
    // The module's result is checked for null; a null becomes a NullPointerException here instead
    // of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewRedirectionHelper(appNavigationInterface, deeplinkDelegateInterface, whitelistedUrlPathsHelper));
  }

  /**
   * Only stores the module and the providers; no provider is read until get runs.
   */
  public static WebViewActivityModule_ProvidesWebViewRedirectionHelperFactory create(WebViewActivityModule module, Provider<AppNavigationInterface> appNavigationInterfaceProvider, Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider, Provider<WhitelistedUrlPathsHelper> whitelistedUrlPathsHelperProvider) {
    return new WebViewActivityModule_ProvidesWebViewRedirectionHelperFactory(module, appNavigationInterfaceProvider, deeplinkDelegateInterfaceProvider, whitelistedUrlPathsHelperProvider);
  }
}
