/*
 * Builds a SavedQuestionDetailViewModel whose only dependency is a SavedRepository, taken from the
 * stored provider on each get and passed to newInstance.
 */
package com.quadator.saved.viewmodel;

import com.quadator.saved.repository.SavedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedQuestionDetailViewModel_Factory implements Factory<SavedQuestionDetailViewModel> {
  private final Provider<SavedRepository> savedRepositoryProvider;

  public SavedQuestionDetailViewModel_Factory(
      Provider<SavedRepository> savedRepositoryProvider) {
    this.savedRepositoryProvider = savedRepositoryProvider;
  }

  @Override
  public SavedQuestionDetailViewModel get() {
    return newInstance(savedRepositoryProvider.get());
  }

  public static SavedQuestionDetailViewModel_Factory create(
      Provider<SavedRepository> savedRepositoryProvider) {
    return new SavedQuestionDetailViewModel_Factory(savedRepositoryProvider);
  }

  /**
   * Calls the constructor directly, so a caller that already holds a repository can skip the
   * provider and the factory object.
   */
  public static SavedQuestionDetailViewModel newInstance(SavedRepository savedRepository) {
    return new SavedQuestionDetailViewModel(savedRepository);
  }
}
