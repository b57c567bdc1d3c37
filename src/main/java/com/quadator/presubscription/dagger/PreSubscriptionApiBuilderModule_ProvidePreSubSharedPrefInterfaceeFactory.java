/*
 * Supplies a PreSubSharedPrefInterface by resolving a PreSubscriptionSharedPref and passing it to
 * PreSubscriptionApiBuilderModule.providePreSubSharedPrefInterfacee. get() is the path used
 * through the dependency graph. The static method of the same name lets code that already holds
 * the shared-pref object call the module with the same null check.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.api.interfaces.PreSubSharedPrefInterface;
import com.quadator.presubscription.repository.PreSubscriptionSharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvidePreSubSharedPrefInterfaceeFactory implements Factory<PreSubSharedPrefInterface> {
  private final PreSubscriptionApiBuilderModule module;

  private final Provider<PreSubscriptionSharedPref> preSubSharedPrefProvider;

  public PreSubscriptionApiBuilderModule_ProvidePreSubSharedPrefInterfaceeFactory(
      PreSubscriptionApiBuilderModule module,
      Provider<PreSubscriptionSharedPref> preSubSharedPrefProvider) {
    this.module = module;
    this.preSubSharedPrefProvider = preSubSharedPrefProvider;
  }

  @Override
  public PreSubSharedPrefInterface get() {
    // The shared-pref object is requested anew on each call. Whether it is the same instance each
    // time is decided by the provider passed in, not here.
    return providePreSubSharedPrefInterfacee(module, preSubSharedPrefProvider.get());
  }

  public static PreSubSharedPrefInterface providePreSubSharedPrefInterfacee(
      PreSubscriptionApiBuilderModule instance,
      PreSubscriptionSharedPref preSubscriptionSharedPref) {
    return Preconditions.checkNotNullFromProvides(instance.providePreSubSharedPrefInterfacee(preSubscriptionSharedPref));
  }

  public static PreSubscriptionApiBuilderModule_ProvidePreSubSharedPrefInterfaceeFactory create(PreSubscriptionApiBuilderModule module, Provider<PreSubscriptionSharedPref> preSubSharedPrefProvider) {
    return new PreSubscriptionApiBuilderModule_ProvidePreSubSharedPrefInterfaceeFactory(module, preSubSharedPrefProvider);
  }
}
