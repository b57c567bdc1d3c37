/*
 * Supplies a PreSubscriptionNavigator by resolving a Context and a NavigationInterface from their
 * providers and handing both to PreSubscriptionFragmentModule.providesPreSubscriptionNavigator.
 * The constructor and create() only store the module and the two providers. Resolution happens
 * again on each get() call, and a null result from the module is turned into an exception.
 */
package com.quadator.unacademyhome.di.module;

import android.content.Context;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionFragmentModule_ProvidesPreSubscriptionNavigatorFactory implements Factory<PreSubscriptionNavigator> {
  private final PreSubscriptionFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationInterface> navigatorProvider;

  public PreSubscriptionFragmentModule_ProvidesPreSubscriptionNavigatorFactory(
      PreSubscriptionFragmentModule module, Provider<Context> contextProvider,
      Provider<NavigationInterface> navigatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PreSubscriptionNavigator get() {
    // The context is requested before the navigation interface, and both are requested anew on
    // every call.
    return providesPreSubscriptionNavigator(module, contextProvider.get(), navigatorProvider.get());
  }

  public static PreSubscriptionFragmentModule_ProvidesPreSubscriptionNavigatorFactory create(
      PreSubscriptionFragmentModule module, Provider<Context> contextProvider,
      Provider<NavigationInterface> navigatorProvider) {
    return new PreSubscriptionFragmentModule_ProvidesPreSubscriptionNavigatorFactory(module, contextProvider, navigatorProvider);
  }

  public static PreSubscriptionNavigator providesPreSubscriptionNavigator(
      PreSubscriptionFragmentModule instance, Context context,
      NavigationInterface navigationInterface) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of returning a null navigator.
    return Preconditions.checkNotNull(instance.providesPreSubscriptionNavigator(context, navigationInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
