/*
 * Supplies a NetbankingEpoxyController by handing the NetbankingActivity from its provider to the
 * module's providesNetbankingEpoxyController. The class implements the raw Provider type and
 * offers no create method, so it is built through its public constructor.
 */
package com.quadator.payment.di.netbanking;

import com.quadator.payment.epoxy.controllers.netbanking.NetbankingEpoxyController;
import com.quadator.payment.ui.activity.NetbankingActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetbankingActivityModule_ProvidesNetbankingEpoxyControllerFactory implements Provider {
  private final NetbankingActivityModule module;

  /**
   * Provider of the NetbankingActivity, which the module method receives as its clickListener
   * argument and which is resolved on each get().
   */
  private final Provider<NetbankingActivity> clickListenerProvider;

  public NetbankingActivityModule_ProvidesNetbankingEpoxyControllerFactory(
      NetbankingActivityModule module, Provider<NetbankingActivity> clickListenerProvider) {
    this.module = module;
    this.clickListenerProvider = clickListenerProvider;
  }

  @Override
  public NetbankingEpoxyController get() {
    return providesNetbankingEpoxyController(module, clickListenerProvider.get());
  }

  public static NetbankingEpoxyController providesNetbankingEpoxyController(
      NetbankingActivityModule instance, NetbankingActivity clickListener) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNetbankingEpoxyController(clickListener));
  }
}
