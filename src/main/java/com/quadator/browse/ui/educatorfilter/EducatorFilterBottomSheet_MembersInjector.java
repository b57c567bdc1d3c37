/*
 * Supplies EducatorFilterBottomSheet with its controller, BatchesViewModel and BrowseEvents
 * through three static setters, each writing one field directly. The constructor only stores the
 * matching providers and resolves none of them.
 */
package com.quadator.browse.ui.educatorfilter;

import com.quadator.browse.event.BrowseEvents;
import com.quadator.browse.viewmodel.BatchesViewModel;

import javax.inject.Provider;

public final class EducatorFilterBottomSheet_MembersInjector {
  private final Provider<EducatorFilterController> controllerProvider;

  private final Provider<BatchesViewModel> viewModelProvider;

  private final Provider<BrowseEvents> browseEventsProvider;

  /**
   * Unlike the activity and fragment injectors in this package, this one takes just the three
   * providers its setters correspond to.
   */
  public EducatorFilterBottomSheet_MembersInjector(
      Provider<EducatorFilterController> controllerProvider,
      Provider<BatchesViewModel> viewModelProvider, Provider<BrowseEvents> browseEventsProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.browseEventsProvider = browseEventsProvider;
  }

  /**
   * Overwrites the sheet's controller field; a second call replaces the first value, and null is
   * accepted unchanged.
   */
  public static void injectController(EducatorFilterBottomSheet instance,
      EducatorFilterController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(EducatorFilterBottomSheet instance,
      BatchesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBrowseEvents(EducatorFilterBottomSheet instance,
      BrowseEvents browseEvents) {
    instance.browseEvents = browseEvents;
  }
}
