/*
 * Supplies an AadToolTipListener to Dagger by resolving the AadDoubtSubmissionFragment from its
 * provider and passing it to the module's provideAadToolTipListener method. get() resolves the
 * fragment on every call and hands off to the static helper, which rejects a null result. create()
 * wires the factory to its module and provider.
 */
package com.quadator.askadoubt.di.doubtsubmission;

import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener;
import com.quadator.askadoubt.ui.fragments.doubtsubmission.AadDoubtSubmissionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadDoubtSubmissionFragModule_ProvideAadToolTipListenerFactory implements Factory<AadToolTipListener> {
  /**
   * Module whose provideAadToolTipListener method builds the listener. The factory holds it for
   * its whole lifetime.
   */
  private final AadDoubtSubmissionFragModule module;

  /**
   * Resolved again on each get(), so the listener is always built from whatever fragment instance
   * the provider returns at that moment.
   */
  private final Provider<AadDoubtSubmissionFragment> aadHomeFragmentProvider;

  public AadDoubtSubmissionFragModule_ProvideAadToolTipListenerFactory(
      AadDoubtSubmissionFragModule module,
      Provider<AadDoubtSubmissionFragment> aadHomeFragmentProvider) {
    this.module = module;
    this.aadHomeFragmentProvider = aadHomeFragmentProvider;
  }

  @Override
  public AadToolTipListener get() {
    return provideAadToolTipListener(module, aadHomeFragmentProvider.get());
  }

  /**
   * Static, so a caller that already holds a resolved fragment can skip the provider. A null from
   * the module method raises NullPointerException instead of being handed on.
   */
  public static AadToolTipListener provideAadToolTipListener(AadDoubtSubmissionFragModule instance,
      AadDoubtSubmissionFragment aadHomeFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideAadToolTipListener(aadHomeFragment));
  }

  public static AadDoubtSubmissionFragModule_ProvideAadToolTipListenerFactory create(AadDoubtSubmissionFragModule module, Provider<AadDoubtSubmissionFragment> aadHomeFragmentProvider) {
    return new AadDoubtSubmissionFragModule_ProvideAadToolTipListenerFactory(module, aadHomeFragmentProvider);
  }
}
