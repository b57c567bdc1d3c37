/*
 * Binds a Context for the question-and-answer screen by passing the PracticeQuestionAnswerFragment
 * from its provider to PracticeQuestionAnswerFragmentModule.provideContext. The same module's
 * controller provider method takes a Context as its input.
 */
package com.quadator.practice.di.fragments;

import android.content.Context;

import com.quadator.practice.ui.fragments.PracticeQuestionAnswerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeQuestionAnswerFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final PracticeQuestionAnswerFragmentModule module;

  private final Provider<PracticeQuestionAnswerFragment> fragmentProvider;

  public PracticeQuestionAnswerFragmentModule_ProvideContextFactory(
      PracticeQuestionAnswerFragmentModule module,
      Provider<PracticeQuestionAnswerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is looked up on every call, so the Context comes from whatever fragment
    // instance the provider yields at that moment.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(PracticeQuestionAnswerFragmentModule module,
      PracticeQuestionAnswerFragment fragment) {
    // A null Context from the module raises a NullPointerException here instead of reaching the
    // injected field or constructor.
    return Preconditions.checkNotNullFromProvides(module.provideContext(fragment));
  }

  public static PracticeQuestionAnswerFragmentModule_ProvideContextFactory create(PracticeQuestionAnswerFragmentModule module, Provider<PracticeQuestionAnswerFragment> fragmentProvider) {
    return new PracticeQuestionAnswerFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
