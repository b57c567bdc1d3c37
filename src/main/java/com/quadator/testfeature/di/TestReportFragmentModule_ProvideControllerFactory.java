/*
 * Supplies the TestReportController for the test report screen: get() fetches a TestReportFragment
 * from its provider and TestReportFragmentModule builds the controller from it. The module is
 * called anew on every get().
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.test_report.TestReportController;
import com.quadator.testfeature.test_report.TestReportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestReportFragmentModule_ProvideControllerFactory implements Factory<TestReportController> {
  private final TestReportFragmentModule module;

  private final Provider<TestReportFragment> fragmentProvider;

  public TestReportFragmentModule_ProvideControllerFactory(TestReportFragmentModule module,
      Provider<TestReportFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TestReportController get() {
    return provideController(module, fragmentProvider.get());
  }

  public static TestReportController provideController(TestReportFragmentModule instance,
      TestReportFragment fragment) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideController(fragment));
  }

  public static TestReportFragmentModule_ProvideControllerFactory create(TestReportFragmentModule module, Provider<TestReportFragment> fragmentProvider) {
    // Stores references only; the fragment is first requested inside get().
    return new TestReportFragmentModule_ProvideControllerFactory(module, fragmentProvider);
  }
}
