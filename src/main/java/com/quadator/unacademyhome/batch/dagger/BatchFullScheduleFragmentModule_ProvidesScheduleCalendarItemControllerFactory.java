/*
 * Builds a ScheduleCalendarItemController for Dagger. BatchFullScheduleFragmentModule makes it
 * from the FullScheduleFragment that its provider returns. get() fetches the fragment and hands
 * it, with the module, to the static providesScheduleCalendarItemController. That method rejects a
 * null result through Preconditions. create wraps the module and the provider in a new factory.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.unacademyhome.batch.FullScheduleFragment;
import com.quadator.unacademyhome.batch.controllers.ScheduleCalendarItemController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchFullScheduleFragmentModule_ProvidesScheduleCalendarItemControllerFactory implements Factory<ScheduleCalendarItemController> {
    private final BatchFullScheduleFragmentModule module;

    /**
     * The field is named for a click listener but supplies the FullScheduleFragment itself. The
     * fragment is passed to the module under the parameter name clickListener.
     */
    private final Provider<FullScheduleFragment> clickListenerProvider;

    public BatchFullScheduleFragmentModule_ProvidesScheduleCalendarItemControllerFactory(BatchFullScheduleFragmentModule module,
                                                                                         Provider<FullScheduleFragment> clickListenerProvider) {
        this.module = module;
        this.clickListenerProvider = clickListenerProvider;
    }

    @Override
    public ScheduleCalendarItemController get() {
        // Each call fetches the fragment again and asks the module again, with no caching in
        // between.
        return providesScheduleCalendarItemController(module, clickListenerProvider.get());
    }

    public static ScheduleCalendarItemController providesScheduleCalendarItemController(
            BatchFullScheduleFragmentModule instance, FullScheduleFragment clickListener) {
        return Preconditions.checkNotNullFromProvides(instance.providesScheduleCalendarItemController(clickListener));
    }

  public static BatchFullScheduleFragmentModule_ProvidesScheduleCalendarItemControllerFactory create(BatchFullScheduleFragmentModule module, Provider<FullScheduleFragment> clickListenerProvider) {
    return new BatchFullScheduleFragmentModule_ProvidesScheduleCalendarItemControllerFactory(module, clickListenerProvider);
  }
}
