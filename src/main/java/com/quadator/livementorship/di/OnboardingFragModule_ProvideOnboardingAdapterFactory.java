/*
 * Supplies an OnboardingAdapter built by OnboardingFragModule.provideOnboardingAdapter from a
 * Context. The Context comes from the provider given at construction. If that provider is an
 * OnboardingFragModule_ProvideContextFactory, each adapter request also resolves the onboarding
 * fragment.
 */
package com.quadator.livementorship.di;

import android.content.Context;

import com.quadator.livementorship.ui.OnboardingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingFragModule_ProvideOnboardingAdapterFactory implements Factory<OnboardingAdapter> {
  private final OnboardingFragModule module;

  private final Provider<Context> contextProvider;

  public OnboardingFragModule_ProvideOnboardingAdapterFactory(OnboardingFragModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context and runs the module method on each call; no adapter is reused here.
   */
  @Override
  public OnboardingAdapter get() {
    return provideOnboardingAdapter(module, contextProvider.get());
  }

  /**
   * A null adapter from the module raises NullPointerException.
   */
  public static OnboardingAdapter provideOnboardingAdapter(OnboardingFragModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingAdapter(context));
  }

  public static OnboardingFragModule_ProvideOnboardingAdapterFactory create(OnboardingFragModule module, Provider<Context> contextProvider) {
    return new OnboardingFragModule_ProvideOnboardingAdapterFactory(module, contextProvider);
  }
}
