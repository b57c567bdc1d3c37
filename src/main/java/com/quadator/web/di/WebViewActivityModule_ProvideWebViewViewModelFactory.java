/*
 * A Dagger factory that produces a WebViewViewModel by passing a WebViewActivity and an
 * AppViewModelFactory to WebViewActivityModule.provideWebViewViewModel. Each get reads both
 * providers again and keeps no instance of its own. The static method does the same work for a
 * caller that already holds the module and both arguments.
 */
package com.quadator.web.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.web.ui.WebViewActivity;
import com.quadator.web.viewmodel.WebViewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewActivityModule_ProvideWebViewViewModelFactory implements Factory<WebViewViewModel> {
  private final WebViewActivityModule module;

  private final Provider<WebViewActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public WebViewActivityModule_ProvideWebViewViewModelFactory(WebViewActivityModule module,
      Provider<WebViewActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WebViewViewModel get() {
    // The activity provider is read before the factory provider, matching the parameter order of
    // the module method.
    return provideWebViewViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static WebViewViewModel provideWebViewViewModel(WebViewActivityModule instance,
      WebViewActivity activity, AppViewModelFactory factory) {
    // A null result from the module method becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewViewModel(activity, factory));
  }

  public static WebViewActivityModule_ProvideWebViewViewModelFactory create(WebViewActivityModule module, Provider<WebViewActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new WebViewActivityModule_ProvideWebViewViewModelFactory(module, activityProvider, factoryProvider);
  }
}
