/*
 * Supplies a NavigationHelper by calling
 * PreSubscriptionApiBuilderModule.provideNavigationHelperInterface, which takes no inputs, so the
 * module reference is the only state held.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.api.interfaces.NavigationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvideNavigationHelperInterfaceFactory implements Factory<NavigationHelper> {
  private final PreSubscriptionApiBuilderModule module;

  public PreSubscriptionApiBuilderModule_ProvideNavigationHelperInterfaceFactory(
      PreSubscriptionApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public NavigationHelper get() {
    return provideNavigationHelperInterface(module);
  }

  public static NavigationHelper provideNavigationHelperInterface(
      PreSubscriptionApiBuilderModule instance) {
    // A null return from the module method ends in a NullPointerException here. Otherwise each
    // call yields whatever object the module hands back, and nothing is stored in this class.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationHelperInterface());
  }

  public static PreSubscriptionApiBuilderModule_ProvideNavigationHelperInterfaceFactory create(PreSubscriptionApiBuilderModule module) {
    return new PreSubscriptionApiBuilderModule_ProvideNavigationHelperInterfaceFactory(module);
  }
}
