/*
 * Supplies SettingsRepository to the dependency graph. It resolves a CommonRepository, a
 * UserRepository and the Application from their providers and hands all three to the module's
 * provideSettingsRepository method. Every get call repeats this resolution, and a null result from
 * the module is rejected with an exception.
 */
package com.quadator.settings.common.di;

import android.app.Application;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.settings.common.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsRepositoryBuilderModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final SettingsRepositoryBuilderModule module;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SettingsRepositoryBuilderModule_ProvideSettingsRepositoryFactory(
      SettingsRepositoryBuilderModule module, Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsRepository get() {
    // The providers are asked left to right, common repository first and application last. Any
    // exception from one of them escapes get before the module is called.
    return provideSettingsRepository(module, commonRepositoryProvider.get(), userRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Lets a caller that already holds all three dependencies build the repository without going
   * through providers.
   */
  public static SettingsRepository provideSettingsRepository(
      SettingsRepositoryBuilderModule instance, CommonRepository commonRepository,
      UserRepository userRepository, Application application) {
    // Throws NullPointerException if the module returns null, so callers can rely on a non-null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(commonRepository, userRepository, application));
  }

  /**
   * Equivalent to the constructor. Each argument is stored without a null check.
   */
  public static SettingsRepositoryBuilderModule_ProvideSettingsRepositoryFactory create(SettingsRepositoryBuilderModule module, Provider<CommonRepository> commonRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new SettingsRepositoryBuilderModule_ProvideSettingsRepositoryFactory(module, commonRepositoryProvider, userRepositoryProvider, applicationProvider);
  }
}
