package com.quadator.profile.common.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.profile.analytics.ProfileEvents;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileAnalyticsBuilderModule_ProvideProfileEventsFactory implements Provider<ProfileEvents> {
  private final ProfileAnalyticsBuilderModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public ProfileAnalyticsBuilderModule_ProvideProfileEventsFactory(
      ProfileAnalyticsBuilderModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProfileEvents get() {
    return provideProfileEvents(module, analyticsManagerProvider.get());
  }

  public static ProfileEvents provideProfileEvents(ProfileAnalyticsBuilderModule instance,
      IAnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileEvents(analyticsManager));
  }
}
