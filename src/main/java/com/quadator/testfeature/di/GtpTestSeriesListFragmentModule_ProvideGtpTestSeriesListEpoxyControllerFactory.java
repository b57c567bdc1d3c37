/*
 * Supplies the GtpTestSeriesListEpoxyController for the Gtp test-series list screen. get() pulls a
 * Context and a GtpTestSeriesListFragment from its two providers and passes both to
 * GtpTestSeriesListFragmentModule, which builds the controller. Unlike the all-test controller
 * factories, no ImageLoader is involved. The result is checked for null on every call and nothing
 * is cached.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.epoxy.controller.GtpTestSeriesListEpoxyController;
import com.quadator.testfeature.ui.GtpTestSeriesListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpTestSeriesListFragmentModule_ProvideGtpTestSeriesListEpoxyControllerFactory implements Factory<GtpTestSeriesListEpoxyController> {
  private final GtpTestSeriesListFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GtpTestSeriesListFragment> fragmentProvider;

  public GtpTestSeriesListFragmentModule_ProvideGtpTestSeriesListEpoxyControllerFactory(
      GtpTestSeriesListFragmentModule module, Provider<Context> contextProvider,
      Provider<GtpTestSeriesListFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GtpTestSeriesListEpoxyController get() {
    // Context is requested before the fragment, following Java's left-to-right argument
    // evaluation.
    return provideGtpTestSeriesListEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static GtpTestSeriesListEpoxyController provideGtpTestSeriesListEpoxyController(
      GtpTestSeriesListFragmentModule instance, Context context,
      GtpTestSeriesListFragment fragment) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGtpTestSeriesListEpoxyController(context, fragment));
  }

  public static GtpTestSeriesListFragmentModule_ProvideGtpTestSeriesListEpoxyControllerFactory create(GtpTestSeriesListFragmentModule module, Provider<Context> contextProvider, Provider<GtpTestSeriesListFragment> fragmentProvider) {
    return new GtpTestSeriesListFragmentModule_ProvideGtpTestSeriesListEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }
}
