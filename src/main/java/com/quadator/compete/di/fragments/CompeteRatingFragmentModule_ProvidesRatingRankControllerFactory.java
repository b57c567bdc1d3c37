/*
 * Makes the rating controller from a Context by calling
 * CompeteRatingFragmentModule.providesRatingRankController. Each get() fetches the Context, the
 * module builds the controller, and the static helper insists on a non-null result before
 * returning it. Any Factory<Context> fits the constructor's provider argument, including the
 * rating context factory in this package.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.epoxy.controller.CompeteRatingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteRatingFragmentModule_ProvidesRatingRankControllerFactory implements Factory<CompeteRatingController> {
  private final CompeteRatingFragmentModule module;

  private final Provider<Context> contextProvider;

  public CompeteRatingFragmentModule_ProvidesRatingRankControllerFactory(
      CompeteRatingFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompeteRatingController get() {
    return providesRatingRankController(module, contextProvider.get());
  }

  public static CompeteRatingController providesRatingRankController(
      CompeteRatingFragmentModule instance, Context context) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesRatingRankController(context));
  }

  public static CompeteRatingFragmentModule_ProvidesRatingRankControllerFactory create(CompeteRatingFragmentModule module, Provider<Context> contextProvider) {
    return new CompeteRatingFragmentModule_ProvidesRatingRankControllerFactory(module, contextProvider);
  }
}
