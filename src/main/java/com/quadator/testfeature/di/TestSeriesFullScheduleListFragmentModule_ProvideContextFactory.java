/*
 * Supplies an Android Context for the full schedule list screen by passing the fragment from
 * fragmentProvider to the module's provideContext. The fragment is resolved on every get() call,
 * so the Context always comes from the fragment instance the provider currently returns. Holding
 * the module and the fragment, a caller can use the static provideContext directly.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.ui.fragment.TestSeriesFullScheduleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestSeriesFullScheduleListFragmentModule_ProvideContextFactory implements Factory<Context> {
    private final TestSeriesFullScheduleListFragmentModule module;

    private final Provider<TestSeriesFullScheduleListFragment> fragmentProvider;

    public TestSeriesFullScheduleListFragmentModule_ProvideContextFactory(
        TestSeriesFullScheduleListFragmentModule module,
        Provider<TestSeriesFullScheduleListFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Context get() {
        return provideContext(module, fragmentProvider.get());
    }

    public static  Context  provideContext(
        TestSeriesFullScheduleListFragmentModule instance,
        TestSeriesFullScheduleListFragment fragment) {
        // Throws NullPointerException if the module returns null, so controllers that depend on
        // this Context never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
    }

  /**
   * Equivalent to the constructor; the fragment is not resolved until get() runs.
   */
  public static TestSeriesFullScheduleListFragmentModule_ProvideContextFactory create(TestSeriesFullScheduleListFragmentModule module, Provider<TestSeriesFullScheduleListFragment> fragmentProvider) {
    return new TestSeriesFullScheduleListFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
