/*
 * Wraps GloRecapFragmentModule.provideContext as a Dagger Factory for Activity: get pulls the
 * GLORecapFragment from its provider and passes it with the stored module to the static
 * provideContext.
 */
package com.quadator.consumption.setup.glo.di;

import android.app.Activity;

import com.quadator.consumption.setup.glo.GLORecapFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GloRecapFragmentModule_ProvideContextFactory implements Factory<Activity> {
  /**
   * provideContext is invoked on this instance, which is why the module object is carried along.
   */
  private final GloRecapFragmentModule module;

  private final Provider<GLORecapFragment> gloRecapFragmentProvider;

  public GloRecapFragmentModule_ProvideContextFactory(GloRecapFragmentModule module,
      Provider<GLORecapFragment> gloRecapFragmentProvider) {
    this.module = module;
    this.gloRecapFragmentProvider = gloRecapFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideContext(module, gloRecapFragmentProvider.get());
  }

  public static GloRecapFragmentModule_ProvideContextFactory create(
      GloRecapFragmentModule module, Provider<GLORecapFragment> gloRecapFragmentProvider) {
    return new GloRecapFragmentModule_ProvideContextFactory(module, gloRecapFragmentProvider);
  }

  public static Activity provideContext(GloRecapFragmentModule module,
      GLORecapFragment gloRecapFragment) {
    // A null result fails fast with a NullPointerException carrying this message, instead of
    // injecting null.
    return Preconditions.checkNotNull(module.provideContext(gloRecapFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
