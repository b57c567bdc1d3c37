/*
 * Wraps the module's no-argument providesGtpNavigation as a Dagger Factory; since it needs no
 * dependencies, get() just delegates to the static helper with the stored module.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.globaltestprep.api.GtpNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpNavigationBuilderModule_ProvidesGtpNavigationFactory implements Factory<GtpNavigation> {
  private final GtpNavigationBuilderModule module;

  public GtpNavigationBuilderModule_ProvidesGtpNavigationFactory(GtpNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public GtpNavigation get() {
    return providesGtpNavigation(module);
  }

  public static GtpNavigation providesGtpNavigation(GtpNavigationBuilderModule instance) {
    // The module method is invoked anew on each call, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGtpNavigation());
  }

  public static GtpNavigationBuilderModule_ProvidesGtpNavigationFactory create(GtpNavigationBuilderModule module) {
    return new GtpNavigationBuilderModule_ProvidesGtpNavigationFactory(module);
  }
}
