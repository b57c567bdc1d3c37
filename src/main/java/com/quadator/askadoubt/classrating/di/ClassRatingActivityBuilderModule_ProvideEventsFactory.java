/*
 * Supplies ClassRatingAnalytics to a Dagger graph by asking
 * ClassRatingActivityBuilderModule.provideEvents for one. The IAnalyticsManager it needs is drawn
 * from its provider. get() pulls the manager on each call and passes it, with the held module, to
 * the static provideEvents. That method throws a NullPointerException if the module returns null.
 */
package com.quadator.askadoubt.classrating.di;

import com.quadator.askadoubt.classrating.analytics.ClassRatingAnalytics;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassRatingActivityBuilderModule_ProvideEventsFactory implements Factory<ClassRatingAnalytics> {
  private final ClassRatingActivityBuilderModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public ClassRatingActivityBuilderModule_ProvideEventsFactory(
      ClassRatingActivityBuilderModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ClassRatingAnalytics get() {
    // Nothing is cached here: every get() invokes the module method again, so any reuse of one
    // instance has to come from the graph around this factory.
    return provideEvents(module, analyticsManagerProvider.get());
  }

  public static ClassRatingAnalytics provideEvents(ClassRatingActivityBuilderModule instance,
      IAnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvents(analyticsManager));
  }

  public static ClassRatingActivityBuilderModule_ProvideEventsFactory create(ClassRatingActivityBuilderModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new ClassRatingActivityBuilderModule_ProvideEventsFactory(module, analyticsManagerProvider);
  }
}
