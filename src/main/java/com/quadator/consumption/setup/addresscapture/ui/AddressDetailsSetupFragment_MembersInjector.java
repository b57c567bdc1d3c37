/*
 * Supplies the address-details setup fragment with its collaborators. The constructor keeps seven
 * providers, and four static methods each write one ready value into one field of a given
 * AddressDetailsSetupFragment. The static methods do not read the stored providers and share no
 * state, so they can be called in any order, and each call touches only the instance passed in.
 */
package com.quadator.consumption.setup.addresscapture.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.setup.addresscapture.event.AddressCaptureEvents;
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.notes.api.NotesNavigation;
import com.quadator.setup.api.SetupNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddressDetailsSetupFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AddressCaptureEvents> addressCaptureEventProvider;

  private final Provider<AddressCaptureViewModel> addressCaptureViewModelProvider;

  private final Provider<SetupNavigation> setupNavigationProvider;

  private final Provider<NotesNavigation> notesNavigationProvider;

  /**
   * Keeps each provider as passed without calling get(), so no dependency is created here and a
   * null argument is stored unchecked.
   */
  public AddressDetailsSetupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AddressCaptureEvents> addressCaptureEventProvider,
      Provider<AddressCaptureViewModel> addressCaptureViewModelProvider,
      Provider<SetupNavigation> setupNavigationProvider,
      Provider<NotesNavigation> notesNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.addressCaptureEventProvider = addressCaptureEventProvider;
    this.addressCaptureViewModelProvider = addressCaptureViewModelProvider;
    this.setupNavigationProvider = setupNavigationProvider;
    this.notesNavigationProvider = notesNavigationProvider;
  }

  /**
   * Plain field write with no null check, so passing null clears the field. The target field must
   * stay reachable from this package; making it private breaks this method.
   */
  public static void injectAddressCaptureEvent(AddressDetailsSetupFragment instance,
      AddressCaptureEvents addressCaptureEvent) {
    instance.addressCaptureEvent = addressCaptureEvent;
  }

  /**
   * Replaces any view model already set, so after two calls the fragment holds the second one.
   */
  public static void injectAddressCaptureViewModel(AddressDetailsSetupFragment instance,
      AddressCaptureViewModel addressCaptureViewModel) {
    instance.addressCaptureViewModel = addressCaptureViewModel;
  }

  /**
   * Writes only the setupNavigation field and leaves the other fields of the instance as they
   * were.
   */
  public static void injectSetupNavigation(AddressDetailsSetupFragment instance,
      SetupNavigation setupNavigation) {
    instance.setupNavigation = setupNavigation;
  }

  /**
   * Like the other setters, this needs a non-null instance, otherwise the assignment throws
   * NullPointerException.
   */
  public static void injectNotesNavigation(AddressDetailsSetupFragment instance,
      NotesNavigation notesNavigation) {
    instance.notesNavigation = notesNavigation;
  }
}
