/*
 * Supplies a Context by passing the AadMyDoubtsFragment from its provider to
 * MyDoubtsFragModule.provideContext. The constructor and create() only store the module and
 * provider, so no fragment is needed until get() runs.
 */
package com.quadator.askadoubt.di.aadmodules;

import android.content.Context;

import com.quadator.askadoubt.ui.fragments.AadMyDoubtsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDoubtsFragModule_ProvideContextFactory implements Factory<Context> {
  private final MyDoubtsFragModule module;

  private final Provider<AadMyDoubtsFragment> fragmentProvider;

  public MyDoubtsFragModule_ProvideContextFactory(MyDoubtsFragModule module,
      Provider<AadMyDoubtsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(MyDoubtsFragModule module, AadMyDoubtsFragment fragment) {
    // A null Context from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideContext(fragment));
  }

  public static MyDoubtsFragModule_ProvideContextFactory create(MyDoubtsFragModule module, Provider<AadMyDoubtsFragment> fragmentProvider) {
    return new MyDoubtsFragModule_ProvideContextFactory(module, fragmentProvider);
  }
}
