/*
 * Supplies the Context that AllTestTabFragmentModule derives from an AllTestTabFragment; get()
 * fetches the fragment from its provider on every call and passes it to the module.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.ui.AllTestTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTestTabFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final AllTestTabFragmentModule module;

  private final Provider<AllTestTabFragment> fragmentProvider;

  public AllTestTabFragmentModule_ProvideContextFactory(AllTestTabFragmentModule module,
      Provider<AllTestTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(AllTestTabFragmentModule instance,
      AllTestTabFragment fragment) {
    // A null Context from the module fails here with NullPointerException instead of reaching
    // whatever consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static AllTestTabFragmentModule_ProvideContextFactory create(AllTestTabFragmentModule module, Provider<AllTestTabFragment> fragmentProvider) {
    return new AllTestTabFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
