/*
 * Builds a PracticeSolutionController from a Context through PracticeSolutionFragmentModule. get()
 * pulls the Context from its provider and calls the static providePracticeSolutionController.
 * Callers that already hold a Context can invoke that static method directly.
 */
package com.quadator.practice.di.fragments;

import android.content.Context;

import com.quadator.practice.epoxy.controller.PracticeSolutionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeSolutionFragmentModule_ProvidePracticeSolutionControllerFactory implements Factory<PracticeSolutionController> {
  private final PracticeSolutionFragmentModule module;

  /**
   * Stored as a provider and read only in get(), so the Context is resolved each time a controller
   * is requested.
   */
  private final Provider<Context> contextProvider;

  public PracticeSolutionFragmentModule_ProvidePracticeSolutionControllerFactory(
      PracticeSolutionFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PracticeSolutionController get() {
    return providePracticeSolutionController(module, contextProvider.get());
  }

  public static PracticeSolutionController providePracticeSolutionController(
      PracticeSolutionFragmentModule module, Context context) {
    // A null controller from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePracticeSolutionController(context));
  }

  public static PracticeSolutionFragmentModule_ProvidePracticeSolutionControllerFactory create(PracticeSolutionFragmentModule module, Provider<Context> contextProvider) {
    return new PracticeSolutionFragmentModule_ProvidePracticeSolutionControllerFactory(module, contextProvider);
  }
}
