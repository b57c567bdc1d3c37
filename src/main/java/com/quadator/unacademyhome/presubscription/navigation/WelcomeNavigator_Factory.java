/*
 * Builds WelcomeNavigator objects for Dagger from a Context provider and a NavigationInterface
 * provider. Every get() constructs a new WelcomeNavigator and reads each provider once per call,
 * so any sharing of instances comes only from how those providers are scoped.
 */
package com.quadator.unacademyhome.presubscription.navigation;

import android.content.Context;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeNavigator_Factory implements Factory<WelcomeNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationInterface> navigatorProvider;

  public WelcomeNavigator_Factory(Provider<Context> contextProvider,
      Provider<NavigationInterface> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public WelcomeNavigator get() {
    return newInstance(contextProvider.get(), navigatorProvider.get());
  }

  /**
   * create() only wraps the providers; nothing is read from them until get() is called.
   */
  public static WelcomeNavigator_Factory create(Provider<Context> contextProvider,
      Provider<NavigationInterface> navigatorProvider) {
    return new WelcomeNavigator_Factory(contextProvider, navigatorProvider);
  }

  public static WelcomeNavigator newInstance(Context context, NavigationInterface navigator) {
    return new WelcomeNavigator(context, navigator);
  }
}
