package com.quadator.askadoubt.classrating.di;

import com.quadator.askadoubt.classrating.repository.ClassRatingService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassRatingNetworkingBuilderModule_ProvideClassRatingServiceFactory implements Factory<ClassRatingService> {
  private final ClassRatingNetworkingBuilderModule module;

  private final Provider<ClientProvider> clientProvider;

  public ClassRatingNetworkingBuilderModule_ProvideClassRatingServiceFactory(
      ClassRatingNetworkingBuilderModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ClassRatingService get() {
    return provideClassRatingService(module, clientProvider.get());
  }

  public static ClassRatingService provideClassRatingService(
      ClassRatingNetworkingBuilderModule instance, ClientProvider clientProvider) {
    // Callers that already hold a ClientProvider can use this static method directly, skipping the
    // Provider indirection but keeping the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideClassRatingService(clientProvider));
  }

  public static ClassRatingNetworkingBuilderModule_ProvideClassRatingServiceFactory create(ClassRatingNetworkingBuilderModule module, Provider<ClientProvider> clientProvider) {
    return new ClassRatingNetworkingBuilderModule_ProvideClassRatingServiceFactory(module, clientProvider);
  }
}
