/*
 * Creates an EpochTimeUseCase by passing an AppSharedPreference and a UserRepository to
 * AppModule's providesEpochTimeUseCase. The factory keeps the module and two providers and
 * resolves both providers inside get. It routes the values through a static method that callers
 * with ready values can use directly.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.usecase.EpochTimeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEpochTimeUseCaseFactory implements Factory<EpochTimeUseCase> {
  private final AppModule module;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AppModule_ProvidesEpochTimeUseCaseFactory(AppModule module,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EpochTimeUseCase get() {
    // The preference is fetched before the repository. Both are read anew on every call, and this
    // factory keeps no instance.
    return providesEpochTimeUseCase(module, appSharedPreferenceProvider.get(), userRepositoryProvider.get());
  }

  public static EpochTimeUseCase providesEpochTimeUseCase(AppModule module,
      AppSharedPreference appSharedPreference, UserRepository userRepository) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesEpochTimeUseCase(appSharedPreference, userRepository));
  }

  public static AppModule_ProvidesEpochTimeUseCaseFactory create(AppModule module, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<UserRepository> userRepositoryProvider) {
    return new AppModule_ProvidesEpochTimeUseCaseFactory(module, appSharedPreferenceProvider, userRepositoryProvider);
  }
}
