/*
 * Produces the LessonsScheduleController that BatchGroupDetailsFragmentModule builds through
 * providesCurriculumControllerForLessons, from the Activity, CommonEventsInterface, a
 * BatchGroupDetailsFragment as listener, and TtuHelperApi. Its inputs match the schedule factory's
 * exactly, and only the module method called differs. Each get() resolves all four providers and
 * rejects a null result with NullPointerException.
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

public final class BatchGroupDetailsFragmentModule_ProvidesCurriculumControllerForLessonsFactory implements Factory<LessonsScheduleController> {
  private final BatchGroupDetailsFragmentModule module;

  private final Provider<Activity> contextProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  /**
   * The listener handed to the module is typed as the concrete BatchGroupDetailsFragment, not as
   * an interface.
   */
  private final Provider<BatchGroupDetailsFragment> listenerProvider;

  private final Provider<TtuHelperApi> ttuHelperProvider;

  public BatchGroupDetailsFragmentModule_ProvidesCurriculumControllerForLessonsFactory(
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
    // The four providers are resolved left to right (context, common events, listener,
    // TtuHelperApi) on every call, and nothing is cached.
    return providesCurriculumControllerForLessons(module, contextProvider.get(), commonEventsProvider.get(), listenerProvider.get(), ttuHelperProvider.get());
  }

  public static LessonsScheduleController providesCurriculumControllerForLessons(
      BatchGroupDetailsFragmentModule instance, Activity contextProvider,
      CommonEventsInterface commonEventsProvider, BatchGroupDetailsFragment listenerProvider,
      TtuHelperApi ttuHelperProvider) {
    // Targets providesCurriculumControllerForLessons. Pointing it at the schedule method would
    // still compile, since both return LessonsScheduleController from the same parameter types.
    return Preconditions.checkNotNullFromProvides(instance.providesCurriculumControllerForLessons(contextProvider, commonEventsProvider, listenerProvider, ttuHelperProvider));
  }

  public static BatchGroupDetailsFragmentModule_ProvidesCurriculumControllerForLessonsFactory create(BatchGroupDetailsFragmentModule module, Provider<Activity> contextProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<BatchGroupDetailsFragment> listenerProvider, Provider<TtuHelperApi> ttuHelperProvider) {
    return new BatchGroupDetailsFragmentModule_ProvidesCurriculumControllerForLessonsFactory(module, contextProvider, commonEventsProvider, listenerProvider, ttuHelperProvider);
  }
}
