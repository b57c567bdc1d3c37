/*
 * Builds AIMentorEvents through AimActivityModule.provideAIMentorEvents, feeding it the
 * IAnalyticsManager obtained from the stored provider. get() resolves the manager and delegates to
 * the static provideAIMentorEvents. That method can also be called directly with a manager already
 * in hand, and it throws NullPointerException if the module returns null.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AimActivityModule_ProvideAIMentorEventsFactory implements Factory<AIMentorEvents> {
  @NotNull
  private final AimActivityModule module;

  @NotNull
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public AimActivityModule_ProvideAIMentorEventsFactory(@NotNull AimActivityModule module,
      @NotNull Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AIMentorEvents get() {
    // The analytics manager is fetched on every call, before the module method runs.
    return provideAIMentorEvents(module, analyticsManagerProvider.get());
  }

  @NotNull
  public static AIMentorEvents provideAIMentorEvents(@NotNull AimActivityModule instance,
      @NotNull IAnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAIMentorEvents(analyticsManager));
  }

  public static AimActivityModule_ProvideAIMentorEventsFactory create(@NotNull AimActivityModule module, @NotNull Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new AimActivityModule_ProvideAIMentorEventsFactory(module, analyticsManagerProvider);
  }
}
