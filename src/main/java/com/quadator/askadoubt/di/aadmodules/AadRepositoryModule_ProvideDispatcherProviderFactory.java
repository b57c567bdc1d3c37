/*
 * Supplies an UnDispatcherProvider straight from AadRepositoryModule.provideDispatcherProvider
 * with no other inputs, so the module is the only state kept.
 */
package com.quadator.askadoubt.di.aadmodules;

import dagger.internal.Factory;
import com.quadator.askadoubt.helper.UnDispatcherProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadRepositoryModule_ProvideDispatcherProviderFactory implements Factory<UnDispatcherProvider> {
  private final AadRepositoryModule module;

  public AadRepositoryModule_ProvideDispatcherProviderFactory(AadRepositoryModule module) {
    this.module = module;
  }

  @Override
  public UnDispatcherProvider get() {
    // Every get() calls the module again; whether the same UnDispatcherProvider comes back each
    // time depends on the module, not on this factory. A null result throws a
    // NullPointerException.
    return provideDispatcherProvider(module);
  }

  public static UnDispatcherProvider provideDispatcherProvider(AadRepositoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDispatcherProvider());
  }


  public static AadRepositoryModule_ProvideDispatcherProviderFactory create(AadRepositoryModule module) {

    return new AadRepositoryModule_ProvideDispatcherProviderFactory(module);

  }
}
