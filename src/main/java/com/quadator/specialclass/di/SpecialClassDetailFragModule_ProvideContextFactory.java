/*
 * Supplies an Activity obtained by passing the SpecialClassDetailFragment to the module's
 * provideContext method. The fragment is fetched from its provider on each get. The module's
 * result is checked so that a null Activity raises a NullPointerException instead of being
 * returned.
 */
package com.quadator.specialclass.di;

import android.app.Activity;

import com.quadator.specialclass.ui.fragment.SpecialClassDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassDetailFragModule_ProvideContextFactory implements Factory<Activity> {
  private final SpecialClassDetailFragModule module;

  private final Provider<SpecialClassDetailFragment> specialClassDetailFragmentProvider;

  public SpecialClassDetailFragModule_ProvideContextFactory(SpecialClassDetailFragModule module,
      Provider<SpecialClassDetailFragment> specialClassDetailFragmentProvider) {
    this.module = module;
    this.specialClassDetailFragmentProvider = specialClassDetailFragmentProvider;
  }

  /**
   * Asks the provider for the fragment on every call, then delegates to the static method below.
   */
  @Override
  public Activity get() {
    return provideContext(module, specialClassDetailFragmentProvider.get());
  }

  public static Activity provideContext(SpecialClassDetailFragModule instance,
      SpecialClassDetailFragment specialClassDetailFragment) {
    // If the module yields null, for example when no Activity is available from the fragment at
    // that moment, this throws rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(specialClassDetailFragment));
  }

  /**
   * Only stores its arguments; the fragment is not requested yet.
   */
  public static SpecialClassDetailFragModule_ProvideContextFactory create(SpecialClassDetailFragModule module, Provider<SpecialClassDetailFragment> specialClassDetailFragmentProvider) {
    return new SpecialClassDetailFragModule_ProvideContextFactory(module, specialClassDetailFragmentProvider);
  }
}
