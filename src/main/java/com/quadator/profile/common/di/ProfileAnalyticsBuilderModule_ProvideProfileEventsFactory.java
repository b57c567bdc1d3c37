/*
 * Supplies ProfileEvents objects for injection by asking ProfileAnalyticsBuilderModule to build
 * one from an IAnalyticsManager. The analytics manager is taken from its provider only when get
 * runs, so constructing the factory through create or new resolves nothing.
 */
package com.quadator.profile.common.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.profile.analytics.ProfileEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileAnalyticsBuilderModule_ProvideProfileEventsFactory implements Factory<ProfileEvents> {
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
    // Every call fetches an analytics manager from the provider and asks the module again; this
    // class stores no earlier result.
    return provideProfileEvents(module, analyticsManagerProvider.get());
  }

  public static ProfileEvents provideProfileEvents(ProfileAnalyticsBuilderModule instance,
      IAnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a ProfileEvents from
    // here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileEvents(analyticsManager));
  }

  public static ProfileAnalyticsBuilderModule_ProvideProfileEventsFactory create(ProfileAnalyticsBuilderModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new ProfileAnalyticsBuilderModule_ProvideProfileEventsFactory(module, analyticsManagerProvider);
  }
}
