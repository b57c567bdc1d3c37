/*
 * Keeps nineteen providers for the dependencies of RecordedHomeFragment and offers one static
 * method per injectable fragment field, each assigning a caller-supplied value directly. The
 * constructor stores the providers without resolving any of them. The static methods never read
 * those providers, so a caller can fill fragment fields with values obtained elsewhere. Each
 * method writes a different field, so the methods share no state and need no fixed order. The
 * fragment's fields must be reachable from this package because they are assigned directly.
 */
package com.quadator.recorded.ui;

import com.squareup.moshi.Moshi;
import com.quadator.askadoubt.api.AadNavigationInterface;
import com.quadator.browse.api.BrowseNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.home.api.LeaderBoardBottomSheetInterface;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.livementorship.api.LmEventDataPointApi;
import com.quadator.notes.api.NotesNavigation;
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface;
import com.quadator.practice.api.PracticeNavigation;
import com.quadator.recorded.epoxy.controller.RecordedHomeController;
import com.quadator.recorded.event.RecordedEvents;
import com.quadator.recorded.viewmodel.RecordedHomeViewModel;
import com.quadator.setup.api.AddressNavigation;
import com.quadator.specialclass.navigation.SpecialClassNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecordedHomeFragment_MembersInjector {
  /**
   * Typed on Object, so the dispatching injector it yields is not tied to a single target class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The Long type argument is part of the binding's type; only a trace interface over Long matches
   * this provider.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * The remaining fields pair one to one with the static inject methods below, in the same order
   * as the constructor parameters.
   */
  private final Provider<RecordedHomeViewModel> recordedHomeViewModelProvider;

  private final Provider<RecordedHomeController> recordedHomeControllerProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<AddressNavigation> addressNavigationProvider;

  private final Provider<SpecialClassNavigation> specialClassNavigationProvider;

  private final Provider<BrowseNavigation> browseNavigationProvider;

  private final Provider<OpenHouseNavigationInterface> openHouseNavigationProvider;

  private final Provider<LivementorshipNavigation> livementorshipNavigationProvider;

  /**
   * The type is used as named; this field only holds its provider, and the matching inject method
   * stores the resolved value.
   */
  private final Provider<AadNavigationInterface> aadNavigationInterfaceProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  private final Provider<NotesNavigation> notesNavigationProvider;

  private final Provider<RecordedEvents> recordedEventsProvider;

  private final Provider<LeaderBoardBottomSheetInterface> leaderBoardBottomSheetInterfaceProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Like every field here, this is final and set once in the constructor, so the injector's
   * providers cannot be swapped afterwards.
   */
  private final Provider<LmEventDataPointApi> lmEventDataPointApiProvider;

  private final Provider<PracticeNavigation> practiceNavigationProvider;

  /**
   * Copies the nineteen providers into final fields in parameter order. No get() is called, so
   * construction creates no dependency and cannot fail on a provider that would throw. Passing the
   * providers in a different order would not compile where the types differ, but both
   * navigation-type parameters must still be checked by name.
   */
  public RecordedHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<RecordedHomeViewModel> recordedHomeViewModelProvider,
      Provider<RecordedHomeController> recordedHomeControllerProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<AddressNavigation> addressNavigationProvider,
      Provider<SpecialClassNavigation> specialClassNavigationProvider,
      Provider<BrowseNavigation> browseNavigationProvider,
      Provider<OpenHouseNavigationInterface> openHouseNavigationProvider,
      Provider<LivementorshipNavigation> livementorshipNavigationProvider,
      Provider<AadNavigationInterface> aadNavigationInterfaceProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider,
      Provider<NotesNavigation> notesNavigationProvider,
      Provider<RecordedEvents> recordedEventsProvider,
      Provider<LeaderBoardBottomSheetInterface> leaderBoardBottomSheetInterfaceProvider,
      Provider<Moshi> moshiProvider,
      Provider<LmEventDataPointApi> lmEventDataPointApiProvider,
      Provider<PracticeNavigation> practiceNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.recordedHomeViewModelProvider = recordedHomeViewModelProvider;
    this.recordedHomeControllerProvider = recordedHomeControllerProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.addressNavigationProvider = addressNavigationProvider;
    this.specialClassNavigationProvider = specialClassNavigationProvider;
    this.browseNavigationProvider = browseNavigationProvider;
    this.openHouseNavigationProvider = openHouseNavigationProvider;
    this.livementorshipNavigationProvider = livementorshipNavigationProvider;
    this.aadNavigationInterfaceProvider = aadNavigationInterfaceProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
    this.notesNavigationProvider = notesNavigationProvider;
    this.recordedEventsProvider = recordedEventsProvider;
    this.leaderBoardBottomSheetInterfaceProvider = leaderBoardBottomSheetInterfaceProvider;
    this.moshiProvider = moshiProvider;
    this.lmEventDataPointApiProvider = lmEventDataPointApiProvider;
    this.practiceNavigationProvider = practiceNavigationProvider;
  }

  /**
   * Assigns the view model reference as given. A null instance throws NullPointerException, and a
   * null value is stored without complaint.
   */
  public static void injectRecordedHomeViewModel(RecordedHomeFragment instance,
      RecordedHomeViewModel recordedHomeViewModel) {
    instance.recordedHomeViewModel = recordedHomeViewModel;
  }

  /**
   * The controller is stored by reference, so the fragment shares the very object the caller
   * holds.
   */
  public static void injectRecordedHomeController(RecordedHomeFragment instance,
      RecordedHomeController recordedHomeController) {
    instance.recordedHomeController = recordedHomeController;
  }

  /**
   * Writes only this field; the other navigation fields of the fragment are untouched and are set
   * by their own methods.
   */
  public static void injectNavigationInterface(RecordedHomeFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  /**
   * Each call overwrites any earlier value, so calling it twice leaves the second address
   * navigation in place.
   */
  public static void injectAddressNavigation(RecordedHomeFragment instance,
      AddressNavigation addressNavigation) {
    instance.addressNavigation = addressNavigation;
  }

  /**
   * Direct assignment means the fragment field cannot be private for this method to compile from
   * this package.
   */
  public static void injectSpecialClassNavigation(RecordedHomeFragment instance,
      SpecialClassNavigation specialClassNavigation) {
    instance.specialClassNavigation = specialClassNavigation;
  }

  /**
   * Holds no reference to the instance after returning; the fragment alone keeps the browse
   * navigation.
   */
  public static void injectBrowseNavigation(RecordedHomeFragment instance,
      BrowseNavigation browseNavigation) {
    instance.browseNavigation = browseNavigation;
  }

  /**
   * The parameter type is OpenHouseNavigationInterface while the method name drops the suffix; the
   * field it writes is openHouseNavigation.
   */
  public static void injectOpenHouseNavigation(RecordedHomeFragment instance,
      OpenHouseNavigationInterface openHouseNavigation) {
    instance.openHouseNavigation = openHouseNavigation;
  }

  /**
   * Runs independently of the other setters, so its position in the injection sequence does not
   * change the result.
   */
  public static void injectLivementorshipNavigation(RecordedHomeFragment instance,
      LivementorshipNavigation livementorshipNavigation) {
    instance.livementorshipNavigation = livementorshipNavigation;
  }

  /**
   * Stores the value exactly as passed; no wrapping, validation or lazy lookup happens here.
   */
  public static void injectAadNavigationInterface(RecordedHomeFragment instance,
      AadNavigationInterface aadNavigationInterface) {
    instance.aadNavigationInterface = aadNavigationInterface;
  }

  /**
   * The same MiscHelperInterface type is also injected into ReferralDetailsFragment by its own
   * injector, each writing its own field.
   */
  public static void injectMiscHelperInterface(RecordedHomeFragment instance,
      MiscHelperInterface miscHelperInterface) {
    instance.miscHelperInterface = miscHelperInterface;
  }

  /**
   * A null notes navigation is written as null, leaving later use in the fragment to deal with it.
   */
  public static void injectNotesNavigation(RecordedHomeFragment instance,
      NotesNavigation notesNavigation) {
    instance.notesNavigation = notesNavigation;
  }

  /**
   * The events object is assigned by reference, so any state it keeps is shared with whoever else
   * holds it.
   */
  public static void injectRecordedEvents(RecordedHomeFragment instance,
      RecordedEvents recordedEvents) {
    instance.recordedEvents = recordedEvents;
  }

  /**
   * Replaces any bottom-sheet interface set earlier on the same fragment.
   */
  public static void injectLeaderBoardBottomSheetInterface(RecordedHomeFragment instance,
      LeaderBoardBottomSheetInterface leaderBoardBottomSheetInterface) {
    instance.leaderBoardBottomSheetInterface = leaderBoardBottomSheetInterface;
  }

  /**
   * Java copies the reference, not the Moshi object, so adapters registered on it stay visible to
   * the fragment.
   */
  public static void injectMoshi(RecordedHomeFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  /**
   * Writes only the lmEventDataPointApi field and returns; the method has no other effect.
   */
  public static void injectLmEventDataPointApi(RecordedHomeFragment instance,
      LmEventDataPointApi lmEventDataPointApi) {
    instance.lmEventDataPointApi = lmEventDataPointApi;
  }

  /**
   * The last setter, but like the others it does not depend on any earlier call having run.
   */
  public static void injectPracticeNavigation(RecordedHomeFragment instance,
      PracticeNavigation practiceNavigation) {
    instance.practiceNavigation = practiceNavigation;
  }
}
