/*
 * Supplies PlusTabEvents by taking an IAnalyticsManager from its provider and passing it to
 * PlusAnalyticsBuilderModule.providesPlusTabEvents. Nothing is stored here, so each get() call
 * repeats both steps and may return a new object.
 */
package com.quadator.plus.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.plus.analytics.PlusTabEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlusAnalyticsBuilderModule_ProvidesPlusTabEventsFactory implements Factory<PlusTabEvents> {
  private final PlusAnalyticsBuilderModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public PlusAnalyticsBuilderModule_ProvidesPlusTabEventsFactory(PlusAnalyticsBuilderModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PlusTabEvents get() {
    // The manager is read from the provider here rather than in the constructor, so the provider
    // is consulted only when an instance is asked for.
    return providesPlusTabEvents(module, analyticsManagerProvider.get());
  }

  public static PlusTabEvents providesPlusTabEvents(PlusAnalyticsBuilderModule module,
      IAnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(module.providesPlusTabEvents(analyticsManager));
  }

  public static PlusAnalyticsBuilderModule_ProvidesPlusTabEventsFactory create(PlusAnalyticsBuilderModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new PlusAnalyticsBuilderModule_ProvidesPlusTabEventsFactory(module, analyticsManagerProvider);
  }
}
