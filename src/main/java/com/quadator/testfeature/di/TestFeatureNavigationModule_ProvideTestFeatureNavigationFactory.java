/*
 * Supplies TestFeatureNavigation from TestFeatureNavigationModule. The module method takes no
 * arguments, so the factory holds only the module and each get() simply calls it again.
 */
package com.quadator.testfeature.di;

import dagger.internal.Factory;
import com.quadator.testfeature.api.TestFeatureNavigation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestFeatureNavigationModule_ProvideTestFeatureNavigationFactory implements Factory<TestFeatureNavigation> {
  private final TestFeatureNavigationModule module;

  public TestFeatureNavigationModule_ProvideTestFeatureNavigationFactory(
      TestFeatureNavigationModule module) {
    this.module = module;
  }

  @Override
  public TestFeatureNavigation get() {
    return provideTestFeatureNavigation(module);
  }

  public static TestFeatureNavigation provideTestFeatureNavigation(
      TestFeatureNavigationModule instance) {
    // A null navigation object fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTestFeatureNavigation());
  }


  public static TestFeatureNavigationModule_ProvideTestFeatureNavigationFactory create(
      TestFeatureNavigationModule module) {

    // The factory keeps no state beyond the module, so separate instances built from the same
    // module behave identically.
    return new TestFeatureNavigationModule_ProvideTestFeatureNavigationFactory(module);

  }
}
