/*
 * Supplies a TestDetailsEpoxyController for the test-details bottom sheet. get() fetches a Context
 * and the TestDetailsBottomSheet from providers and has TestDetailsBottomSheetFragmentModule build
 * the controller. The same controller type is also produced for TestDetailsFragment by a separate
 * factory, so the bottom sheet and the fragment share one controller class. Each call reaches the
 * module again and is null-checked.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.epoxy.controller.TestDetailsEpoxyController;
import com.quadator.testfeature.ui.bottomsheet.TestDetailsBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestDetailsBottomSheetFragmentModule_ProvideTestDetailsEpoxyControllerFactory implements Factory<TestDetailsEpoxyController> {
  private final TestDetailsBottomSheetFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TestDetailsBottomSheet> fragmentProvider;

  public TestDetailsBottomSheetFragmentModule_ProvideTestDetailsEpoxyControllerFactory(
      TestDetailsBottomSheetFragmentModule module, Provider<Context> contextProvider,
      Provider<TestDetailsBottomSheet> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TestDetailsEpoxyController get() {
    // The Context is obtained before the sheet, by left-to-right argument evaluation.
    return provideTestDetailsEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static TestDetailsEpoxyController provideTestDetailsEpoxyController(
      TestDetailsBottomSheetFragmentModule instance, Context context,
      TestDetailsBottomSheet fragment) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTestDetailsEpoxyController(context, fragment));
  }

  public static TestDetailsBottomSheetFragmentModule_ProvideTestDetailsEpoxyControllerFactory create(TestDetailsBottomSheetFragmentModule module, Provider<Context> contextProvider, Provider<TestDetailsBottomSheet> fragmentProvider) {
    return new TestDetailsBottomSheetFragmentModule_ProvideTestDetailsEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }
}
