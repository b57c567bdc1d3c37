/*
 * Keeps fourteen providers for the dependencies of AadClassSummaryFragment and exposes eleven
 * static setters, each copying one value into the matching fragment field. Data flows one way: the
 * caller supplies an instance and a value, and the setter overwrites that field with no check and
 * no return value. The setters share no state with the stored providers or with each other. They
 * can be applied in any order, and calling one twice keeps only the last value.
 */
package com.quadator.askadoubt.ui.fragments.classdoubts;

import com.squareup.moshi.Moshi;
import com.quadator.aimentoruna.api.AimNavigationInterfce;
import com.quadator.askadoubt.epoxy.controllers.classdoubts.AadClassDoubtController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.api.PracticeNavigation;
import com.quadator.presubscription.api.interfaces.HomeFeedbackApi;
import com.quadator.presubscription.api.interfaces.PreSubSharedPrefInterface;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadClassSummaryFragment_MembersInjector {
  /**
   * Each provider field is final and assigned once in the constructor, so the set of dependency
   * sources is fixed for the life of this object.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AadClassDoubtController> classDoubtControllerProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  private final Provider<AadViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;

  private final Provider<PreSubSharedPrefInterface> preSubSharedPrefProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<HomeFeedbackApi> homeFeedBackApiProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PracticeNavigation> practiceNavigationProvider;

  private final Provider<AimNavigationInterfce> aimNavigationInterfceProvider;

  /**
   * The fourteen argument types are all distinct, so a wrong argument order fails at compile time
   * rather than wiring the wrong source. The body only stores references and calls no provider's
   * get(), so nothing is created while this object is built.
   */
  public AadClassSummaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AadClassDoubtController> classDoubtControllerProvider,
      Provider<AskADoubtEvents> eventsProvider, Provider<AadViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider,
      Provider<PreSubSharedPrefInterface> preSubSharedPrefProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<HomeFeedbackApi> homeFeedBackApiProvider, Provider<Moshi> moshiProvider,
      Provider<PracticeNavigation> practiceNavigationProvider,
      Provider<AimNavigationInterfce> aimNavigationInterfceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.classDoubtControllerProvider = classDoubtControllerProvider;
    this.eventsProvider = eventsProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationProvider = navigationProvider;
    this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
    this.preSubSharedPrefProvider = preSubSharedPrefProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.homeFeedBackApiProvider = homeFeedBackApiProvider;
    this.moshiProvider = moshiProvider;
    this.practiceNavigationProvider = practiceNavigationProvider;
    this.aimNavigationInterfceProvider = aimNavigationInterfceProvider;
  }

  /**
   * The setters never read the providers above; the value stored comes only from the caller's
   * argument.
   */
  public static void injectClassDoubtController(AadClassSummaryFragment instance,
      AadClassDoubtController classDoubtController) {
    instance.classDoubtController = classDoubtController;
  }

  public static void injectEvents(AadClassSummaryFragment instance, AskADoubtEvents events) {
    instance.events = events;
  }

  /**
   * Being static, this needs no injector object, so a caller can set the field directly on any
   * fragment reference it holds.
   */
  public static void injectViewModel(AadClassSummaryFragment instance, AadViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigation(AadClassSummaryFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectSpecialClassDetailNavigation(AadClassSummaryFragment instance,
      SpecialClassDetailNavigation specialClassDetailNavigation) {
    instance.specialClassDetailNavigation = specialClassDetailNavigation;
  }

  /**
   * Kept apart from the appSharedPreference setter below. The two fields take different types, so
   * one value cannot stand in for the other.
   */
  public static void injectPreSubSharedPref(AadClassSummaryFragment instance,
      PreSubSharedPrefInterface preSubSharedPref) {
    instance.preSubSharedPref = preSubSharedPref;
  }

  public static void injectAppSharedPreference(AadClassSummaryFragment instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }

  public static void injectHomeFeedBackApi(AadClassSummaryFragment instance,
      HomeFeedbackApi homeFeedBackApi) {
    instance.homeFeedBackApi = homeFeedBackApi;
  }

  /**
   * The Moshi instance is stored as given, so the fragment sees whichever adapters that instance
   * was built with.
   */
  public static void injectMoshi(AadClassSummaryFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectPracticeNavigation(AadClassSummaryFragment instance,
      PracticeNavigation practiceNavigation) {
    instance.practiceNavigation = practiceNavigation;
  }

  /**
   * Like the other setters, this overwrites any earlier value, so the last call made before the
   * fragment reads the field decides which navigation object it holds.
   */
  public static void injectAimNavigationInterfce(AadClassSummaryFragment instance,
      AimNavigationInterfce aimNavigationInterfce) {
    instance.aimNavigationInterfce = aimNavigationInterfce;
  }
}
