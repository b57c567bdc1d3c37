package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.ui.MyTestTabFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Context for the my-test tab. The fragment is resolved afresh on every get().
 */
public final class MyTestTabFragmentModule_ProvideContextFactory implements Provider {
  private final MyTestTabFragmentModule module;

  private final Provider<MyTestTabFragment> fragmentProvider;

  public MyTestTabFragmentModule_ProvideContextFactory(MyTestTabFragmentModule module,
      Provider<MyTestTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(MyTestTabFragmentModule instance,
      MyTestTabFragment fragment) {
    // A null Context returned by the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }
}
