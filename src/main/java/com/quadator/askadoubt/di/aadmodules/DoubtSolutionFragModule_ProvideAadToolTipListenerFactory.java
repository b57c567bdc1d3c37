/*
 * Creates an AadToolTipListener by passing the AadDoubtSolutionFragment from its provider to
 * DoubtSolutionFragModule.provideAadToolTipListener. Its output is the listener type that
 * DoubtSolutionFragModule_ProvideEpoxyControllerFactory takes through a provider.
 */
package com.quadator.askadoubt.di.aadmodules;

import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener;
import com.quadator.askadoubt.ui.fragments.doubtsolution.AadDoubtSolutionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoubtSolutionFragModule_ProvideAadToolTipListenerFactory implements Factory<AadToolTipListener> {
  private final DoubtSolutionFragModule module;

  /**
   * Called on each get(); the factory keeps no fragment between calls.
   */
  private final Provider<AadDoubtSolutionFragment> fragmentProvider;

  public DoubtSolutionFragModule_ProvideAadToolTipListenerFactory(DoubtSolutionFragModule module,
      Provider<AadDoubtSolutionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AadToolTipListener get() {
    return provideAadToolTipListener(module, fragmentProvider.get());
  }

  public static AadToolTipListener provideAadToolTipListener(DoubtSolutionFragModule module,
      AadDoubtSolutionFragment fragment) {
    // The listener is checked for null before it is returned; what object it is depends entirely
    // on the module method.
    return Preconditions.checkNotNullFromProvides(module.provideAadToolTipListener(fragment));
  }

  public static DoubtSolutionFragModule_ProvideAadToolTipListenerFactory create(DoubtSolutionFragModule module, Provider<AadDoubtSolutionFragment> fragmentProvider) {
    return new DoubtSolutionFragModule_ProvideAadToolTipListenerFactory(module, fragmentProvider);
  }
}
