/*
 * Keeps providers for everything EmiLandingFragment needs and offers static setters that assign
 * one supplied value to the matching fragment field. The constructor stores eleven providers
 * without calling get(), so no dependency is created until a provider is asked for one. Each of
 * the eight setters writes exactly one field and reads nothing else, so they run in any order. A
 * setter can also put a different object (for example a stub controller) into a fragment, because
 * nothing limits where the value comes from.
 */
package com.quadator.payment.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.epoxy.controllers.emi.CardLessController;
import com.quadator.payment.epoxy.controllers.emi.CreditCardController;
import com.quadator.payment.epoxy.controllers.emi.DebitCardController;
import com.quadator.payment.ui.activity.EmiActivity;
import com.quadator.payment.viewModel.EmiLandingViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EmiLandingFragment_MembersInjector {
  /**
   * None of the setters below takes the types of these first three providers; within this class
   * they are only held.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Card-less, credit-card and debit-card controllers each get their own provider and their own
   * setter, so the fragment holds three separate controller objects rather than one shared one.
   */
  private final Provider<CardLessController> cardLessControllerProvider;

  private final Provider<CreditCardController> creditCardControllerProvider;

  private final Provider<DebitCardController> debitCardControllerProvider;

  private final Provider<EmiActivity> emiActivityProvider;

  private final Provider<PaymentEvents> paymentEventsProvider;

  private final Provider<EmiLandingViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * The eleven Provider types are all different, so arguments passed in the wrong order fail to
   * compile instead of being silently swapped.
   */
  public EmiLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CardLessController> cardLessControllerProvider,
      Provider<CreditCardController> creditCardControllerProvider,
      Provider<DebitCardController> debitCardControllerProvider,
      Provider<EmiActivity> emiActivityProvider, Provider<PaymentEvents> paymentEventsProvider,
      Provider<EmiLandingViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.cardLessControllerProvider = cardLessControllerProvider;
    this.creditCardControllerProvider = creditCardControllerProvider;
    this.debitCardControllerProvider = debitCardControllerProvider;
    this.emiActivityProvider = emiActivityProvider;
    this.paymentEventsProvider = paymentEventsProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Writing the field directly means it cannot be private in EmiLandingFragment; a null controller
   * would be stored as is, because nothing checks it.
   */
  public static void injectCardLessController(EmiLandingFragment instance,
      CardLessController cardLessController) {
    instance.cardLessController = cardLessController;
  }

  public static void injectCreditCardController(EmiLandingFragment instance,
      CreditCardController creditCardController) {
    instance.creditCardController = creditCardController;
  }

  public static void injectDebitCardController(EmiLandingFragment instance,
      DebitCardController debitCardController) {
    instance.debitCardController = debitCardController;
  }

  /**
   * This assignment takes whichever EmiActivity instance the caller passes; it does not check that
   * the fragment is attached to that activity.
   */
  public static void injectEmiActivity(EmiLandingFragment instance, EmiActivity emiActivity) {
    instance.emiActivity = emiActivity;
  }

  public static void injectPaymentEvents(EmiLandingFragment instance, PaymentEvents paymentEvents) {
    instance.paymentEvents = paymentEvents;
  }

  public static void injectViewModel(EmiLandingFragment instance, EmiLandingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The navigation dependency is exposed to the fragment only through this field, so replacing it
   * here changes where the fragment's navigation calls go.
   */
  public static void injectNavigationInterface(EmiLandingFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  /**
   * Like every setter in this class, it overwrites the field without reading the old value, so a
   * second call replaces the first config object.
   */
  public static void injectFirebaseRemoteConfig(EmiLandingFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
