/*
 * Holds providers for the notes preference fragment's dependencies and offers three static setters
 * that each write one value into an AddressCaptureNotesPreferenceFragment. The constructor only
 * stores the six providers. The epoxy piece here is a NotesPreferenceController kept in a field
 * named notesPreferenceController, while the view model and events object use the same field names
 * as in the form fragment's injector.
 */
package com.quadator.consumption.setup.addresscapture.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.setup.addresscapture.epoxy.NotesPreferenceController;
import com.quadator.consumption.setup.addresscapture.event.AddressCaptureEvents;
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddressCaptureNotesPreferenceFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AddressCaptureViewModel> viewModelProvider;

  private final Provider<NotesPreferenceController> notesPreferenceControllerProvider;

  private final Provider<AddressCaptureEvents> addressCaptureEventProvider;

  public AddressCaptureNotesPreferenceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AddressCaptureViewModel> viewModelProvider,
      Provider<NotesPreferenceController> notesPreferenceControllerProvider,
      Provider<AddressCaptureEvents> addressCaptureEventProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.notesPreferenceControllerProvider = notesPreferenceControllerProvider;
    this.addressCaptureEventProvider = addressCaptureEventProvider;
  }

  public static void injectViewModel(AddressCaptureNotesPreferenceFragment instance,
      AddressCaptureViewModel viewModel) {
    // A direct write to viewModel, so the field must be accessible from this package.
    instance.viewModel = viewModel;
  }

  public static void injectNotesPreferenceController(
      AddressCaptureNotesPreferenceFragment instance,
      NotesPreferenceController notesPreferenceController) {
    // Stores the controller as given, with no null check, replacing any earlier one.
    instance.notesPreferenceController = notesPreferenceController;
  }

  public static void injectAddressCaptureEvent(AddressCaptureNotesPreferenceFragment instance,
      AddressCaptureEvents addressCaptureEvent) {
    // Independent of the other two setters, so the three may be called in any order.
    instance.addressCaptureEvent = addressCaptureEvent;
  }
}
