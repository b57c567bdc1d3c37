/*
 * Yields an Android Context for the settings fragment's graph. get fetches the fragment from its
 * provider and passes it to the module, and the result is checked for null before it is returned.
 * Because this class is a Factory<Context>, it can serve as the Provider<Context> that the
 * controller factory in this package takes.
 */
package com.quadator.settings.di;

import android.content.Context;

import com.quadator.settings.SettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentBuilderModule_ProvidesContextFactory implements Factory<Context> {
  private final SettingsFragmentBuilderModule module;

  private final Provider<SettingsFragment> fragmentProvider;

  public SettingsFragmentBuilderModule_ProvidesContextFactory(
      SettingsFragmentBuilderModule module, Provider<SettingsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, fragmentProvider.get());
  }

  public static Context providesContext(SettingsFragmentBuilderModule instance,
      SettingsFragment fragment) {
    // Throws NullPointerException when the module returns null, so a Context obtained here is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.providesContext(fragment));
  }

  public static SettingsFragmentBuilderModule_ProvidesContextFactory create(SettingsFragmentBuilderModule module, Provider<SettingsFragment> fragmentProvider) {
    return new SettingsFragmentBuilderModule_ProvidesContextFactory(module, fragmentProvider);
  }
}
