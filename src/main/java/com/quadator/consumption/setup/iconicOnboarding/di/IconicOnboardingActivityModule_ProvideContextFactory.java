/*
 * Yields the Context for the onboarding screen by passing the IconicOnboardingActivity from its
 * provider to the module's provideContext method.
 */
package com.quadator.consumption.setup.iconicOnboarding.di;

import android.content.Context;

import com.quadator.consumption.setup.iconicOnboarding.ui.IconicOnboardingActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IconicOnboardingActivityModule_ProvideContextFactory implements Provider {
  private final IconicOnboardingActivityModule module;

  private final Provider<IconicOnboardingActivity> activityProvider;

  public IconicOnboardingActivityModule_ProvideContextFactory(IconicOnboardingActivityModule module,
      Provider<IconicOnboardingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // A new activity lookup and module call happen on every get(). A null result makes
    // checkNotNullFromProvides throw a NullPointerException.
    return provideContext(module, activityProvider.get());
  }

  public static Context provideContext(IconicOnboardingActivityModule instance,
      IconicOnboardingActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
