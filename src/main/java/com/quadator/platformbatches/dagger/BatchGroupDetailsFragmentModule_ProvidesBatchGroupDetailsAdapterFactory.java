/*
 * Assembles a BatchGroupDetailsAdapter from the Activity, a GetStartedController, two
 * LessonsScheduleController instances, a BatchGroupInfoController, a BatchesFaqController and the
 * BatchGroupDetailViewModel, and passes them to
 * BatchGroupDetailsFragmentModule.providesBatchGroupDetailsAdapter. Most of these are the same
 * types the other BatchGroupDetailsFragmentModule factories in this package build, so resolving
 * this adapter can pull in a chain of further construction. Each get() resolves all seven
 * providers and rejects a null adapter with NullPointerException.
 */
package com.quadator.platformbatches.dagger;

import android.app.Activity;

import com.quadator.batchescommon.epoxy.controller.BatchesFaqController;
import com.quadator.platformbatches.adapters.BatchGroupDetailsAdapter;
import com.quadator.platformbatches.controller.BatchGroupInfoController;
import com.quadator.platformbatches.controller.GetStartedController;
import com.quadator.platformbatches.controller.LessonsScheduleController;
import com.quadator.platformbatches.viewmodel.BatchGroupDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchGroupDetailsFragmentModule_ProvidesBatchGroupDetailsAdapterFactory implements Factory<BatchGroupDetailsAdapter> {
  private final BatchGroupDetailsFragmentModule module;

  private final Provider<Activity> contextProvider;

  private final Provider<GetStartedController> getStartedControllerProvider;

  /**
   * lessonsControllerProvider and scheduleControllerProvider share the type
   * LessonsScheduleController, so the compiler cannot catch them being swapped. Only their
   * positions in the constructor and in the module call decide which controller the adapter
   * receives in which slot.
   */
  private final Provider<LessonsScheduleController> lessonsControllerProvider;

  private final Provider<LessonsScheduleController> scheduleControllerProvider;

  private final Provider<BatchGroupInfoController> infoControllerProvider;

  private final Provider<BatchesFaqController> batchesFaqControllerProvider;

  /**
   * The view model arrives last in every parameter list here, and the module receives it after all
   * the controllers.
   */
  private final Provider<BatchGroupDetailViewModel> viewModelProvider;

  public BatchGroupDetailsFragmentModule_ProvidesBatchGroupDetailsAdapterFactory(
      BatchGroupDetailsFragmentModule module, Provider<Activity> contextProvider,
      Provider<GetStartedController> getStartedControllerProvider,
      Provider<LessonsScheduleController> lessonsControllerProvider,
      Provider<LessonsScheduleController> scheduleControllerProvider,
      Provider<BatchGroupInfoController> infoControllerProvider,
      Provider<BatchesFaqController> batchesFaqControllerProvider,
      Provider<BatchGroupDetailViewModel> viewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getStartedControllerProvider = getStartedControllerProvider;
    this.lessonsControllerProvider = lessonsControllerProvider;
    this.scheduleControllerProvider = scheduleControllerProvider;
    this.infoControllerProvider = infoControllerProvider;
    this.batchesFaqControllerProvider = batchesFaqControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BatchGroupDetailsAdapter get() {
    // The seven providers are resolved left to right before the module runs, and the two
    // LessonsScheduleController values stay in lessons-then-schedule order. A failure in any
    // provider aborts the rest.
    return providesBatchGroupDetailsAdapter(module, contextProvider.get(), getStartedControllerProvider.get(), lessonsControllerProvider.get(), scheduleControllerProvider.get(), infoControllerProvider.get(), batchesFaqControllerProvider.get(), viewModelProvider.get());
  }

  /**
   * Each parameter is a resolved instance despite its Provider-style name. The third and fourth
   * arguments must keep the lessons-then-schedule order the module expects.
   */
  public static BatchGroupDetailsAdapter providesBatchGroupDetailsAdapter(
      BatchGroupDetailsFragmentModule instance, Activity contextProvider,
      GetStartedController getStartedControllerProvider,
      LessonsScheduleController lessonsControllerProvider,
      LessonsScheduleController scheduleControllerProvider,
      BatchGroupInfoController infoControllerProvider,
      BatchesFaqController batchesFaqControllerProvider,
      BatchGroupDetailViewModel viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesBatchGroupDetailsAdapter(contextProvider, getStartedControllerProvider, lessonsControllerProvider, scheduleControllerProvider, infoControllerProvider, batchesFaqControllerProvider, viewModelProvider));
  }

  /**
   * Keeps the constructor's parameter order, including the lessons-before-schedule pair that the
   * types alone do not protect.
   */
  public static BatchGroupDetailsFragmentModule_ProvidesBatchGroupDetailsAdapterFactory create(BatchGroupDetailsFragmentModule module, Provider<Activity> contextProvider, Provider<GetStartedController> getStartedControllerProvider, Provider<LessonsScheduleController> lessonsControllerProvider, Provider<LessonsScheduleController> scheduleControllerProvider, Provider<BatchGroupInfoController> infoControllerProvider, Provider<BatchesFaqController> batchesFaqControllerProvider, Provider<BatchGroupDetailViewModel> viewModelProvider) {
    return new BatchGroupDetailsFragmentModule_ProvidesBatchGroupDetailsAdapterFactory(module, contextProvider, getStartedControllerProvider, lessonsControllerProvider, scheduleControllerProvider, infoControllerProvider, batchesFaqControllerProvider, viewModelProvider);
  }
}
