/*
 * Supplies an IconicOnboardingLocalSource from the module's providesFeedbackLocalSource method,
 * which returns the onboarding local source type despite the Feedback in its name. It needs no
 * other dependency, so the factory holds only the module.
 */
package com.quadator.consumption.setup.iconicOnboarding.di;

import dagger.internal.Factory;
import com.quadator.consumption.setup.iconicOnboarding.IconicOnboardingLocalSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IconicOnboardingRepositoryModule_ProvidesFeedbackLocalSourceFactory implements Factory<IconicOnboardingLocalSource> {
  private final IconicOnboardingRepositoryModule module;

  public IconicOnboardingRepositoryModule_ProvidesFeedbackLocalSourceFactory(
      IconicOnboardingRepositoryModule module) {
    this.module = module;
  }

  @Override
  public IconicOnboardingLocalSource get() {
    // Every call reaches the module again, and whether the same local source comes back depends on
    // that method. A null result throws a NullPointerException.
    return providesFeedbackLocalSource(module);
  }

  public static IconicOnboardingLocalSource providesFeedbackLocalSource(
      IconicOnboardingRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackLocalSource());
  }


  public static IconicOnboardingRepositoryModule_ProvidesFeedbackLocalSourceFactory create(
      IconicOnboardingRepositoryModule module) {

    return new IconicOnboardingRepositoryModule_ProvidesFeedbackLocalSourceFactory(module);

  }
}
