/*
 * Hands Dagger the PracticeLanguageEpoxyController that PracticeLanguageFragmentModule builds. It
 * needs no other dependency, so get() simply delegates to the static
 * provideTestLanguageEpoxyController with the stored module.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.epoxy.controller.PracticeLanguageEpoxyController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeLanguageFragmentModule_ProvideTestLanguageEpoxyControllerFactory implements Factory<PracticeLanguageEpoxyController> {
  private final PracticeLanguageFragmentModule module;

  public PracticeLanguageFragmentModule_ProvideTestLanguageEpoxyControllerFactory(
      PracticeLanguageFragmentModule module) {
    this.module = module;
  }

  @Override
  public PracticeLanguageEpoxyController get() {
    // No result is kept, so every get() asks the module anew.
    return provideTestLanguageEpoxyController(module);
  }

  public static PracticeLanguageEpoxyController provideTestLanguageEpoxyController(
      PracticeLanguageFragmentModule module) {
    // Fails with a NullPointerException if the module returns null, so consumers of this binding
    // never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideTestLanguageEpoxyController());
  }

  public static PracticeLanguageFragmentModule_ProvideTestLanguageEpoxyControllerFactory create(PracticeLanguageFragmentModule module) {
    return new PracticeLanguageFragmentModule_ProvideTestLanguageEpoxyControllerFactory(module);
  }
}
