/*
 * Supplies the TestReportViewModel for the test report screen. get() takes a TestReportFragment
 * and an AppViewModelFactory from providers and has TestReportFragmentModule produce the view
 * model from the pair. Nothing is cached here, so whether repeated calls yield the same instance
 * depends on that module method.
 */
package com.quadator.testfeature.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.testfeature.test_report.TestReportFragment;
import com.quadator.testfeature.test_report.TestReportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestReportFragmentModule_ProvidesViewModelFactory implements Factory<TestReportViewModel> {
  private final TestReportFragmentModule module;

  private final Provider<TestReportFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public TestReportFragmentModule_ProvidesViewModelFactory(TestReportFragmentModule module,
      Provider<TestReportFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TestReportViewModel get() {
    // The fragment is requested before the view-model factory, matching argument order.
    return providesViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static TestReportViewModel providesViewModel(TestReportFragmentModule instance,
      TestReportFragment fragment, AppViewModelFactory factory) {
    // A null view model raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(fragment, factory));
  }

  public static TestReportFragmentModule_ProvidesViewModelFactory create(TestReportFragmentModule module, Provider<TestReportFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new TestReportFragmentModule_ProvidesViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
