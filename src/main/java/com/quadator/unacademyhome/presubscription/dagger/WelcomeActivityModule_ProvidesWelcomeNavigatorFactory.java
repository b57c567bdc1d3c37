/*
 * Supplies a WelcomeNavigator that WelcomeActivityModule builds from a Context and a
 * NavigationInterface. get() fetches the context first and the navigation interface second. The
 * static providesWelcomeNavigator then calls the module with them and rejects a null result with a
 * NullPointerException. Any Provider<Context> can fill the context slot, including
 * WelcomeActivityModule_ProvideContextFactory, since it implements Factory<Context>.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import android.content.Context;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.presubscription.navigation.WelcomeNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeActivityModule_ProvidesWelcomeNavigatorFactory implements Factory<WelcomeNavigator> {
  private final WelcomeActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationInterface> navigatorProvider;

  public WelcomeActivityModule_ProvidesWelcomeNavigatorFactory(WelcomeActivityModule module,
      Provider<Context> contextProvider, Provider<NavigationInterface> navigatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public WelcomeNavigator get() {
    // Each call fetches new values from both providers and asks the module again, so this factory
    // caches no navigator.
    return providesWelcomeNavigator(module, contextProvider.get(), navigatorProvider.get());
  }

  public static WelcomeNavigator providesWelcomeNavigator(WelcomeActivityModule instance,
      Context context, NavigationInterface navigator) {
    WelcomeNavigator welcomeNavigator = instance.providesWelcomeNavigator(context, navigator);
    Preconditions.checkNotNull(welcomeNavigator, "Cannot return null from a non-@Nullable @Provides method");
    return welcomeNavigator;
  }

  public static WelcomeActivityModule_ProvidesWelcomeNavigatorFactory create(WelcomeActivityModule module, Provider<Context> contextProvider, Provider<NavigationInterface> navigatorProvider) {
    return new WelcomeActivityModule_ProvidesWelcomeNavigatorFactory(module, contextProvider, navigatorProvider);
  }
}
