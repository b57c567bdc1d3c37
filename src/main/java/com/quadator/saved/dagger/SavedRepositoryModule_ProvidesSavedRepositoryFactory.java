/*
 * Assembles a SavedRepository from four services: SavedService, PlannerApi, FeedbackService and
 * LiveClassNotesService, each held as a provider. get() resolves all four and hands them to
 * SavedRepositoryModule.providesSavedRepository through the static helper, which turns a null
 * result into a NullPointerException. SavedService and LiveClassNotesService are the same types
 * that SavedRepositoryModule_SavedServiceFactory and
 * SavedRepositoryModule_LiveClassNotesServiceFactory supply.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.networkingModule.apiServices.FeedbackService;
import com.quadator.planner.api.PlannerApi;
import com.quadator.saved.repository.LiveClassNotesService;
import com.quadator.saved.repository.SavedRepository;
import com.quadator.saved.repository.SavedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedRepositoryModule_ProvidesSavedRepositoryFactory implements Factory<SavedRepository> {
  private final SavedRepositoryModule module;

  private final Provider<SavedService> savedServiceProvider;

  private final Provider<PlannerApi> plannerApiProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<LiveClassNotesService> liveClassNotesServiceProvider;

  public SavedRepositoryModule_ProvidesSavedRepositoryFactory(SavedRepositoryModule module,
      Provider<SavedService> savedServiceProvider, Provider<PlannerApi> plannerApiProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<LiveClassNotesService> liveClassNotesServiceProvider) {
    this.module = module;
    this.savedServiceProvider = savedServiceProvider;
    this.plannerApiProvider = plannerApiProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.liveClassNotesServiceProvider = liveClassNotesServiceProvider;
  }

  @Override
  public SavedRepository get() {
    // Providers are queried in parameter order, from the saved service to the live class notes
    // service. If any provider throws, the module method is never called and no repository is
    // built.
    return providesSavedRepository(module, savedServiceProvider.get(), plannerApiProvider.get(), feedbackServiceProvider.get(), liveClassNotesServiceProvider.get());
  }

  public static SavedRepository providesSavedRepository(SavedRepositoryModule instance,
      SavedService savedService, PlannerApi plannerApi, FeedbackService feedbackService,
      LiveClassNotesService liveClassNotesService) {
    return Preconditions.checkNotNullFromProvides(instance.providesSavedRepository(savedService, plannerApi, feedbackService, liveClassNotesService));
  }

  /**
   * Takes the same four providers in the same order as the constructor. Their types all differ, so
   * passing them in a swapped order fails to compile instead of wiring the wrong service.
   */
  public static SavedRepositoryModule_ProvidesSavedRepositoryFactory create(SavedRepositoryModule module, Provider<SavedService> savedServiceProvider, Provider<PlannerApi> plannerApiProvider, Provider<FeedbackService> feedbackServiceProvider, Provider<LiveClassNotesService> liveClassNotesServiceProvider) {
    return new SavedRepositoryModule_ProvidesSavedRepositoryFactory(module, savedServiceProvider, plannerApiProvider, feedbackServiceProvider, liveClassNotesServiceProvider);
  }
}
