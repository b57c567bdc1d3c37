/*
 * Provides ConstantsInterface from OldNetworkingModule.providesConstantInterface, which takes a
 * GlobalSharedPreference resolved through a stored provider. get() fetches the preference and
 * passes it to the static helper, which calls the module and rejects a null result.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OldNetworkingModule_ProvidesConstantInterfaceFactory implements Factory<ConstantsInterface> {
  private final OldNetworkingModule module;

  /**
   * Not called until get(), so the preference object is obtained only when a ConstantsInterface is
   * actually requested.
   */
  private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

  public OldNetworkingModule_ProvidesConstantInterfaceFactory(OldNetworkingModule module,
      Provider<GlobalSharedPreference> globalSharedPreferenceProvider) {
    this.module = module;
    this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
  }

  @Override
  public ConstantsInterface get() {
    // Each call fetches the preference and invokes the module again; this factory holds neither
    // value between calls.
    return providesConstantInterface(module, globalSharedPreferenceProvider.get());
  }

  public static ConstantsInterface providesConstantInterface(OldNetworkingModule instance,
      GlobalSharedPreference globalSharedPreference) {
    // A null return from the module becomes a NullPointerException, so injected ConstantsInterface
    // fields are never null on this path.
    return Preconditions.checkNotNullFromProvides(instance.providesConstantInterface(globalSharedPreference));
  }

  public static OldNetworkingModule_ProvidesConstantInterfaceFactory create(OldNetworkingModule module, Provider<GlobalSharedPreference> globalSharedPreferenceProvider) {
    return new OldNetworkingModule_ProvidesConstantInterfaceFactory(module, globalSharedPreferenceProvider);
  }
}
