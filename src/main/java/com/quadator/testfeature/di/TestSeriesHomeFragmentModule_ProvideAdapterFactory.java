/*
 * Builds the home screen's tab adapter from the home fragment. get() fetches the fragment from
 * fragmentProvider on every call and passes it to the module's provideAdapter. The adapter depends
 * directly on the fragment, with no Context in between, so the fragment must be obtainable
 * whenever get() runs.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.adapter.TestSeriesTabAdapter;
import com.quadator.testfeature.ui.TestSeriesHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestSeriesHomeFragmentModule_ProvideAdapterFactory implements Factory<TestSeriesTabAdapter> {
    private final TestSeriesHomeFragmentModule module;

    private final Provider<TestSeriesHomeFragment> fragmentProvider;

    public TestSeriesHomeFragmentModule_ProvideAdapterFactory(
        TestSeriesHomeFragmentModule module, Provider<TestSeriesHomeFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public TestSeriesTabAdapter get() {
        return provideAdapter(module, fragmentProvider.get());
    }

    public static TestSeriesTabAdapter provideAdapter(
        TestSeriesHomeFragmentModule instance,
        TestSeriesHomeFragment fragment) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException instead
        // of letting a null adapter through.
        return Preconditions.checkNotNullFromProvides(instance.provideAdapter(fragment));
    }

  /**
   * Equivalent to the constructor; the fragment is not fetched until get().
   */
  public static TestSeriesHomeFragmentModule_ProvideAdapterFactory create(TestSeriesHomeFragmentModule module, Provider<TestSeriesHomeFragment> fragmentProvider) {
    return new TestSeriesHomeFragmentModule_ProvideAdapterFactory(module, fragmentProvider);
  }
}
