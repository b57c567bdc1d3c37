/*
 * Supplies a CompeteSolutionsEpoxyController for dependency injection by pairing a
 * CompeteSolutionsModule with a Context provider. Each get() fetches a Context, hands it to the
 * module's provide method through the static helper, and rejects a null result.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.epoxy.controller.CompeteSolutionsEpoxyController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteSolutionsModule_ProvideSolutionsEpoxyControllerFactory implements Factory<CompeteSolutionsEpoxyController> {
  private final CompeteSolutionsModule module;

  private final Provider<Context> contextProvider;

  public CompeteSolutionsModule_ProvideSolutionsEpoxyControllerFactory(
      CompeteSolutionsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompeteSolutionsEpoxyController get() {
    // The Context is looked up from the provider on every call rather than captured once at
    // construction.
    return provideSolutionsEpoxyController(module, contextProvider.get());
  }

  public static CompeteSolutionsEpoxyController provideSolutionsEpoxyController(
      CompeteSolutionsModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null controller from here.
    return Preconditions.checkNotNullFromProvides(instance.provideSolutionsEpoxyController(context));
  }

  public static CompeteSolutionsModule_ProvideSolutionsEpoxyControllerFactory create(CompeteSolutionsModule module, Provider<Context> contextProvider) {
    return new CompeteSolutionsModule_ProvideSolutionsEpoxyControllerFactory(module, contextProvider);
  }
}
