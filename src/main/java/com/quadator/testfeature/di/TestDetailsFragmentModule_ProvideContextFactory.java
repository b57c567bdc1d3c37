/*
 * Supplies a Context for TestDetailsFragment by passing the fragment, fetched from its provider on
 * every get(), to TestDetailsFragmentModule.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.ui.fragment.TestDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestDetailsFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final TestDetailsFragmentModule module;

  private final Provider<TestDetailsFragment> fragmentProvider;

  public TestDetailsFragmentModule_ProvideContextFactory(TestDetailsFragmentModule module,
      Provider<TestDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(TestDetailsFragmentModule instance,
      TestDetailsFragment fragment) {
    // A null Context from the module becomes a NullPointerException here rather than failing later
    // in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static TestDetailsFragmentModule_ProvideContextFactory create(TestDetailsFragmentModule module, Provider<TestDetailsFragment> fragmentProvider) {
    // Only captures the module and provider; no fragment is needed until get().
    return new TestDetailsFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
