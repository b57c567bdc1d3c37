/*
 * Supplies a WelcomeNavigator that WelcomeActivityModule builds from a Context and a
 * NavigationInterface. Each get call resolves the context provider, then the navigation provider,
 * and passes both to the static helper. The helper calls the module and throws
 * NullPointerException if it returns null.
 */
package com.quadator.presubscription.dagger;

import android.content.Context;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.presubscription.navigation.WelcomeNavigator;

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
    // Both providers are queried anew on every call, and the module method runs each time.
    return providesWelcomeNavigator(module, contextProvider.get(), navigatorProvider.get());
  }

  public static WelcomeNavigator providesWelcomeNavigator(WelcomeActivityModule instance,
      Context context, NavigationInterface navigator) {
    // Builds the navigator from values already in hand, without going through providers. The
    // instance must be non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesWelcomeNavigator(context, navigator));
  }

  /**
   * Equivalent to the constructor, with no checks on the arguments.
   */
  public static WelcomeActivityModule_ProvidesWelcomeNavigatorFactory create(WelcomeActivityModule module, Provider<Context> contextProvider, Provider<NavigationInterface> navigatorProvider) {
    return new WelcomeActivityModule_ProvidesWelcomeNavigatorFactory(module, contextProvider, navigatorProvider);
  }
}
