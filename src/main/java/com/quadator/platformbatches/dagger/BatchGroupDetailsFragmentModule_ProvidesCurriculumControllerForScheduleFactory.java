/*
 * Produces the LessonsScheduleController that BatchGroupDetailsFragmentModule builds through
 * providesCurriculumControllerForSchedule, from the Activity, CommonEventsInterface, a
 * BatchGroupDetailsFragment as listener, and TtuHelperApi. It mirrors the lessons factory input
 * for input, and only the module method called tells the two apart. Each get() resolves all four
 * providers and throws NullPointerException if the module returns null.
 */
package com.quadator.platformbatches.dagger;

import android.app.Activity;

import com.quadator.platformbatches.controller.LessonsScheduleController;
import com.quadator.platformbatches.view.BatchGroupDetailsFragment;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.TtuHelperApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchGroupDetailsFragmentModule_ProvidesCurriculumControllerForScheduleFactory implements Factory<LessonsScheduleController> {
  private final BatchGroupDetailsFragmentModule module;

  private final Provider<Activity> contextProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  /**
   * As in the lessons factory, the listener is typed as the concrete BatchGroupDetailsFragment.
   */
  private final Provider<BatchGroupDetailsFragment> listenerProvider;

  private final Provider<TtuHelperApi> ttuHelperProvider;

  public BatchGroupDetailsFragmentModule_ProvidesCurriculumControllerForScheduleFactory(
      BatchGroupDetailsFragmentModule module, Provider<Activity> contextProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<BatchGroupDetailsFragment> listenerProvider,
      Provider<TtuHelperApi> ttuHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.listenerProvider = listenerProvider;
    this.ttuHelperProvider = ttuHelperProvider;
  }

  @Override
  public LessonsScheduleController get() {
    // All four providers are resolved left to right on each call, so each get() asks the module
    // for a controller again.
    return providesCurriculumControllerForSchedule(module, contextProvider.get(), commonEventsProvider.get(), listenerProvider.get(), ttuHelperProvider.get());
  }

  public static LessonsScheduleController providesCurriculumControllerForSchedule(
      BatchGroupDetailsFragmentModule instance, Activity contextProvider,
      CommonEventsInterface commonEventsProvider, BatchGroupDetailsFragment listenerProvider,
      TtuHelperApi ttuHelperProvider) {
    // Targets providesCurriculumControllerForSchedule. The lessons method has the same signature,
    // so a mix-up between them would compile and only change behaviour.
    return Preconditions.checkNotNullFromProvides(instance.providesCurriculumControllerForSchedule(contextProvider, commonEventsProvider, listenerProvider, ttuHelperProvider));
  }

  public static BatchGroupDetailsFragmentModule_ProvidesCurriculumControllerForScheduleFactory create(BatchGroupDetailsFragmentModule module, Provider<Activity> contextProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<BatchGroupDetailsFragment> listenerProvider, Provider<TtuHelperApi> ttuHelperProvider) {
    return new BatchGroupDetailsFragmentModule_ProvidesCurriculumControllerForScheduleFactory(module, contextProvider, commonEventsProvider, listenerProvider, ttuHelperProvider);
  }
}
