/*
 * Supplies a ProfileService by passing the ClientProvider taken from its provider to
 * ProfileServiceBuilderModule.providesProfileService. get() resolves the ClientProvider on each
 * call and delegates to the static method. Callers that already hold the module and client can
 * call that static method directly.
 */
package com.quadator.profile.common.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.profile.common.repository.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileServiceBuilderModule_ProvidesProfileServiceFactory implements Factory<ProfileService> {
  private final ProfileServiceBuilderModule module;

  private final Provider<ClientProvider> clientProvider;

  public ProfileServiceBuilderModule_ProvidesProfileServiceFactory(
      ProfileServiceBuilderModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProfileService get() {
    return providesProfileService(module, clientProvider.get());
  }

  public static ProfileService providesProfileService(ProfileServiceBuilderModule instance,
      ClientProvider clientProvider) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException rather than hand back null.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileService(clientProvider));
  }

  public static ProfileServiceBuilderModule_ProvidesProfileServiceFactory create(ProfileServiceBuilderModule module, Provider<ClientProvider> clientProvider) {
    return new ProfileServiceBuilderModule_ProvidesProfileServiceFactory(module, clientProvider);
  }
}
