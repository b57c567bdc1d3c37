/*
 * Supplies an Android Context by passing the FreeTrialFeedbackFragment from its provider to
 * FragmentFreeTrialModule.provideContext. Its Context output has the same type that
 * FragmentFreeTrialModule_ProvideLayoutManagerFactory takes through its Provider of Context.
 */
package com.quadator.unacademyhome.di.module.feedback;

import android.content.Context;

import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentFreeTrialModule_ProvideContextFactory implements Factory<Context> {
  private final FragmentFreeTrialModule module;

  private final Provider<FreeTrialFeedbackFragment> freeTrialFeedbackFragmentProvider;

  public FragmentFreeTrialModule_ProvideContextFactory(FragmentFreeTrialModule module,
      Provider<FreeTrialFeedbackFragment> freeTrialFeedbackFragmentProvider) {
    this.module = module;
    this.freeTrialFeedbackFragmentProvider = freeTrialFeedbackFragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched lazily on each call, so the factory can be built before a fragment
    // exists.
    return provideContext(module, freeTrialFeedbackFragmentProvider.get());
  }

  public static FragmentFreeTrialModule_ProvideContextFactory create(
      FragmentFreeTrialModule module,
      Provider<FreeTrialFeedbackFragment> freeTrialFeedbackFragmentProvider) {
    return new FragmentFreeTrialModule_ProvideContextFactory(module, freeTrialFeedbackFragmentProvider);
  }

  public static Context provideContext(FragmentFreeTrialModule instance,
      FreeTrialFeedbackFragment fragment) {
    // If the module method returns null for the fragment, this throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
