/*
 * Supplies a ScheduleCalendarItemController by taking a FullScheduleFragment from its provider and
 * passing it to the module's providesScheduleCalendarItemController as the clickListener argument.
 * Each get() call repeats both the lookup and the module call.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.FullScheduleFragment;
import com.quadator.batch.controllers.ScheduleCalendarItemController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchFullScheduleFragmentModule_ProvidesScheduleCalendarItemControllerFactory implements Factory<ScheduleCalendarItemController> {
  private final BatchFullScheduleFragmentModule module;

  /**
   * Yields the FullScheduleFragment itself. The provider is read on every get() rather than at
   * construction, so the fragment need not exist when the factory is built.
   */
  private final Provider<FullScheduleFragment> clickListenerProvider;

  public BatchFullScheduleFragmentModule_ProvidesScheduleCalendarItemControllerFactory(
      BatchFullScheduleFragmentModule module,
      Provider<FullScheduleFragment> clickListenerProvider) {
    this.module = module;
    this.clickListenerProvider = clickListenerProvider;
  }

  @Override
  public ScheduleCalendarItemController get() {
    return providesScheduleCalendarItemController(module, clickListenerProvider.get());
  }

  public static ScheduleCalendarItemController providesScheduleCalendarItemController(
      BatchFullScheduleFragmentModule instance, FullScheduleFragment clickListener) {
    // A null from the module method throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesScheduleCalendarItemController(clickListener));
  }

  public static BatchFullScheduleFragmentModule_ProvidesScheduleCalendarItemControllerFactory create(BatchFullScheduleFragmentModule module, Provider<FullScheduleFragment> clickListenerProvider) {
    return new BatchFullScheduleFragmentModule_ProvidesScheduleCalendarItemControllerFactory(module, clickListenerProvider);
  }
}
