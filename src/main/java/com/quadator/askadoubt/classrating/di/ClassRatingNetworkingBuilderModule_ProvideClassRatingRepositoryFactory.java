package com.quadator.askadoubt.classrating.di;

import com.quadator.askadoubt.classrating.repository.ClassRatingRepository;
import com.quadator.askadoubt.classrating.repository.ClassRatingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassRatingNetworkingBuilderModule_ProvideClassRatingRepositoryFactory implements Factory<ClassRatingRepository> {
  private final ClassRatingNetworkingBuilderModule module;

  private final Provider<ClassRatingService> serviceProvider;

  public ClassRatingNetworkingBuilderModule_ProvideClassRatingRepositoryFactory(
      ClassRatingNetworkingBuilderModule module, Provider<ClassRatingService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ClassRatingRepository get() {
    // The service must be obtainable first; if resolving it throws, the exception leaves get()
    // before the module is ever called.
    return provideClassRatingRepository(module, serviceProvider.get());
  }

  public static ClassRatingRepository provideClassRatingRepository(
      ClassRatingNetworkingBuilderModule instance, ClassRatingService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideClassRatingRepository(service));
  }

  public static ClassRatingNetworkingBuilderModule_ProvideClassRatingRepositoryFactory create(ClassRatingNetworkingBuilderModule module, Provider<ClassRatingService> serviceProvider) {
    return new ClassRatingNetworkingBuilderModule_ProvideClassRatingRepositoryFactory(module, serviceProvider);
  }
}
