/*
 * Builds the ImageSource used for the offline-centre description by passing a Context from its
 * provider into the module. get() reads the provider again on each call and fails fast if the
 * module returns null.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import android.content.Context;

import com.quadator.designsystem.platform.utils.ImageSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreDetailFragmentModule_ProvideDescriptionDrawableSourceFactory implements Factory<ImageSource> {
  private final OfflineCentreDetailFragmentModule module;

  private final Provider<Context> contextProvider;

  public OfflineCentreDetailFragmentModule_ProvideDescriptionDrawableSourceFactory(
      OfflineCentreDetailFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageSource get() {
    // The Context is resolved at call time; the factory keeps no reference to it between calls.
    return provideDescriptionDrawableSource(module, contextProvider.get());
  }

  public static ImageSource provideDescriptionDrawableSource(
      OfflineCentreDetailFragmentModule instance, Context context) {
    // checkNotNullFromProvides stops a null ImageSource from reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideDescriptionDrawableSource(context));
  }

  /**
   * Only stores its arguments, so building the factory has no side effects.
   */
  public static OfflineCentreDetailFragmentModule_ProvideDescriptionDrawableSourceFactory create(OfflineCentreDetailFragmentModule module, Provider<Context> contextProvider) {
    return new OfflineCentreDetailFragmentModule_ProvideDescriptionDrawableSourceFactory(module, contextProvider);
  }
}
