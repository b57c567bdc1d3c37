/*
 * Creates a ScheduleController for Dagger. BatchDetailsFragmentModule's providesScheduleController
 * builds it from four values: an Activity, the BatchDetailsFragment, a CommonEventsInterface and a
 * SpecialClassTimeUtil. get() reads the four providers and forwards their values, with the module,
 * to the static method. That method rejects a null result through Preconditions. create and the
 * constructor accept the module and the providers in this same order.
 */
package com.quadator.unacademyhome.batch.dagger;

import android.app.Activity;

import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.specialclass.util.SpecialClassTimeUtil;
import com.quadator.unacademyhome.batch.BatchDetailsFragment;
import com.quadator.unacademyhome.batch.controllers.ScheduleController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesScheduleControllerFactory implements Factory<ScheduleController> {
    private final BatchDetailsFragmentModule module;

    /**
     * The field is named contextProvider but yields an Activity, not a general Context.
     */
    private final Provider<Activity> contextProvider;

    /**
     * The fragment is passed to the module as the clickListener argument.
     */
    private final Provider<BatchDetailsFragment> clickListenerProvider;

    private final Provider<CommonEventsInterface> commonEventsProvider;

    private final Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider;

    public BatchDetailsFragmentModule_ProvidesScheduleControllerFactory(BatchDetailsFragmentModule module, Provider<Activity> contextProvider,
                                                                        Provider<BatchDetailsFragment> clickListenerProvider,
                                                                        Provider<CommonEventsInterface> commonEventsProvider,
                                                                        Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider) {
        this.module = module;
        // The four providers are kept as given, and nothing is fetched before get().
        this.contextProvider = contextProvider;
        this.clickListenerProvider = clickListenerProvider;
        this.commonEventsProvider = commonEventsProvider;
        this.specialClassTimeUtilProvider = specialClassTimeUtilProvider;
    }

    @Override
    public ScheduleController get() {
        // The providers are read in this order: activity, fragment, common events, time util. They
        // are read again on every call, so each call hands the module the current values.
        return providesScheduleController(module, contextProvider.get(), clickListenerProvider.get(), commonEventsProvider.get(), specialClassTimeUtilProvider.get());
    }

    public static ScheduleController providesScheduleController(BatchDetailsFragmentModule instance,
                                                                Activity context,
                                                                BatchDetailsFragment clickListener,
                                                                CommonEventsInterface commonEvents,
                                                                SpecialClassTimeUtil specialClassTimeUtil) {
        // A null controller from the module throws instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.providesScheduleController(context, clickListener, commonEvents, specialClassTimeUtil));
    }

  public static BatchDetailsFragmentModule_ProvidesScheduleControllerFactory create(BatchDetailsFragmentModule module, Provider<Activity> contextProvider, Provider<BatchDetailsFragment> clickListenerProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider) {
    return new BatchDetailsFragmentModule_ProvidesScheduleControllerFactory(module, contextProvider, clickListenerProvider, commonEventsProvider, specialClassTimeUtilProvider);
  }
}
