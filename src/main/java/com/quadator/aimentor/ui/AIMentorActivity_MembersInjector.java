/*
 * Holds providers for AIMentorActivity's dependencies, including one for a
 * DispatchingAndroidInjector<Object>. Static methods set the activity's AimViewModel and
 * DoubtModeViewModel fields from values passed in, each assigning one field only with no null
 * check.
 */
package com.quadator.aimentor.ui;

import com.quadator.aimentor.viewmodel.AimViewModel;
import com.quadator.aimentor.viewmodel.DoubtModeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AIMentorActivity_MembersInjector {
  /**
   * Kept as a provider, so the dispatching injector is obtained only when get() is called on it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AimViewModel> viewModelProvider;

  private final Provider<DoubtModeViewModel> doubtModeViewModelProvider;

  public AIMentorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AimViewModel> viewModelProvider,
      Provider<DoubtModeViewModel> doubtModeViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.doubtModeViewModelProvider = doubtModeViewModelProvider;
  }

  public static void injectViewModel(AIMentorActivity instance, AimViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDoubtModeViewModel(AIMentorActivity instance,
      DoubtModeViewModel doubtModeViewModel) {
    instance.doubtModeViewModel = doubtModeViewModel;
  }
}
