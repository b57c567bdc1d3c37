/*
 * Stores providers for a dispatching Android injector and an OffersViewModel, and supplies one
 * static setter that writes a resolved OffersViewModel straight into the viewModel field of
 * SubscriptionOffersActivity.
 */
package com.quadator.presubscription.ui;

import com.quadator.presubscription.viewModel.OffersViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionOffersActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OffersViewModel> viewModelProvider;

  public SubscriptionOffersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OffersViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * No null check is made, and a later call replaces the previous view model.
   */
  public static void injectViewModel(SubscriptionOffersActivity instance,
      OffersViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
