/*
 * A Dagger factory that produces a WebNavigation by calling
 * WebNavigationModule.providesWebViewNavigation with an AppResourceInterface taken from its
 * provider. get asks the provider again on every call and keeps no instance of its own. The static
 * method lets a caller pass the module and dependency directly, without providers.
 */
package com.quadator.web.di;

import com.quadator.consumption.basestylemodule.applicationHelpers.AppResourceInterface;
import com.quadator.web.api.WebNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebNavigationModule_ProvidesWebViewNavigationFactory implements Factory<WebNavigation> {
  private final WebNavigationModule module;

  private final Provider<AppResourceInterface> appResourceInterfaceProvider;

  public WebNavigationModule_ProvidesWebViewNavigationFactory(WebNavigationModule module,
      Provider<AppResourceInterface> appResourceInterfaceProvider) {
    this.module = module;
    this.appResourceInterfaceProvider = appResourceInterfaceProvider;
  }

  @Override
  public WebNavigation get() {
    return providesWebViewNavigation(module, appResourceInterfaceProvider.get());
  }

  public static WebNavigation providesWebViewNavigation(WebNavigationModule instance,
      AppResourceInterface appResourceInterface) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this binding never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewNavigation(appResourceInterface));
  }

  public static WebNavigationModule_ProvidesWebViewNavigationFactory create(WebNavigationModule module, Provider<AppResourceInterface> appResourceInterfaceProvider) {
    return new WebNavigationModule_ProvidesWebViewNavigationFactory(module, appResourceInterfaceProvider);
  }
}
