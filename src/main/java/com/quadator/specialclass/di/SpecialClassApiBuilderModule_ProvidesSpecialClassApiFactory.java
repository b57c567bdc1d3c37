/*
 * Supplies a SpecialClassApi built by the module's provider method from a SpecialClassRepository.
 * get fetches the repository from its provider each time and delegates to the static method. That
 * method rejects a null API with a NullPointerException.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.api.SpecialClassApi;
import com.quadator.specialclass.repository.SpecialClassRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassApiBuilderModule_ProvidesSpecialClassApiFactory implements Factory<SpecialClassApi> {
  private final SpecialClassApiBuilderModule module;

  private final Provider<SpecialClassRepository> specialClassRepositoryProvider;

  public SpecialClassApiBuilderModule_ProvidesSpecialClassApiFactory(
      SpecialClassApiBuilderModule module,
      Provider<SpecialClassRepository> specialClassRepositoryProvider) {
    this.module = module;
    this.specialClassRepositoryProvider = specialClassRepositoryProvider;
  }

  /**
   * Fetches a repository and calls the module on every call; any reuse of one API object depends
   * on the module or the provider.
   */
  @Override
  public SpecialClassApi get() {
    return providesSpecialClassApi(module, specialClassRepositoryProvider.get());
  }

  public static SpecialClassApi providesSpecialClassApi(SpecialClassApiBuilderModule instance,
      SpecialClassRepository specialClassRepository) {
    // checkNotNullFromProvides throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSpecialClassApi(specialClassRepository));
  }

  /**
   * Stores the module and repository provider without calling the provider.
   */
  public static SpecialClassApiBuilderModule_ProvidesSpecialClassApiFactory create(SpecialClassApiBuilderModule module, Provider<SpecialClassRepository> specialClassRepositoryProvider) {
    return new SpecialClassApiBuilderModule_ProvidesSpecialClassApiFactory(module, specialClassRepositoryProvider);
  }
}
