/*
 * Builds the NotesFeedbackRepository by giving a FeedbackService to
 * NotesRepositoryModule.providesNotesFeedbackRepository and refusing a null result. get() asks the
 * stored provider for the service and passes it to the static providesNotesFeedbackRepository,
 * which a caller that already holds a service can also call directly; create is a static shorthand
 * for the constructor.
 */
package com.quadator.notes.dagger;

import com.quadator.consumption.networkingModule.apiServices.FeedbackService;
import com.quadator.notes.data.NotesFeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesRepositoryModule_ProvidesNotesFeedbackRepositoryFactory implements Factory<NotesFeedbackRepository> {
  private final NotesRepositoryModule module;

  private final Provider<FeedbackService> feedbackServiceProvider;

  public NotesRepositoryModule_ProvidesNotesFeedbackRepositoryFactory(NotesRepositoryModule module,
      Provider<FeedbackService> feedbackServiceProvider) {
    this.module = module;
    this.feedbackServiceProvider = feedbackServiceProvider;
  }

  @Override
  public NotesFeedbackRepository get() {
    // Each call asks the provider again and reruns the module method, and nothing is kept between
    // calls.
    return providesNotesFeedbackRepository(module, feedbackServiceProvider.get());
  }

  public static NotesRepositoryModule_ProvidesNotesFeedbackRepositoryFactory create(
      NotesRepositoryModule module, Provider<FeedbackService> feedbackServiceProvider) {
    return new NotesRepositoryModule_ProvidesNotesFeedbackRepositoryFactory(module, feedbackServiceProvider);
  }

  public static NotesFeedbackRepository providesNotesFeedbackRepository(NotesRepositoryModule instance,
      FeedbackService feedbackService) {
    NotesFeedbackRepository repository = instance.providesNotesFeedbackRepository(feedbackService);
    // A null from the module stops here as a NullPointerException with this message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
