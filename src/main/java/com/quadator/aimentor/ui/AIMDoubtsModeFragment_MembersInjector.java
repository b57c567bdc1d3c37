/*
 * Keeps providers for the three dependencies of AIMDoubtsModeFragment, and gives one static method
 * per dependency that assigns a ready value directly to the fragment's matching field. The static
 * methods do not touch the stored providers. Each one writes a separate field, so they can run in
 * any order.
 */
package com.quadator.aimentor.ui;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.aimentor.viewmodel.AimViewModel;
import com.quadator.aimentor.viewmodel.DoubtModeViewModel;

import javax.inject.Provider;

public final class AIMDoubtsModeFragment_MembersInjector {
  private final Provider<DoubtModeViewModel> viewModelProvider;

  private final Provider<AimViewModel> aimViewModelProvider;

  private final Provider<AIMentorEvents> aimEventsProvider;

  public AIMDoubtsModeFragment_MembersInjector(Provider<DoubtModeViewModel> viewModelProvider,
      Provider<AimViewModel> aimViewModelProvider, Provider<AIMentorEvents> aimEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.aimViewModelProvider = aimViewModelProvider;
    this.aimEventsProvider = aimEventsProvider;
  }

  public static void injectViewModel(AIMDoubtsModeFragment instance,
      DoubtModeViewModel viewModel) {
    // A null instance throws NullPointerException, while a null viewModel is stored without any
    // check.
    instance.viewModel = viewModel;
  }

  public static void injectAimViewModel(AIMDoubtsModeFragment instance,
      AimViewModel aimViewModel) {
    instance.aimViewModel = aimViewModel;
  }

  public static void injectAimEvents(AIMDoubtsModeFragment instance, AIMentorEvents aimEvents) {
    instance.aimEvents = aimEvents;
  }
}
