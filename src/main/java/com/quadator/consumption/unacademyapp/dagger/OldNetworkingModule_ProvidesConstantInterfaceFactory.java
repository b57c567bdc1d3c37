/*
 * Builds the old networking layer's ConstantsInterface from a GlobalSharedPreference. The
 * preference is held as a Provider and is resolved only when get() runs, then passed to
 * OldNetworkingModule, whose result is null-checked.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OldNetworkingModule_ProvidesConstantInterfaceFactory implements Provider {
  private final OldNetworkingModule module;

  /**
   * Queried once per get() call, not at construction.
   */
  private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

  public OldNetworkingModule_ProvidesConstantInterfaceFactory(OldNetworkingModule module,
      Provider<GlobalSharedPreference> globalSharedPreferenceProvider) {
    this.module = module;
    this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
  }

  @Override
  public ConstantsInterface get() {
    return providesConstantInterface(module, globalSharedPreferenceProvider.get());
  }

  public static ConstantsInterface providesConstantInterface(OldNetworkingModule instance,
      GlobalSharedPreference globalSharedPreference) {
    // A null ConstantsInterface from the module throws a NullPointerException here rather than
    // reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesConstantInterface(globalSharedPreference));
  }
}
