/*
 * Dagger factory that builds an EducatorController from the module alone. With no other
 * dependency, get() just forwards to the static helper, which throws if the module's method
 * returns null.
 */
package com.quadator.profile.myeducator.di;

import com.quadator.profile.myeducator.EducatorController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyEducatorsActivityBuilderModule_ProvideEducatorControllerFactory implements Provider {
  private final MyEducatorsActivityBuilderModule module;

  public MyEducatorsActivityBuilderModule_ProvideEducatorControllerFactory(
      MyEducatorsActivityBuilderModule module) {
    this.module = module;
  }

  @Override
  public EducatorController get() {
    return provideEducatorController(module);
  }

  public static EducatorController provideEducatorController(
      MyEducatorsActivityBuilderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEducatorController());
  }
}
