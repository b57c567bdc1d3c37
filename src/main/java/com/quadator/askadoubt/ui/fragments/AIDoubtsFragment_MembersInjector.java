/*
 * Sets the view model and event dependencies on an AIDoubtsFragment. Providers go in through the
 * constructor, and the static methods write supplied values directly into the fragment's
 * package-visible fields.
 */
package com.quadator.askadoubt.ui.fragments;

import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;

import javax.inject.Provider;

public final class AIDoubtsFragment_MembersInjector {
  private final Provider<AadViewModel> viewModelProvider;

  private final Provider<AskADoubtEvents> aadEventsProvider;

  public AIDoubtsFragment_MembersInjector(Provider<AadViewModel> viewModelProvider,
      Provider<AskADoubtEvents> aadEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.aadEventsProvider = aadEventsProvider;
  }

  public static void injectViewModel(AIDoubtsFragment instance, AadViewModel viewModel) {
    // Plain field write with no check: a later call replaces the earlier value.
    instance.viewModel = viewModel;
  }

  public static void injectAadEvents(AIDoubtsFragment instance, AskADoubtEvents aadEvents) {
    instance.aadEvents = aadEvents;
  }
}
