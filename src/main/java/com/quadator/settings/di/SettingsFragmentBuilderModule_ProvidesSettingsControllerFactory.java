/*
 * Builds the settings list controller from a Context. get resolves the context provider, then the
 * module's providesSettingsController turns that context into a controller, which is null-checked
 * before it is returned. The constructor and create only store the module and the provider, and no
 * work happens until get is called.
 */
package com.quadator.settings.di;

import android.content.Context;

import com.quadator.settings.epoxy.SettingsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentBuilderModule_ProvidesSettingsControllerFactory implements Factory<SettingsController> {
  private final SettingsFragmentBuilderModule module;

  private final Provider<Context> contextProvider;

  public SettingsFragmentBuilderModule_ProvidesSettingsControllerFactory(
      SettingsFragmentBuilderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsController get() {
    // The context is fetched only here, so it is resolved at each request rather than when the
    // factory is built.
    return providesSettingsController(module, contextProvider.get());
  }

  public static SettingsController providesSettingsController(SettingsFragmentBuilderModule instance,
      Context context) {
    // A null controller from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsController(context));
  }

  public static SettingsFragmentBuilderModule_ProvidesSettingsControllerFactory create(SettingsFragmentBuilderModule module, Provider<Context> contextProvider) {
    return new SettingsFragmentBuilderModule_ProvidesSettingsControllerFactory(module, contextProvider);
  }
}
