/*
 * Supplies an Android Context for Dagger. It takes a FreeTrialFeedbackFragment from its provider
 * and lets the module's provideContext derive the Context from it.
 */
package com.quadator.feedback.common.di.freetrial;

import android.content.Context;

import com.quadator.feedback.freetrial.fragment.FreeTrialFeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentFreeTrialModule_ProvideContextFactory implements Factory<Context> {
  private final FragmentFreeTrialModule module;

  /**
   * Provider of the fragment the Context is taken from.
   */
  private final Provider<FreeTrialFeedbackFragment> freeTrialFeedbackFragmentProvider;

  public FragmentFreeTrialModule_ProvideContextFactory(FragmentFreeTrialModule module,
      Provider<FreeTrialFeedbackFragment> freeTrialFeedbackFragmentProvider) {
    this.module = module;
    this.freeTrialFeedbackFragmentProvider = freeTrialFeedbackFragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched at call time, so the Context comes from whichever fragment instance
    // the provider yields then.
    return provideContext(module, freeTrialFeedbackFragmentProvider.get());
  }

  public static Context provideContext(FragmentFreeTrialModule instance,
      FreeTrialFeedbackFragment freeTrialFeedbackFragment) {
    // A null from the module makes this throw NullPointerException, so an injected Context is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(freeTrialFeedbackFragment));
  }

  public static FragmentFreeTrialModule_ProvideContextFactory create(FragmentFreeTrialModule module, Provider<FreeTrialFeedbackFragment> freeTrialFeedbackFragmentProvider) {
    return new FragmentFreeTrialModule_ProvideContextFactory(module, freeTrialFeedbackFragmentProvider);
  }
}
