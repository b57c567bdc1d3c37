/*
 * Dagger factory that obtains an OpenHouseOnboardingAdapter by passing the
 * OpenHouseOnboardActivity from its single provider to the module's provideViewPagerAdapter. get
 * does the work through the static helper, and create wraps the constructor.
 */
package com.quadator.openhouse.di;

import com.quadator.openhouse.OpenHouseOnboardingAdapter;
import com.quadator.openhouse.activity.OpenHouseOnboardActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenHouseOnboardingActivityModule_ProvideViewPagerAdapterFactory implements Factory<OpenHouseOnboardingAdapter> {
  private final OpenHouseOnboardingActivityModule module;

  private final Provider<OpenHouseOnboardActivity> openHouseOnboardActivityProvider;

  public OpenHouseOnboardingActivityModule_ProvideViewPagerAdapterFactory(
      OpenHouseOnboardingActivityModule module,
      Provider<OpenHouseOnboardActivity> openHouseOnboardActivityProvider) {
    this.module = module;
    this.openHouseOnboardActivityProvider = openHouseOnboardActivityProvider;
  }

  /**
   * Resolves the activity provider on every call and asks the module for an adapter each time;
   * nothing is cached here.
   */
  @Override
  public OpenHouseOnboardingAdapter get() {
    return provideViewPagerAdapter(module, openHouseOnboardActivityProvider.get());
  }

  /**
   * checkNotNullFromProvides makes a null adapter from the module fail at once with
   * NullPointerException.
   */
  public static OpenHouseOnboardingAdapter provideViewPagerAdapter(
      OpenHouseOnboardingActivityModule instance, OpenHouseOnboardActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewPagerAdapter(activity));
  }

  public static OpenHouseOnboardingActivityModule_ProvideViewPagerAdapterFactory create(OpenHouseOnboardingActivityModule module, Provider<OpenHouseOnboardActivity> openHouseOnboardActivityProvider) {
    return new OpenHouseOnboardingActivityModule_ProvideViewPagerAdapterFactory(module, openHouseOnboardActivityProvider);
  }
}
