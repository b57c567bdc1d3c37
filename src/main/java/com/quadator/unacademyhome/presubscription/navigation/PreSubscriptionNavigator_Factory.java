/*
 * Builds PreSubscriptionNavigator objects for Dagger from two providers, one for a Context and one
 * for a NavigationInterface. The providers are stored as given, and each get() call reads both of
 * them again and constructs a new navigator. Whether the context or navigator is shared across
 * calls therefore depends only on how those providers are scoped.
 */
package com.quadator.unacademyhome.presubscription.navigation;

import android.content.Context;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreSubscriptionNavigator_Factory implements Factory<PreSubscriptionNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationInterface> navigatorProvider;

  public PreSubscriptionNavigator_Factory(Provider<Context> contextProvider,
      Provider<NavigationInterface> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PreSubscriptionNavigator get() {
    return newInstance(contextProvider.get(), navigatorProvider.get());
  }

  public static PreSubscriptionNavigator_Factory create(Provider<Context> contextProvider,
      Provider<NavigationInterface> navigatorProvider) {
    return new PreSubscriptionNavigator_Factory(contextProvider, navigatorProvider);
  }

  /**
   * This static method builds the navigator from values that are already resolved, with no factory
   * object needed; get() delegates to it, so both paths construct the object the same way.
   */
  public static PreSubscriptionNavigator newInstance(Context context,
      NavigationInterface navigator) {
    return new PreSubscriptionNavigator(context, navigator);
  }
}
