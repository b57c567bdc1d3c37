/*
 * Supplies an UnlockNavigation from HomeApiBuilderModule.provideUnlockNavigation, which takes no
 * inputs, so only the module is stored.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.unlock.UnlockNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvideUnlockNavigationFactory implements Factory<UnlockNavigation> {
  private final HomeApiBuilderModule module;

  public HomeApiBuilderModule_ProvideUnlockNavigationFactory(HomeApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public UnlockNavigation get() {
    return provideUnlockNavigation(module);
  }

  public static UnlockNavigation provideUnlockNavigation(HomeApiBuilderModule instance) {
    // A null returned by the module raises NullPointerException here. A non-null value is returned
    // unchanged and is not cached, so every get repeats the call.
    return Preconditions.checkNotNullFromProvides(instance.provideUnlockNavigation());
  }

  public static HomeApiBuilderModule_ProvideUnlockNavigationFactory create(HomeApiBuilderModule module) {
    return new HomeApiBuilderModule_ProvideUnlockNavigationFactory(module);
  }
}
