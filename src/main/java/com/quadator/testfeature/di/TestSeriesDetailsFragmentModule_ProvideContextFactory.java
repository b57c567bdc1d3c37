/*
 * Supplies an Android Context for the test series details screen by passing the fragment from
 * fragmentProvider to the module's provideContext. get() delegates to the static provideContext,
 * so a caller that already holds the module and the fragment can skip the provider. The fragment
 * is fetched again on every get(), and nothing is cached here.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.ui.fragment.TestSeriesDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestSeriesDetailsFragmentModule_ProvideContextFactory implements Factory<Context> {
    private final TestSeriesDetailsFragmentModule module;

    private final Provider<TestSeriesDetailsFragment> fragmentProvider;

    public TestSeriesDetailsFragmentModule_ProvideContextFactory(
        TestSeriesDetailsFragmentModule module,
        Provider<TestSeriesDetailsFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Context get() {
        return provideContext(module, fragmentProvider.get());
    }

    public static  Context  provideContext(
        TestSeriesDetailsFragmentModule instance,
        TestSeriesDetailsFragment fragment) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException, so no
        // null Context is ever handed on.
        return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
    }

  /**
   * Equivalent to the constructor; the fragment is not resolved until get() runs.
   */
  public static TestSeriesDetailsFragmentModule_ProvideContextFactory create(TestSeriesDetailsFragmentModule module, Provider<TestSeriesDetailsFragment> fragmentProvider) {
    return new TestSeriesDetailsFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
