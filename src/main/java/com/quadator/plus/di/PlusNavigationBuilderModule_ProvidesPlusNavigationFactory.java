/*
 * Supplies PlusNavigation by calling PlusNavigationBuilderModule.providesPlusNavigation, which
 * takes no inputs, so the module instance is the only state kept.
 */
package com.quadator.plus.di;

import com.quadator.plus.api.navigation.PlusNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlusNavigationBuilderModule_ProvidesPlusNavigationFactory implements Factory<PlusNavigation> {
  private final PlusNavigationBuilderModule module;

  public PlusNavigationBuilderModule_ProvidesPlusNavigationFactory(PlusNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public PlusNavigation get() {
    return providesPlusNavigation(module);
  }

  public static PlusNavigation providesPlusNavigation(PlusNavigationBuilderModule module) {
    // The module is called again on every get(). A null result makes checkNotNullFromProvides
    // throw NullPointerException rather than return it.
    return Preconditions.checkNotNullFromProvides(module.providesPlusNavigation());
  }

  public static PlusNavigationBuilderModule_ProvidesPlusNavigationFactory create(PlusNavigationBuilderModule module) {
    return new PlusNavigationBuilderModule_ProvidesPlusNavigationFactory(module);
  }
}
