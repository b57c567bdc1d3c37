/*
 * Supplies a TestBottomSheetViewModel by resolving the TestBottomSheetFragment and an
 * AppViewModelFactory and passing them to
 * TestBottomSheetFragmentModule.provideTestBottomSheetViewModel. Construction and create() only
 * store the module and providers. Every get() resolves both again, and the static helper rejects a
 * null result, so the two paths behave the same.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment;
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestBottomSheetFragmentModule_ProvideTestBottomSheetViewModelFactory implements Factory<TestBottomSheetViewModel> {
  private final TestBottomSheetFragmentModule module;

  /**
   * Source of the fragment handed to the module; it is queried once per get() call.
   */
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

  @Override
  public TestBottomSheetViewModel get() {
    // The arguments are evaluated left to right, fragment first, then the factory; the module is
    // called only after both are obtained.
    return provideTestBottomSheetViewModel(module, testBottomSheetFragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static TestBottomSheetFragmentModule_ProvideTestBottomSheetViewModelFactory create(
      TestBottomSheetFragmentModule module,
      Provider<TestBottomSheetFragment> testBottomSheetFragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new TestBottomSheetFragmentModule_ProvideTestBottomSheetViewModelFactory(module, testBottomSheetFragmentProvider, appViewModelFactoryProvider);
  }

  public static TestBottomSheetViewModel provideTestBottomSheetViewModel(
      TestBottomSheetFragmentModule instance, TestBottomSheetFragment testBottomSheetFragment,
      AppViewModelFactory appViewModelFactory) {
    // Throws a NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(instance.provideTestBottomSheetViewModel(testBottomSheetFragment, appViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
