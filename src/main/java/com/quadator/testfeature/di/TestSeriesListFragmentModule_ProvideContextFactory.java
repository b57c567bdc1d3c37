/*
 * Supplies an Android Context for the test series list screen by passing the fragment from
 * fragmentProvider to the module's provideContext. The fragment is resolved again on each get(),
 * and the static provideContext can be called directly by anyone holding the module and the
 * fragment.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.ui.TestSeriesListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestSeriesListFragmentModule_ProvideContextFactory implements Factory<Context> {
    private final TestSeriesListFragmentModule module;

    private final Provider<TestSeriesListFragment> fragmentProvider;

    public TestSeriesListFragmentModule_ProvideContextFactory(TestSeriesListFragmentModule module,
        Provider<TestSeriesListFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Context get() {
        return provideContext(module, fragmentProvider.get());
    }

    public static Context provideContext(
        TestSeriesListFragmentModule instance, TestSeriesListFragment fragment) {
        // A null Context from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
    }

  /**
   * Equivalent to the constructor; the fragment is not resolved until get() runs.
   */
  public static TestSeriesListFragmentModule_ProvideContextFactory create(TestSeriesListFragmentModule module, Provider<TestSeriesListFragment> fragmentProvider) {
    return new TestSeriesListFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
