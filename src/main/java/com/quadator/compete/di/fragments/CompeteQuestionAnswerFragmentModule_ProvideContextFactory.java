/*
 * Supplies a Context for the question-answer fragment through CompeteQuestionAnswerFragmentModule,
 * packaged as a Factory<Context>. Each get() resolves the fragment and calls the static
 * provideContext with the module and that fragment. The result is returned only if it is non-null.
 * create() mirrors the constructor for callers that want a static entry point.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.fragments.CompeteQuestionAnswerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteQuestionAnswerFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final CompeteQuestionAnswerFragmentModule module;

  private final Provider<CompeteQuestionAnswerFragment> fragmentProvider;

  public CompeteQuestionAnswerFragmentModule_ProvideContextFactory(
      CompeteQuestionAnswerFragmentModule module,
      Provider<CompeteQuestionAnswerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(CompeteQuestionAnswerFragmentModule instance,
      CompeteQuestionAnswerFragment fragment) {
    // The fragment is passed on as received; only the returned Context is checked for null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static CompeteQuestionAnswerFragmentModule_ProvideContextFactory create(CompeteQuestionAnswerFragmentModule module, Provider<CompeteQuestionAnswerFragment> fragmentProvider) {
    return new CompeteQuestionAnswerFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
