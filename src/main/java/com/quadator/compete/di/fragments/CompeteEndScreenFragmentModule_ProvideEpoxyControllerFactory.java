/*
 * Builds the end-screen controller by passing a Context to the module's provideEpoxyController and
 * rejecting a null result. The Context arrives only through a Provider, so any Factory<Context>
 * can be wired in, including the context factory in this package. get() resolves that Context
 * afresh on each call. The static provideEpoxyController lets a caller skip the provider entirely.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.epoxy.controller.CompeteEndScreenController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteEndScreenFragmentModule_ProvideEpoxyControllerFactory implements Factory<CompeteEndScreenController> {
  private final CompeteEndScreenFragmentModule module;

  private final Provider<Context> contextProvider;

  public CompeteEndScreenFragmentModule_ProvideEpoxyControllerFactory(
      CompeteEndScreenFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompeteEndScreenController get() {
    return provideEpoxyController(module, contextProvider.get());
  }

  public static CompeteEndScreenController provideEpoxyController(
      CompeteEndScreenFragmentModule instance, Context context) {
    // A null controller from the module fails here with a NullPointerException rather than
    // reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context));
  }

  public static CompeteEndScreenFragmentModule_ProvideEpoxyControllerFactory create(CompeteEndScreenFragmentModule module, Provider<Context> contextProvider) {
    return new CompeteEndScreenFragmentModule_ProvideEpoxyControllerFactory(module, contextProvider);
  }
}
