/*
 * Builds a TestBottomSheetViewModel by asking TestBottomSheetFragmentModule for one, passing in a
 * fragment and an AppViewModelFactory taken from two providers. The module is held as a plain
 * object, while the fragment and factory are resolved only when get is called.
 */
package com.quadator.planner.testbottomsheet.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.testbottomsheet.TestBottomSheetFragment;
import com.quadator.planner.testbottomsheet.TestBottomSheetViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestBottomSheetFragmentModule_ProvideTestBottomSheetViewModelFactory implements Factory<TestBottomSheetViewModel> {
  private final TestBottomSheetFragmentModule module;

  private final Provider<TestBottomSheetFragment> testBottomSheetFragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public TestBottomSheetFragmentModule_ProvideTestBottomSheetViewModelFactory(
      TestBottomSheetFragmentModule module,
      Provider<TestBottomSheetFragment> testBottomSheetFragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.testBottomSheetFragmentProvider = testBottomSheetFragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  /**
   * Resolves both providers on every call, so whether the same fragment or factory comes back each
   * time depends on how those providers are bound.
   */
  @Override
  public TestBottomSheetViewModel get() {
    return provideTestBottomSheetViewModel(module, testBottomSheetFragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException when
   * the module method returns null, so a null view model is never handed on.
   */
  public static TestBottomSheetViewModel provideTestBottomSheetViewModel(
      TestBottomSheetFragmentModule instance, TestBottomSheetFragment fragment,
      AppViewModelFactory appViewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideTestBottomSheetViewModel(fragment, appViewModelFactory));
  }

  /**
   * Equivalent to calling the constructor with the same three arguments.
   */
  public static TestBottomSheetFragmentModule_ProvideTestBottomSheetViewModelFactory create(TestBottomSheetFragmentModule module, Provider<TestBottomSheetFragment> testBottomSheetFragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new TestBottomSheetFragmentModule_ProvideTestBottomSheetViewModelFactory(module, testBottomSheetFragmentProvider, appViewModelFactoryProvider);
  }
}
