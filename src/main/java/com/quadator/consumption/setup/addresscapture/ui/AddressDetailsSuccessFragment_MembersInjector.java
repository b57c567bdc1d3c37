/*
 * Carries the dependencies of the address-details success fragment. The constructor keeps eight
 * providers, and five static methods each assign one given value to the matching field of an
 * AddressDetailsSuccessFragment. Compared with the setup fragment's injector, it adds a
 * NavigationInterface provider and setter. The setters ignore the stored providers and may run in
 * any order.
 */
package com.quadator.consumption.setup.addresscapture.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.setup.addresscapture.event.AddressCaptureEvents;
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.notes.api.NotesNavigation;
import com.quadator.setup.api.SetupNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddressDetailsSuccessFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AddressCaptureEvents> addressCaptureEventProvider;

  private final Provider<AddressCaptureViewModel> addressCaptureViewModelProvider;

  private final Provider<SetupNavigation> setupNavigationProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<NotesNavigation> notesNavigationProvider;

  /**
   * Takes the eight providers in a fixed positional order and stores them unchanged. None is
   * resolved here, so building this object creates no dependency.
   */
  public AddressDetailsSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AddressCaptureEvents> addressCaptureEventProvider,
      Provider<AddressCaptureViewModel> addressCaptureViewModelProvider,
      Provider<SetupNavigation> setupNavigationProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<NotesNavigation> notesNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.addressCaptureEventProvider = addressCaptureEventProvider;
    this.addressCaptureViewModelProvider = addressCaptureViewModelProvider;
    this.setupNavigationProvider = setupNavigationProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.notesNavigationProvider = notesNavigationProvider;
  }

  /**
   * Assigns the event object directly, and a null argument is stored as is. The fragment field
   * must not be private, since this class writes it from outside.
   */
  public static void injectAddressCaptureEvent(AddressDetailsSuccessFragment instance,
      AddressCaptureEvents addressCaptureEvent) {
    instance.addressCaptureEvent = addressCaptureEvent;
  }

  /**
   * Each call overwrites the fragment's previous view model reference.
   */
  public static void injectAddressCaptureViewModel(AddressDetailsSuccessFragment instance,
      AddressCaptureViewModel addressCaptureViewModel) {
    instance.addressCaptureViewModel = addressCaptureViewModel;
  }

  public static void injectSetupNavigation(AddressDetailsSuccessFragment instance,
      SetupNavigation setupNavigation) {
    instance.setupNavigation = setupNavigation;
  }

  /**
   * This is the only setter here without a counterpart in the setup fragment's injector, and it
   * writes navigationInterface and nothing else.
   */
  public static void injectNavigationInterface(AddressDetailsSuccessFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  /**
   * Throws NullPointerException if instance is null, as every setter here does, because the field
   * write dereferences it.
   */
  public static void injectNotesNavigation(AddressDetailsSuccessFragment instance,
      NotesNavigation notesNavigation) {
    instance.notesNavigation = notesNavigation;
  }
}
