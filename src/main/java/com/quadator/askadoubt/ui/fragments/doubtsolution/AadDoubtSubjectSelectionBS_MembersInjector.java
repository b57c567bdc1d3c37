/*
 * Keeps providers for the view model and events object of AadDoubtSubjectSelectionBS and gives two
 * static setters that assign a supplied value directly to the matching field of a given instance.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution;

import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;

import javax.inject.Provider;

public final class AadDoubtSubjectSelectionBS_MembersInjector {
  private final Provider<AadViewModel> viewModelProvider;

  private final Provider<AskADoubtEvents> eventProvider;

  public AadDoubtSubjectSelectionBS_MembersInjector(Provider<AadViewModel> viewModelProvider,
      Provider<AskADoubtEvents> eventProvider) {
    this.viewModelProvider = viewModelProvider;
    this.eventProvider = eventProvider;
  }

  public static void injectViewModel(AadDoubtSubjectSelectionBS instance,
      AadViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like injectViewModel, this needs a non-null instance and stores a null value without any
   * check.
   */
  public static void injectEvent(AadDoubtSubjectSelectionBS instance, AskADoubtEvents event) {
    instance.event = event;
  }
}
