/*
 * Returns the question-answer controller that CompeteQuestionAnswerFragmentModule makes from a
 * Context. get() obtains the Context from its provider, then the static
 * provideQuestionAnswerEpoxyController calls the module and rejects a null result with an
 * exception. No instance is kept, so two get() calls make two module calls and return whatever the
 * module gives each time.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.epoxy.controller.CompeteQuestionAnswerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteQuestionAnswerFragmentModule_ProvideQuestionAnswerEpoxyControllerFactory implements Factory<CompeteQuestionAnswerController> {
  private final CompeteQuestionAnswerFragmentModule module;

  private final Provider<Context> contextProvider;

  public CompeteQuestionAnswerFragmentModule_ProvideQuestionAnswerEpoxyControllerFactory(
      CompeteQuestionAnswerFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompeteQuestionAnswerController get() {
    // The Context is resolved before the module is touched, so if the Context provider fails, the
    // module method never runs.
    return provideQuestionAnswerEpoxyController(module, contextProvider.get());
  }

  public static CompeteQuestionAnswerController provideQuestionAnswerEpoxyController(
      CompeteQuestionAnswerFragmentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionAnswerEpoxyController(context));
  }

  public static CompeteQuestionAnswerFragmentModule_ProvideQuestionAnswerEpoxyControllerFactory create(CompeteQuestionAnswerFragmentModule module, Provider<Context> contextProvider) {
    return new CompeteQuestionAnswerFragmentModule_ProvideQuestionAnswerEpoxyControllerFactory(module, contextProvider);
  }
}
