/*
 * Builds a PracticeQuestionAnswerController for Dagger from a Context, delegating construction to
 * PracticeQuestionAnswerFragmentModule. get() resolves the Context through its provider and passes
 * it to the static providePracticeQuestionAnswerController. That static method can also be called
 * directly when a Context is already in hand.
 */
package com.quadator.practice.di.fragments;

import android.content.Context;

import com.quadator.practice.epoxy.controller.PracticeQuestionAnswerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeQuestionAnswerFragmentModule_ProvidePracticeQuestionAnswerControllerFactory implements Factory<PracticeQuestionAnswerController> {
  private final PracticeQuestionAnswerFragmentModule module;

  /**
   * Read only in get(), never in the constructor, so the Context is requested only when a
   * controller is requested.
   */
  private final Provider<Context> contextProvider;

  public PracticeQuestionAnswerFragmentModule_ProvidePracticeQuestionAnswerControllerFactory(
      PracticeQuestionAnswerFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PracticeQuestionAnswerController get() {
    return providePracticeQuestionAnswerController(module, contextProvider.get());
  }

  public static PracticeQuestionAnswerController providePracticeQuestionAnswerController(
      PracticeQuestionAnswerFragmentModule module, Context context) {
    // A null controller from the module causes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.providePracticeQuestionAnswerController(context));
  }

  public static PracticeQuestionAnswerFragmentModule_ProvidePracticeQuestionAnswerControllerFactory create(PracticeQuestionAnswerFragmentModule module, Provider<Context> contextProvider) {
    return new PracticeQuestionAnswerFragmentModule_ProvidePracticeQuestionAnswerControllerFactory(module, contextProvider);
  }
}
