/*
 * Builds a SavedTestViewModel whose only dependency is a SavedRepository: get takes one from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.quadator.saved.viewmodel;

import com.quadator.saved.repository.SavedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedTestViewModel_Factory implements Factory<SavedTestViewModel> {
  private final Provider<SavedRepository> savedRepositoryProvider;

  public SavedTestViewModel_Factory(Provider<SavedRepository> savedRepositoryProvider) {
    this.savedRepositoryProvider = savedRepositoryProvider;
  }

  /**
   * Nothing is cached here, so each call returns a distinct view model.
   */
  @Override
  public SavedTestViewModel get() {
    return newInstance(savedRepositoryProvider.get());
  }

  public static SavedTestViewModel_Factory create(
      Provider<SavedRepository> savedRepositoryProvider) {
    return new SavedTestViewModel_Factory(savedRepositoryProvider);
  }

  public static SavedTestViewModel newInstance(SavedRepository savedRepository) {
    return new SavedTestViewModel(savedRepository);
  }
}
