/*
 * Builds SettingsViewModel instances for Dagger. The factory holds one javax.inject Provider for
 * each constructor dependency. Each get() call asks every provider for a value and passes the
 * three results, in constructor order, to newInstance. create is a static alternative to the
 * constructor, and newInstance lets a caller that already holds the dependencies build the view
 * model without providers.
 */
package com.quadator.unacademyhome.settings.viewmodel;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.unacademyhome.settings.epoxy.controller.SettingsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SettingsController> settingsControllerProvider;

  public SettingsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SettingsController> settingsControllerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.settingsControllerProvider = settingsControllerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The providers are queried again on every call and a new SettingsViewModel is returned each
    // time. Whether the repositories and controller are shared or fresh depends on how each
    // Provider was bound, not on this factory.
    return newInstance(userRepositoryProvider.get(), commonRepositoryProvider.get(), settingsControllerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SettingsController> settingsControllerProvider) {
    return new SettingsViewModel_Factory(userRepositoryProvider, commonRepositoryProvider, settingsControllerProvider);
  }

  public static SettingsViewModel newInstance(UserRepository userRepository,
      CommonRepository commonRepository, SettingsController settingsController) {
    return new SettingsViewModel(userRepository, commonRepository, settingsController);
  }
}
