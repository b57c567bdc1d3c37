/*
 * Supplies an AadToolTipListener by asking AadHomeFragModule to build one from the AadHomeFragment
 * that the held provider returns. get() resolves the fragment and hands it, with the module, to
 * the static provideAadToolTipListener, which throws a NullPointerException instead of returning a
 * null listener. create() builds the factory from the same two inputs.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener;
import com.quadator.askadoubt.ui.fragments.AadHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadHomeFragModule_ProvideAadToolTipListenerFactory implements Factory<AadToolTipListener> {
  private final AadHomeFragModule module;

  private final Provider<AadHomeFragment> aadHomeFragmentProvider;

  public AadHomeFragModule_ProvideAadToolTipListenerFactory(AadHomeFragModule module,
      Provider<AadHomeFragment> aadHomeFragmentProvider) {
    this.module = module;
    this.aadHomeFragmentProvider = aadHomeFragmentProvider;
  }

  @Override
  public AadToolTipListener get() {
    // The fragment provider is called on every get(), and no earlier result is kept here, so any
    // reuse of a listener depends on that provider and on the module.
    return provideAadToolTipListener(module, aadHomeFragmentProvider.get());
  }

  public static AadToolTipListener provideAadToolTipListener(AadHomeFragModule module,
      AadHomeFragment aadHomeFragment) {
    return Preconditions.checkNotNullFromProvides(module.provideAadToolTipListener(aadHomeFragment));
  }

  public static AadHomeFragModule_ProvideAadToolTipListenerFactory create(AadHomeFragModule module, Provider<AadHomeFragment> aadHomeFragmentProvider) {
    return new AadHomeFragModule_ProvideAadToolTipListenerFactory(module, aadHomeFragmentProvider);
  }
}
