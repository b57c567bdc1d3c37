/*
 * Assembles a PracticeFeatureRepository from three dependencies: a PracticeFeatureApiService, a
 * SharedPreferenceSingleton and a CommonRepository. Each is held as a Provider and resolved only
 * when get() runs, in that fixed order. The three values are then handed to the static
 * providePracticeRepository, which calls the module and rejects a null repository. create() wires
 * a module and the three providers into a new factory without resolving any of them.
 */
package com.quadator.practice.di;

import dagger.internal.Factory;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.practice.data.repository.PracticeFeatureApiService;
import com.quadator.practice.data.repository.PracticeFeatureRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeRepositoryBuilderModule_ProvidePracticeRepositoryFactory implements Factory<PracticeFeatureRepository> {
  private final PracticeRepositoryBuilderModule module;

  private final Provider<PracticeFeatureApiService> practiceFeatureApiServiceProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public PracticeRepositoryBuilderModule_ProvidePracticeRepositoryFactory(
      PracticeRepositoryBuilderModule module,
      Provider<PracticeFeatureApiService> practiceFeatureApiServiceProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.module = module;
    this.practiceFeatureApiServiceProvider = practiceFeatureApiServiceProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public PracticeFeatureRepository get() {
    // This factory keeps no result of its own, so each get() call resolves all three providers
    // again and calls the module again.
    return providePracticeRepository(module, practiceFeatureApiServiceProvider.get(), sharedPreferenceProvider.get(), commonRepositoryProvider.get());
  }

  public static PracticeFeatureRepository providePracticeRepository(
      PracticeRepositoryBuilderModule instance, PracticeFeatureApiService practiceFeatureApiService,
      SharedPreferenceSingleton sharedPreferenceSingleton, CommonRepository commonRepository) {
    // The argument order here must match the module method's parameters: api service, shared
    // preferences, then common repository. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePracticeRepository(practiceFeatureApiService, sharedPreferenceSingleton, commonRepository));
  }


  public static PracticeRepositoryBuilderModule_ProvidePracticeRepositoryFactory create(
      PracticeRepositoryBuilderModule module,
      Provider<PracticeFeatureApiService> practiceFeatureApiServiceProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceProvider,
      Provider<CommonRepository> commonRepositoryProvider) {

    // Only stores the providers; none of the three dependencies is looked up until get() is
    // called.
    return new PracticeRepositoryBuilderModule_ProvidePracticeRepositoryFactory(module, practiceFeatureApiServiceProvider, sharedPreferenceProvider, commonRepositoryProvider);

  }
}
