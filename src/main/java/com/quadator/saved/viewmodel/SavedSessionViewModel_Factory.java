/*
 * Builds a SavedSessionViewModel from three dependencies: a CommonRepository, a SavedRepository
 * and a MoshiInterface. get reads the three stored providers in that order and passes the results
 * to newInstance, which calls the constructor. The class keeps only the providers, so every get
 * yields a new view model built from whatever the providers return at that moment.
 */
package com.quadator.saved.viewmodel;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.networkingModule.interfaces.MoshiInterface;
import com.quadator.saved.data.SavedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSessionViewModel_Factory implements Factory<SavedSessionViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SavedRepository> savedRepositoryProvider;

  private final Provider<MoshiInterface> moshiInterfaceProvider;

  public SavedSessionViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<SavedRepository> savedRepositoryProvider,
      Provider<MoshiInterface> moshiInterfaceProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.savedRepositoryProvider = savedRepositoryProvider;
    this.moshiInterfaceProvider = moshiInterfaceProvider;
  }

  /**
   * Java evaluates the three provider calls left to right, common repository then saved repository
   * then Moshi. If the second throws, the first value is already fetched but no view model is
   * built.
   */
  @Override
  public SavedSessionViewModel get() {
    return newInstance(commonRepositoryProvider.get(), savedRepositoryProvider.get(), moshiInterfaceProvider.get());
  }

  /**
   * Parameter order here, in the constructor and in newInstance is the same three-way sequence;
   * the distinct Provider types make a reordering a compile error.
   */
  public static SavedSessionViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SavedRepository> savedRepositoryProvider,
      Provider<MoshiInterface> moshiInterfaceProvider) {
    return new SavedSessionViewModel_Factory(commonRepositoryProvider, savedRepositoryProvider, moshiInterfaceProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies; no provider is
   * consulted.
   */
  public static SavedSessionViewModel newInstance(CommonRepository commonRepository,
      SavedRepository savedRepository, MoshiInterface moshiInterface) {
    return new SavedSessionViewModel(commonRepository, savedRepository, moshiInterface);
  }
}
