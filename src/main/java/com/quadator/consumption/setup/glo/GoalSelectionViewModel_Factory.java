/*
 * Builds GoalSelectionViewModel instances from three providers. get resolves the GLO, user and
 * common repository providers in that order and hands the results to newInstance, which calls the
 * constructor; create is a static alias for the constructor.
 */
package com.quadator.consumption.setup.glo;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalSelectionViewModel_Factory implements Factory<GoalSelectionViewModel> {
  private final Provider<GLORepository> gloRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public GoalSelectionViewModel_Factory(Provider<GLORepository> gloRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.gloRepositoryProvider = gloRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public GoalSelectionViewModel get() {
    // Providers are queried on every call, so each call returns a new view model, and any sharing
    // of repositories between view models follows the providers' own scoping.
    return newInstance(gloRepositoryProvider.get(), userRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static GoalSelectionViewModel_Factory create(
      Provider<GLORepository> gloRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new GoalSelectionViewModel_Factory(gloRepositoryProvider, userRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Usable without providers; the argument order must track the GoalSelectionViewModel
   * constructor.
   */
  public static GoalSelectionViewModel newInstance(GLORepository gloRepository,
      UserRepository userRepository, CommonRepository commonRepository) {
    return new GoalSelectionViewModel(gloRepository, userRepository, commonRepository);
  }
}
