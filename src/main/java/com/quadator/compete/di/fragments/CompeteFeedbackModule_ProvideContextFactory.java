/*
 * Turns the feedback fragment into a Context through CompeteFeedbackModule and exposes the result
 * as a Factory<Context>. Each get() takes the fragment from its provider and runs the static
 * provideContext, whose null check stops a null Context from being injected. create() just wraps
 * the constructor.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.fragments.CompeteFeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteFeedbackModule_ProvideContextFactory implements Factory<Context> {
  private final CompeteFeedbackModule module;

  private final Provider<CompeteFeedbackFragment> fragmentProvider;

  public CompeteFeedbackModule_ProvideContextFactory(CompeteFeedbackModule module,
      Provider<CompeteFeedbackFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is resolved at get() time, not at construction, so building the factory never
    // touches the fragment.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(CompeteFeedbackModule instance,
      CompeteFeedbackFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static CompeteFeedbackModule_ProvideContextFactory create(CompeteFeedbackModule module, Provider<CompeteFeedbackFragment> fragmentProvider) {
    return new CompeteFeedbackModule_ProvideContextFactory(module, fragmentProvider);
  }
}
