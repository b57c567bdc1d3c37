/*
 * Supplies a ReferralService to Dagger from ReferralNetworkingModule, which builds it from a
 * ClientProvider. get resolves the ClientProvider from its provider on every call and passes it,
 * with the module, to the static provide method.
 */
package com.quadator.referral.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.referral.networking.ReferralService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralNetworkingModule_ProvideReferralModuleServiceFactory implements Factory<ReferralService> {
  private final ReferralNetworkingModule module;

  private final Provider<ClientProvider> clientProvider;

  public ReferralNetworkingModule_ProvideReferralModuleServiceFactory(
      ReferralNetworkingModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ReferralService get() {
    return provideReferralModuleService(module, clientProvider.get());
  }

  public static ReferralService provideReferralModuleService(ReferralNetworkingModule instance,
      ClientProvider clientProvider) {
    // If the module returns a null service, checkNotNullFromProvides throws NullPointerException
    // instead of handing null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralModuleService(clientProvider));
  }


  public static ReferralNetworkingModule_ProvideReferralModuleServiceFactory create(
      ReferralNetworkingModule module, Provider<ClientProvider> clientProvider) {

    return new ReferralNetworkingModule_ProvideReferralModuleServiceFactory(module, clientProvider);

  }
}
