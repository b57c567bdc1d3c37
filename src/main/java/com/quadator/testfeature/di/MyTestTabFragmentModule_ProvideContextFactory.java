/*
 * Supplies the Context for the my-test tab: MyTestTabFragmentModule derives it from a
 * MyTestTabFragment fetched from the provider on each get().
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.ui.MyTestTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTestTabFragmentModule_ProvideContextFactory implements Factory<Context> {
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
    // A null Context is rejected with NullPointerException, so nothing downstream of this factory
    // receives null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static MyTestTabFragmentModule_ProvideContextFactory create(MyTestTabFragmentModule module, Provider<MyTestTabFragment> fragmentProvider) {
    return new MyTestTabFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
