/*
 * Produces an EducatorProfileService by fetching a ClientProvider and passing it to the module's
 * providesEducatorProfileService, then checking the result for null. Each get() repeats both steps
 * and nothing is cached, so reuse of one service depends on the module or on scoping applied
 * outside this class. The repository factory in this package takes an EducatorProfileService
 * provider as its input.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.educatorprofile.network.EducatorProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorProfileServiceBuilderModule_ProvidesEducatorProfileServiceFactory implements Factory<EducatorProfileService> {
  private final EducatorProfileServiceBuilderModule module;

  /**
   * Named clientProvider but holds a Provider of ClientProvider; calling get() on it yields the
   * ClientProvider instance passed to the module.
   */
  private final Provider<ClientProvider> clientProvider;

  public EducatorProfileServiceBuilderModule_ProvidesEducatorProfileServiceFactory(
      EducatorProfileServiceBuilderModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public EducatorProfileService get() {
    return providesEducatorProfileService(module, clientProvider.get());
  }

  public static EducatorProfileService providesEducatorProfileService(
      EducatorProfileServiceBuilderModule module, ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesEducatorProfileService(clientProvider));
  }

  public static EducatorProfileServiceBuilderModule_ProvidesEducatorProfileServiceFactory create(EducatorProfileServiceBuilderModule module, Provider<ClientProvider> clientProvider) {
    return new EducatorProfileServiceBuilderModule_ProvidesEducatorProfileServiceFactory(module, clientProvider);
  }
}
