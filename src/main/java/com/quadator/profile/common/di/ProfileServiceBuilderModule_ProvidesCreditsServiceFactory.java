/*
 * Supplies a CreditsService by passing the ClientProvider taken from its provider to
 * ProfileServiceBuilderModule.providesCreditsService. get() resolves the ClientProvider on each
 * call and delegates to the static method. Callers that already hold the module and client can
 * call that static method directly.
 */
package com.quadator.profile.common.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.profile.credit.repository.CreditsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileServiceBuilderModule_ProvidesCreditsServiceFactory implements Factory<CreditsService> {
  private final ProfileServiceBuilderModule module;

  private final Provider<ClientProvider> clientProvider;

  public ProfileServiceBuilderModule_ProvidesCreditsServiceFactory(
      ProfileServiceBuilderModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CreditsService get() {
    return providesCreditsService(module, clientProvider.get());
  }

  public static CreditsService providesCreditsService(ProfileServiceBuilderModule instance,
      ClientProvider clientProvider) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException rather than hand back null.
    return Preconditions.checkNotNullFromProvides(instance.providesCreditsService(clientProvider));
  }

  public static ProfileServiceBuilderModule_ProvidesCreditsServiceFactory create(ProfileServiceBuilderModule module, Provider<ClientProvider> clientProvider) {
    return new ProfileServiceBuilderModule_ProvidesCreditsServiceFactory(module, clientProvider);
  }
}
