/*
 * Wires the notes tracking fragment. The constructor stores four providers, one each for the view
 * model, the timeline controller, navigation and events, and four static methods each set the
 * matching field on a NotesTrackingBSFragment. Unlike the address-details injectors, it keeps no
 * DispatchingAndroidInjector provider. The setters work on values passed in rather than on the
 * stored providers.
 */
package com.quadator.consumption.setup.addresscapture.ui;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.setup.addresscapture.epoxy.TrackingTimelineController;
import com.quadator.consumption.setup.addresscapture.event.AddressCaptureEvents;
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel;

import javax.inject.Provider;

public final class NotesTrackingBSFragment_MembersInjector {
  private final Provider<AddressCaptureViewModel> viewModelProvider;

  private final Provider<TrackingTimelineController> trackingTimelineControllerProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<AddressCaptureEvents> addressCaptureEventProvider;

  /**
   * Stores the four providers without resolving them, and a null provider is accepted and kept.
   */
  public NotesTrackingBSFragment_MembersInjector(
      Provider<AddressCaptureViewModel> viewModelProvider,
      Provider<TrackingTimelineController> trackingTimelineControllerProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<AddressCaptureEvents> addressCaptureEventProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackingTimelineControllerProvider = trackingTimelineControllerProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.addressCaptureEventProvider = addressCaptureEventProvider;
  }

  public static void injectViewModel(NotesTrackingBSFragment instance,
      AddressCaptureViewModel viewModel) {
    // The view model is written to a field named viewModel, unlike the addressCaptureViewModel
    // field used by the address-details fragments.
    instance.viewModel = viewModel;
  }

  public static void injectTrackingTimelineController(NotesTrackingBSFragment instance,
      TrackingTimelineController trackingTimelineController) {
    // Overwrites any controller the fragment already holds, with no null check.
    instance.trackingTimelineController = trackingTimelineController;
  }

  public static void injectNavigationInterface(NotesTrackingBSFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectAddressCaptureEvent(NotesTrackingBSFragment instance,
      AddressCaptureEvents addressCaptureEvent) {
    instance.addressCaptureEvent = addressCaptureEvent;
  }
}
