/*
 * Supplies PracticeNavigation objects through a PracticeNavigationBuilderModule. get() forwards to
 * the static providePracticeNavigation, which calls the module method and rejects a null result.
 * create() is the static entry point that binds one module instance to a new factory.
 */
package com.quadator.practice.di;

import dagger.internal.Factory;
import com.quadator.practice.api.PracticeNavigation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeNavigationBuilderModule_ProvidePracticeNavigationFactory implements Factory<PracticeNavigation> {
  private final PracticeNavigationBuilderModule module;

  public PracticeNavigationBuilderModule_ProvidePracticeNavigationFactory(
      PracticeNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public PracticeNavigation get() {
    return providePracticeNavigation(module);
  }

  public static PracticeNavigation providePracticeNavigation(
      PracticeNavigationBuilderModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePracticeNavigation());
  }


  public static PracticeNavigationBuilderModule_ProvidePracticeNavigationFactory create(
      PracticeNavigationBuilderModule module) {

    return new PracticeNavigationBuilderModule_ProvidePracticeNavigationFactory(module);

  }
}
