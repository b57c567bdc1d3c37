/*
 * Creates the ScheduleController by calling BatchDetailsFragmentModule.providesScheduleController
 * with an Activity, the BatchDetailsFragment as click listener, a CommonEventsInterface and a
 * SpecialClassTimeUtil. Construction stores the module and four providers. get() resolves the four
 * values and routes them through the static providesScheduleController, which throws a
 * NullPointerException when the module returns null.
 */
package com.quadator.batch.dagger;

import android.app.Activity;

import com.quadator.batch.BatchDetailsFragment;
import com.quadator.batch.controllers.ScheduleController;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.specialclass.util.SpecialClassTimeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesScheduleControllerFactory implements Factory<ScheduleController> {
  private final BatchDetailsFragmentModule module;

  /**
   * Named like a context but typed Activity, which matches the Activity parameter of the module
   * method.
   */
  private final Provider<Activity> contextProvider;

  /**
   * The fragment is supplied as the click listener, so every get() also fetches the fragment from
   * this provider.
   */
  private final Provider<BatchDetailsFragment> clickListenerProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider;

  public BatchDetailsFragmentModule_ProvidesScheduleControllerFactory(
      BatchDetailsFragmentModule module, Provider<Activity> contextProvider,
      Provider<BatchDetailsFragment> clickListenerProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clickListenerProvider = clickListenerProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.specialClassTimeUtilProvider = specialClassTimeUtilProvider;
  }

  @Override
  public ScheduleController get() {
    // The providers are called left to right; one that throws stops the rest, and the module is
    // never invoked.
    return providesScheduleController(module, contextProvider.get(), clickListenerProvider.get(), commonEventsProvider.get(), specialClassTimeUtilProvider.get());
  }

  public static ScheduleController providesScheduleController(BatchDetailsFragmentModule instance,
      Activity context, BatchDetailsFragment clickListener, CommonEventsInterface commonEvents,
      SpecialClassTimeUtil specialClassTimeUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providesScheduleController(context, clickListener, commonEvents, specialClassTimeUtil));
  }

  /**
   * Equivalent to the constructor: it neither checks nor resolves the providers, so a null
   * provider only fails once get() runs.
   */
  public static BatchDetailsFragmentModule_ProvidesScheduleControllerFactory create(BatchDetailsFragmentModule module, Provider<Activity> contextProvider, Provider<BatchDetailsFragment> clickListenerProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider) {
    return new BatchDetailsFragmentModule_ProvidesScheduleControllerFactory(module, contextProvider, clickListenerProvider, commonEventsProvider, specialClassTimeUtilProvider);
  }
}
