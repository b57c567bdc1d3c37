/*
 * Builds a QuestionReportViewModel from a SavedRepository: get pulls a repository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.quadator.saved.viewmodel;

import com.quadator.saved.repository.SavedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionReportViewModel_Factory implements Factory<QuestionReportViewModel> {
  private final Provider<SavedRepository> savedRepositoryProvider;

  public QuestionReportViewModel_Factory(Provider<SavedRepository> savedRepositoryProvider) {
    this.savedRepositoryProvider = savedRepositoryProvider;
  }

  /**
   * Each call builds a new view model; this class keeps no instance, so any reuse has to come from
   * the caller.
   */
  @Override
  public QuestionReportViewModel get() {
    return newInstance(savedRepositoryProvider.get());
  }

  public static QuestionReportViewModel_Factory create(
      Provider<SavedRepository> savedRepositoryProvider) {
    return new QuestionReportViewModel_Factory(savedRepositoryProvider);
  }

  public static QuestionReportViewModel newInstance(SavedRepository savedRepository) {
    return new QuestionReportViewModel(savedRepository);
  }
}
