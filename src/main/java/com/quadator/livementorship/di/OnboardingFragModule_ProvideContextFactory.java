/*
 * Supplies an android Context derived by OnboardingFragModule.provideContext from an
 * LMOnboardingFragment. get resolves the fragment provider on every call and passes the fragment
 * through the static helper, which rejects a null Context.
 */
package com.quadator.livementorship.di;

import android.content.Context;

import com.quadator.livementorship.ui.LMOnboardingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingFragModule_ProvideContextFactory implements Factory<Context> {
  private final OnboardingFragModule module;

  private final Provider<LMOnboardingFragment> lmOnboardingFragmentProvider;

  public OnboardingFragModule_ProvideContextFactory(OnboardingFragModule module,
      Provider<LMOnboardingFragment> lmOnboardingFragmentProvider) {
    this.module = module;
    this.lmOnboardingFragmentProvider = lmOnboardingFragmentProvider;
  }

  /**
   * Runs the module method each time, with the fragment the provider returns at that moment.
   */
  @Override
  public Context get() {
    return provideContext(module, lmOnboardingFragmentProvider.get());
  }

  /**
   * Throws NullPointerException if the module returns null for the fragment.
   */
  public static Context provideContext(OnboardingFragModule instance,
      LMOnboardingFragment lmOnboardingFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(lmOnboardingFragment));
  }

  public static OnboardingFragModule_ProvideContextFactory create(OnboardingFragModule module, Provider<LMOnboardingFragment> lmOnboardingFragmentProvider) {
    return new OnboardingFragModule_ProvideContextFactory(module, lmOnboardingFragmentProvider);
  }
}
