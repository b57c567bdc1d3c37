/*
 * Keeps the ten providers a SelectedPlanDetailsFragment depends on and offers eight static
 * setters. They fill its plan controller, checkout view model, navigator, checkout shared
 * preferences, Moshi instance, payments repository, image loader and checkout events. Each setter
 * is one assignment to a field this package can reach, so the setters can run in any order, each
 * call replaces the value set before, and null passes without a check. They take finished objects,
 * so the caller decides whether the fragment shares an instance with other screens.
 */
package com.quadator.unacademyhome.checkout;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.baseRepos.PaymentsCommonRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.checkout.epoxyControllers.SelectedPlanController;
import com.quadator.unacademyhome.checkout.events.CheckoutEvents;
import com.quadator.unacademyhome.checkout.sharedPref.CheckoutSharedPref;
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectedPlanDetailsFragment_MembersInjector {
  /**
   * Provider of the dagger.android injector, which picks the injector to use by the class of the
   * object being injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<SelectedPlanController> controllerProvider;

  private final Provider<CheckoutViewModel> viewModelProvider;

  private final Provider<PreSubscriptionNavigator> navigatorProvider;

  private final Provider<CheckoutSharedPref> checkoutSharedPrefProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PaymentsCommonRepository> paymentsCommonRepoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CheckoutEvents> checkoutEventsProvider;

  public SelectedPlanDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<SelectedPlanController> controllerProvider,
      Provider<CheckoutViewModel> viewModelProvider,
      Provider<PreSubscriptionNavigator> navigatorProvider,
      Provider<CheckoutSharedPref> checkoutSharedPrefProvider, Provider<Moshi> moshiProvider,
      Provider<PaymentsCommonRepository> paymentsCommonRepoProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CheckoutEvents> checkoutEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.checkoutSharedPrefProvider = checkoutSharedPrefProvider;
    this.moshiProvider = moshiProvider;
    this.paymentsCommonRepoProvider = paymentsCommonRepoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.checkoutEventsProvider = checkoutEventsProvider;
  }

  /**
   * Writes the controller into the fragment; no copy is kept in this injector.
   */
  public static void injectController(SelectedPlanDetailsFragment instance,
      SelectedPlanController controller) {
    instance.controller = controller;
  }

  /**
   * Passing the same view model given to the other checkout screens lets this fragment share their
   * state.
   */
  public static void injectViewModel(SelectedPlanDetailsFragment instance,
      CheckoutViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the navigator as given; a later call replaces it.
   */
  public static void injectNavigator(SelectedPlanDetailsFragment instance,
      PreSubscriptionNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Keeps the preferences wrapper by reference, so the fragment reads and writes through the
   * caller's object.
   */
  public static void injectCheckoutSharedPref(SelectedPlanDetailsFragment instance,
      CheckoutSharedPref checkoutSharedPref) {
    instance.checkoutSharedPref = checkoutSharedPref;
  }

  /**
   * Stores the Moshi instance the fragment uses for JSON conversion; the reference is kept, not
   * copied.
   */
  public static void injectMoshi(SelectedPlanDetailsFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  /**
   * Assigns the shared payments repository; null is stored as is.
   */
  public static void injectPaymentsCommonRepo(SelectedPlanDetailsFragment instance,
      PaymentsCommonRepository paymentsCommonRepo) {
    instance.paymentsCommonRepo = paymentsCommonRepo;
  }

  /**
   * Sets the image loader; repeated calls overwrite the field.
   */
  public static void injectImageLoader(SelectedPlanDetailsFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Last of the setters, but like the rest it does not rely on any of the others having run.
   */
  public static void injectCheckoutEvents(SelectedPlanDetailsFragment instance,
      CheckoutEvents checkoutEvents) {
    instance.checkoutEvents = checkoutEvents;
  }
}
