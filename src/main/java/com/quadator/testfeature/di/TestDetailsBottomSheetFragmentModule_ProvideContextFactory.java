/*
 * Supplies a Context for the test-details bottom sheet, letting
 * TestDetailsBottomSheetFragmentModule derive it from a TestDetailsBottomSheet instance. Although
 * the field is named fragmentProvider, it yields a TestDetailsBottomSheet.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.ui.bottomsheet.TestDetailsBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestDetailsBottomSheetFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final TestDetailsBottomSheetFragmentModule module;

  private final Provider<TestDetailsBottomSheet> fragmentProvider;

  public TestDetailsBottomSheetFragmentModule_ProvideContextFactory(
      TestDetailsBottomSheetFragmentModule module,
      Provider<TestDetailsBottomSheet> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The sheet is fetched from its provider on every call.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(TestDetailsBottomSheetFragmentModule instance,
      TestDetailsBottomSheet fragment) {
    // A null Context from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static TestDetailsBottomSheetFragmentModule_ProvideContextFactory create(TestDetailsBottomSheetFragmentModule module, Provider<TestDetailsBottomSheet> fragmentProvider) {
    return new TestDetailsBottomSheetFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
