/*
 * Builds a SavedNotesViewModel from a SavedRepository and a MoshiInterface. get asks each stored
 * provider for a value and passes both to newInstance, which calls the constructor. create and the
 * public constructor both wrap the same two providers.
 */
package com.quadator.saved.viewmodel;

import com.quadator.consumption.networkingModule.interfaces.MoshiInterface;
import com.quadator.saved.data.SavedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedNotesViewModel_Factory implements Factory<SavedNotesViewModel> {
  private final Provider<SavedRepository> savedRepositoryProvider;

  private final Provider<MoshiInterface> moshiInterfaceProvider;

  public SavedNotesViewModel_Factory(Provider<SavedRepository> savedRepositoryProvider,
      Provider<MoshiInterface> moshiInterfaceProvider) {
    this.savedRepositoryProvider = savedRepositoryProvider;
    this.moshiInterfaceProvider = moshiInterfaceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the repository is fetched before the Moshi
   * interface. If either provider throws, no view model is built, and a null provider field fails
   * here rather than at construction.
   */
  @Override
  public SavedNotesViewModel get() {
    return newInstance(savedRepositoryProvider.get(), moshiInterfaceProvider.get());
  }

  public static SavedNotesViewModel_Factory create(
      Provider<SavedRepository> savedRepositoryProvider,
      Provider<MoshiInterface> moshiInterfaceProvider) {
    return new SavedNotesViewModel_Factory(savedRepositoryProvider, moshiInterfaceProvider);
  }

  public static SavedNotesViewModel newInstance(SavedRepository savedRepository,
      MoshiInterface moshiInterface) {
    return new SavedNotesViewModel(savedRepository, moshiInterface);
  }
}
