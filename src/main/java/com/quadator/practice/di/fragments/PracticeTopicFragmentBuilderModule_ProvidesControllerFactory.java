/*
 * Builds a PracticeTopicController from a Context and a PracticeTopicClickListener through
 * PracticeTopicFragmentBuilderModule.providesController. get() resolves both from their providers
 * and passes them to the static method. Within this module, a Context and a listener are each also
 * derived from a PracticeTopicFragment by sibling provider methods.
 */
package com.quadator.practice.di.fragments;

import android.content.Context;

import com.quadator.practice.epoxy.controller.PracticeTopicController;
import com.quadator.practice.ui.PracticeTopicClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeTopicFragmentBuilderModule_ProvidesControllerFactory implements Factory<PracticeTopicController> {
  private final PracticeTopicFragmentBuilderModule module;

  private final Provider<Context> contextProvider;

  /**
   * Kept as a provider, so the listener is obtained only when a controller is requested.
   */
  private final Provider<PracticeTopicClickListener> clickListenerProvider;

  public PracticeTopicFragmentBuilderModule_ProvidesControllerFactory(
      PracticeTopicFragmentBuilderModule module, Provider<Context> contextProvider,
      Provider<PracticeTopicClickListener> clickListenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clickListenerProvider = clickListenerProvider;
  }

  @Override
  public PracticeTopicController get() {
    // The Context is resolved before the listener, since Java evaluates arguments left to right.
    return providesController(module, contextProvider.get(), clickListenerProvider.get());
  }

  public static PracticeTopicController providesController(
      PracticeTopicFragmentBuilderModule module, Context context,
      PracticeTopicClickListener practiceTopicClickListener) {
    // A null from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesController(context, practiceTopicClickListener));
  }

  public static PracticeTopicFragmentBuilderModule_ProvidesControllerFactory create(PracticeTopicFragmentBuilderModule module, Provider<Context> contextProvider, Provider<PracticeTopicClickListener> clickListenerProvider) {
    return new PracticeTopicFragmentBuilderModule_ProvidesControllerFactory(module, contextProvider, clickListenerProvider);
  }
}
