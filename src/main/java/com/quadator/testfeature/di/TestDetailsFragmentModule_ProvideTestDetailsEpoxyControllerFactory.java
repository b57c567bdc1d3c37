/*
 * Supplies a TestDetailsEpoxyController for TestDetailsFragment. get() obtains a Context and the
 * fragment from providers and passes them to TestDetailsFragmentModule, which builds the
 * controller. The bottom-sheet factory for the same controller type follows the same steps with
 * TestDetailsBottomSheet. Nothing is cached, so every get() runs the module method.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.epoxy.controller.TestDetailsEpoxyController;
import com.quadator.testfeature.ui.fragment.TestDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestDetailsFragmentModule_ProvideTestDetailsEpoxyControllerFactory implements Factory<TestDetailsEpoxyController> {
  private final TestDetailsFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TestDetailsFragment> fragmentProvider;

  public TestDetailsFragmentModule_ProvideTestDetailsEpoxyControllerFactory(
      TestDetailsFragmentModule module, Provider<Context> contextProvider,
      Provider<TestDetailsFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TestDetailsEpoxyController get() {
    // The Context is requested first, then the fragment, by left-to-right evaluation.
    return provideTestDetailsEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static TestDetailsEpoxyController provideTestDetailsEpoxyController(
      TestDetailsFragmentModule instance, Context context, TestDetailsFragment fragment) {
    // Throws NullPointerException on a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideTestDetailsEpoxyController(context, fragment));
  }

  public static TestDetailsFragmentModule_ProvideTestDetailsEpoxyControllerFactory create(TestDetailsFragmentModule module, Provider<Context> contextProvider, Provider<TestDetailsFragment> fragmentProvider) {
    return new TestDetailsFragmentModule_ProvideTestDetailsEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }
}
