/*
 * Supplies a D7TestPracticeNavigation from HomeApiBuilderModule.provideD7TestPracticeNavigation,
 * which takes no arguments, so the module is the only state kept.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.D7TestPracticeNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvideD7TestPracticeNavigationFactory implements Factory<D7TestPracticeNavigation> {
  private final HomeApiBuilderModule module;

  public HomeApiBuilderModule_ProvideD7TestPracticeNavigationFactory(HomeApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public D7TestPracticeNavigation get() {
    return provideD7TestPracticeNavigation(module);
  }

  public static D7TestPracticeNavigation provideD7TestPracticeNavigation(
      HomeApiBuilderModule instance) {
    // A null from the module ends in NullPointerException here. Otherwise the module's object is
    // returned as is, with no caching, so each get calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideD7TestPracticeNavigation());
  }

  public static HomeApiBuilderModule_ProvideD7TestPracticeNavigationFactory create(HomeApiBuilderModule module) {
    return new HomeApiBuilderModule_ProvideD7TestPracticeNavigationFactory(module);
  }
}
