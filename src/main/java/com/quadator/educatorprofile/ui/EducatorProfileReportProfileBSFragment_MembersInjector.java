/*
 * Keeps providers for the report sheet's view model, error controller and events object, and
 * exposes one static setter per dependency that assigns a finished object to the fragment's field.
 * The setters depend neither on each other nor on the constructor, so they may run in any order.
 * Each later call overwrites the earlier value.
 */
package com.quadator.educatorprofile.ui;

import com.quadator.educatorprofile.epoxy.EducatorProfileErrorController;
import com.quadator.educatorprofile.event.EducatorProfileEvents;
import com.quadator.educatorprofile.v2.viewmodel.EducatorV2ViewModel;

import javax.inject.Provider;

public final class EducatorProfileReportProfileBSFragment_MembersInjector {
  private final Provider<EducatorV2ViewModel> viewModelProvider;

  private final Provider<EducatorProfileErrorController> epoxyControllerProvider;

  private final Provider<EducatorProfileEvents> educatorProfileEventsProvider;

  /**
   * Each parameter has a distinct Provider type argument, so passing them in the wrong order fails
   * to compile instead of silently mixing up dependencies.
   */
  public EducatorProfileReportProfileBSFragment_MembersInjector(
      Provider<EducatorV2ViewModel> viewModelProvider,
      Provider<EducatorProfileErrorController> epoxyControllerProvider,
      Provider<EducatorProfileEvents> educatorProfileEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.educatorProfileEventsProvider = educatorProfileEventsProvider;
  }

  public static void injectViewModel(EducatorProfileReportProfileBSFragment instance,
      EducatorV2ViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEpoxyController(EducatorProfileReportProfileBSFragment instance,
      EducatorProfileErrorController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  public static void injectEducatorProfileEvents(EducatorProfileReportProfileBSFragment instance,
      EducatorProfileEvents educatorProfileEvents) {
    instance.educatorProfileEvents = educatorProfileEvents;
  }
}
