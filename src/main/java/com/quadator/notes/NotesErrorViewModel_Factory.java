/*
 * Creates NotesErrorViewModel objects for Dagger from a feedback repository, an events helper and
 * a common repository. The constructor stores the providers. Each get call resolves each provider
 * once and passes the three values to newInstance, which runs the view model's constructor.
 * newInstance can also be called directly with plain values.
 */
package com.quadator.notes;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.notes.data.NotesFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesErrorViewModel_Factory implements Factory<NotesErrorViewModel> {
  private final Provider<NotesFeedbackRepository> feedbackRepositoryProvider;

  private final Provider<NotesEvents> notesEventsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public NotesErrorViewModel_Factory(Provider<NotesFeedbackRepository> feedbackRepositoryProvider,
      Provider<NotesEvents> notesEventsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.notesEventsProvider = notesEventsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public NotesErrorViewModel get() {
    // Each call yields a new view model. Providers are asked in argument order: feedback, then
    // events, then common.
    return newInstance(feedbackRepositoryProvider.get(), notesEventsProvider.get(), commonRepositoryProvider.get());
  }

  public static NotesErrorViewModel_Factory create(
      Provider<NotesFeedbackRepository> feedbackRepositoryProvider,
      Provider<NotesEvents> notesEventsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new NotesErrorViewModel_Factory(feedbackRepositoryProvider, notesEventsProvider, commonRepositoryProvider);
  }

  public static NotesErrorViewModel newInstance(NotesFeedbackRepository feedbackRepository,
      NotesEvents notesEvents, CommonRepository commonRepository) {
    // Argument order mirrors the NotesErrorViewModel constructor.
    return new NotesErrorViewModel(feedbackRepository, notesEvents, commonRepository);
  }
}
