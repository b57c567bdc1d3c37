/*
 * Supplies a Context for the self-study screen by taking the current SelfStudyFragment from its
 * provider and passing it to the module's provideContext. The static form lets a caller that
 * already holds a fragment skip the provider.
 */
package com.quadator.selfstudy.di;

import android.content.Context;

import com.quadator.selfstudy.ui.SelfStudyFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyFragmentBuilderModule_ProvideContextFactory implements Provider {
  private final SelfStudyFragmentBuilderModule module;

  private final Provider<SelfStudyFragment> selfStudyFragmentProvider;

  public SelfStudyFragmentBuilderModule_ProvideContextFactory(SelfStudyFragmentBuilderModule module,
      Provider<SelfStudyFragment> selfStudyFragmentProvider) {
    this.module = module;
    this.selfStudyFragmentProvider = selfStudyFragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, selfStudyFragmentProvider.get());
  }

  public static Context provideContext(SelfStudyFragmentBuilderModule instance,
      SelfStudyFragment selfStudyFragment) {
    // Throws NullPointerException if the module returns null, so a Context returned from here is
    // not null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(selfStudyFragment));
  }
}
