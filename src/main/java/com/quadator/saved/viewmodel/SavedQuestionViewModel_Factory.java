/*
 * Builds a SavedQuestionViewModel from a SavedRepository and a MoshiInterface. get reads both
 * stored providers on every call and forwards the results to newInstance, so each call yields a
 * fresh view model. create is a static shortcut for the constructor with the same two providers.
 */
package com.quadator.saved.viewmodel;

import com.quadator.consumption.networkingModule.interfaces.MoshiInterface;
import com.quadator.saved.data.SavedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedQuestionViewModel_Factory implements Factory<SavedQuestionViewModel> {
  private final Provider<SavedRepository> savedRepositoryProvider;

  private final Provider<MoshiInterface> moshiInterfaceProvider;

  public SavedQuestionViewModel_Factory(Provider<SavedRepository> savedRepositoryProvider,
      Provider<MoshiInterface> moshiInterfaceProvider) {
    this.savedRepositoryProvider = savedRepositoryProvider;
    this.moshiInterfaceProvider = moshiInterfaceProvider;
  }

  /**
   * The repository is fetched first and the Moshi interface second, following Java's left-to-right
   * argument order. A failure in either provider aborts the call with no partial object.
   */
  @Override
  public SavedQuestionViewModel get() {
    return newInstance(savedRepositoryProvider.get(), moshiInterfaceProvider.get());
  }

  public static SavedQuestionViewModel_Factory create(
      Provider<SavedRepository> savedRepositoryProvider,
      Provider<MoshiInterface> moshiInterfaceProvider) {
    return new SavedQuestionViewModel_Factory(savedRepositoryProvider, moshiInterfaceProvider);
  }

  /**
   * Parameter order matches the view model's constructor; the types differ, so a swap will not
   * compile.
   */
  public static SavedQuestionViewModel newInstance(SavedRepository savedRepository,
      MoshiInterface moshiInterface) {
    return new SavedQuestionViewModel(savedRepository, moshiInterface);
  }
}
