/*
 * Supplies a TestPracticeD7ViewModel on demand. It pulls the activity and an AppViewModelFactory
 * from their providers and passes both to the module's provideViewModel method. The static
 * provideViewModel can also be called directly with ready values, and create builds a factory from
 * the module and the two providers.
 */
package com.quadator.unacademyhome.testandpractice;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestPracticeD7ActivityModule_ProvideViewModelFactory implements Factory<TestPracticeD7ViewModel> {
  private final TestPracticeD7ActivityModule module;

  private final Provider<TestPracticeD7Activity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public TestPracticeD7ActivityModule_ProvideViewModelFactory(TestPracticeD7ActivityModule module,
      Provider<TestPracticeD7Activity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TestPracticeD7ViewModel get() {
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static TestPracticeD7ViewModel provideViewModel(TestPracticeD7ActivityModule instance,
      TestPracticeD7Activity activity, AppViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, factory));
  }

  public static TestPracticeD7ActivityModule_ProvideViewModelFactory create(TestPracticeD7ActivityModule module, Provider<TestPracticeD7Activity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new TestPracticeD7ActivityModule_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }
}
