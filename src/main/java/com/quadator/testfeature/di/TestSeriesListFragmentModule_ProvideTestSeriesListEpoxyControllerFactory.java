/*
 * Builds the test series list controller from both a Context and the list fragment. On each get(),
 * contextProvider is called first and fragmentProvider second, and both results go to the module's
 * provideTestSeriesListEpoxyController. Because the Context and the fragment come from separate
 * providers, nothing in this factory ensures they belong to the same fragment instance; that
 * depends on how the providers are wired.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.epoxy.controller.TestSeriesListEpoxyController;
import com.quadator.testfeature.ui.TestSeriesListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestSeriesListFragmentModule_ProvideTestSeriesListEpoxyControllerFactory implements Factory<TestSeriesListEpoxyController> {
    private final TestSeriesListFragmentModule module;

    private final Provider<Context> contextProvider;

    private final Provider<TestSeriesListFragment> fragmentProvider;

    /**
     * Stores all three references unchecked; a null provider fails only when get() is called.
     */
    public TestSeriesListFragmentModule_ProvideTestSeriesListEpoxyControllerFactory(
        TestSeriesListFragmentModule module, Provider<Context> contextProvider,
        Provider<TestSeriesListFragment> fragmentProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public TestSeriesListEpoxyController get() {
        // The Context is resolved before the fragment, so if contextProvider throws,
        // fragmentProvider is never called.
        return provideTestSeriesListEpoxyController(module, contextProvider.get(), fragmentProvider.get());
    }

    public static  TestSeriesListEpoxyController provideTestSeriesListEpoxyController(
        TestSeriesListFragmentModule instance, Context context, TestSeriesListFragment fragment) {
        // Throws NullPointerException if the module returns null, so the fragment is never
        // injected with a null controller.
        return Preconditions.checkNotNullFromProvides(instance.provideTestSeriesListEpoxyController(context, fragment));
    }

  /**
   * Takes the same arguments in the same order as the constructor: module, then Context provider,
   * then fragment provider.
   */
  public static TestSeriesListFragmentModule_ProvideTestSeriesListEpoxyControllerFactory create(TestSeriesListFragmentModule module, Provider<Context> contextProvider, Provider<TestSeriesListFragment> fragmentProvider) {
    return new TestSeriesListFragmentModule_ProvideTestSeriesListEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }
}
