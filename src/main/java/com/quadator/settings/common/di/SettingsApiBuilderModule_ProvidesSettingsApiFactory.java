/*
 * Supplies SettingsApi to the dependency graph. It resolves a SettingsRepository and a
 * SettingsEvents from their providers and passes both to the module's providesSettingsApi method.
 */
package com.quadator.settings.common.di;

import com.quadator.settings.api.SettingsApi;
import com.quadator.settings.common.analytics.SettingsEvents;
import com.quadator.settings.common.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsApiBuilderModule_ProvidesSettingsApiFactory implements Factory<SettingsApi> {
  private final SettingsApiBuilderModule module;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SettingsEvents> settingsEventsProvider;

  public SettingsApiBuilderModule_ProvidesSettingsApiFactory(SettingsApiBuilderModule module,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SettingsEvents> settingsEventsProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.settingsEventsProvider = settingsEventsProvider;
  }

  @Override
  public SettingsApi get() {
    // Java evaluates arguments left to right, so the repository is requested before the events
    // object on every get call. Any failure in either provider propagates out of get.
    return providesSettingsApi(module, settingsRepositoryProvider.get(), settingsEventsProvider.get());
  }

  /**
   * Callers that already hold both dependencies can call this directly and skip the providers.
   */
  public static SettingsApi providesSettingsApi(SettingsApiBuilderModule instance,
      SettingsRepository settingsRepository, SettingsEvents settingsEvents) {
    // A null result from the module is turned into a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsApi(settingsRepository, settingsEvents));
  }

  public static SettingsApiBuilderModule_ProvidesSettingsApiFactory create(SettingsApiBuilderModule module, Provider<SettingsRepository> settingsRepositoryProvider, Provider<SettingsEvents> settingsEventsProvider) {
    return new SettingsApiBuilderModule_ProvidesSettingsApiFactory(module, settingsRepositoryProvider, settingsEventsProvider);
  }
}
