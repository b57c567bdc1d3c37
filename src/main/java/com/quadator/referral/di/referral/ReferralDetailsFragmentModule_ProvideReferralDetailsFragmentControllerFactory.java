/*
 * Assembles a ReferralDetailsFragmentController from a ReferralDetailsFragment, a
 * ReferralDetailListener and a ReferralListener, using the module's
 * provideReferralDetailsFragmentController. get resolves all three providers and delegates to the
 * static method, which null-checks the module result. create takes the module and the three
 * providers in the same order as the constructor.
 */
package com.quadator.referral.di.referral;

import com.quadator.referral.ReferralDetailsFragment;
import com.quadator.referral.epoxy.controller.ReferralDetailsFragmentController;
import com.quadator.referral.utils.ReferralDetailListener;
import com.quadator.referral.utils.ReferralListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralDetailsFragmentModule_ProvideReferralDetailsFragmentControllerFactory implements Factory<ReferralDetailsFragmentController> {
  private final ReferralDetailsFragmentModule module;

  private final Provider<ReferralDetailsFragment> fragmentProvider;

  private final Provider<ReferralDetailListener> listenerProvider;

  /**
   * Supplies the third module argument. It is kept separate from listenerProvider because the two
   * listener types differ.
   */
  private final Provider<ReferralListener> referralListenerProvider;

  public ReferralDetailsFragmentModule_ProvideReferralDetailsFragmentControllerFactory(
      ReferralDetailsFragmentModule module, Provider<ReferralDetailsFragment> fragmentProvider,
      Provider<ReferralDetailListener> listenerProvider,
      Provider<ReferralListener> referralListenerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.listenerProvider = listenerProvider;
    this.referralListenerProvider = referralListenerProvider;
  }

  @Override
  public ReferralDetailsFragmentController get() {
    // Each call resolves all three providers afresh, in argument order: fragment, then detail
    // listener, then referral listener. They are passed by position. Swapping the two listener
    // providers would not compile, because their types differ.
    return provideReferralDetailsFragmentController(module, fragmentProvider.get(), listenerProvider.get(), referralListenerProvider.get());
  }

  public static ReferralDetailsFragmentController provideReferralDetailsFragmentController(
      ReferralDetailsFragmentModule instance, ReferralDetailsFragment fragment,
      ReferralDetailListener listener, ReferralListener referralListener) {
    // Throws NullPointerException if the module returns a null controller, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralDetailsFragmentController(fragment,listener,referralListener));
  }

  public static ReferralDetailsFragmentModule_ProvideReferralDetailsFragmentControllerFactory create(ReferralDetailsFragmentModule module, Provider<ReferralDetailsFragment> fragmentProvider, Provider<ReferralDetailListener> listenerProvider, Provider<ReferralListener> referralListenerProvider) {
    return new ReferralDetailsFragmentModule_ProvideReferralDetailsFragmentControllerFactory(module, fragmentProvider, listenerProvider, referralListenerProvider);
  }
}
