/*
 * Holds twenty-two Providers tied to BatchDetailsFragment's dependencies and offers nineteen
 * static setters, each assigning one already-resolved value to the matching fragment field. The
 * providers are stored in the constructor and never resolved inside this class. The setters do not
 * read them, so a caller can resolve values elsewhere and push them in with any subset of setters,
 * in any order. None of the setters touches another field, and none validates its argument, so the
 * fragment's state after injection is exactly what was passed in.
 */
package com.quadator.unacademyhome.batch;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.PreSubYoutubePlayerNavigation;
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface;
import com.quadator.unacademyhome.batch.adapters.BatchDetailsAdapter;
import com.quadator.unacademyhome.batch.controllers.BatchTestimonialController;
import com.quadator.unacademyhome.batch.controllers.BatchesAboutController;
import com.quadator.unacademyhome.batch.controllers.BatchesEducatorController;
import com.quadator.unacademyhome.batch.controllers.InfoController;
import com.quadator.unacademyhome.batch.controllers.ScheduleController;
import com.quadator.unacademyhome.batch.controllers.SyllabusController;
import com.quadator.unacademyhome.batch.events.BatchEvents;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatchDetailsFragment_MembersInjector {
  /**
   * Every provider field is final and set once in the constructor; this class never calls get on
   * one, so when and how often a dependency is created depends on the provider passed in.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The Long type argument is part of the declared type, so only a provider of
   * AppPerformanceTraceInterface<Long> fits here.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  /**
   * Two navigation providers of different types are kept: this one matches the navigator setter,
   * while navigationProvider below matches the NavigationInterface used by the navigation setter.
   */
  private final Provider<PreSubscriptionNavigatorInterface> navigatorProvider;

  private final Provider<BatchEvents> batchEventsProvider;

  private final Provider<NavigationInterface> navigationProvider;

  /**
   * The six controller providers that follow each match a field of the same controller type on the
   * fragment, set by its own setter.
   */
  private final Provider<ScheduleController> scheduleControllerProvider;

  private final Provider<BatchesEducatorController> educatorsBatchControllerProvider;

  private final Provider<BatchesAboutController> batchesAboutControllerProvider;

  private final Provider<SyllabusController> syllabusControllerProvider;

  private final Provider<InfoController> infoControllerProvider;

  private final Provider<BatchTestimonialController> batchTestimonialControllerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<BatchDetailsAdapter> batchDetailsAdapterProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  /**
   * The host activity is supplied as the concrete BatchDetailsActivity type, so the fragment's
   * field can use members of that class without a cast.
   */
  private final Provider<BatchDetailsActivity> activityProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PreSubYoutubePlayerNavigation> preSubYoutubePlayerNavigationProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<PaymentNavigation> paymentNavigationProvider;

  /**
   * Parameters arrive in the same order as the fields above and are stored as given, with no null
   * checks; a null provider would only show up when something later calls get on it.
   */
  public BatchDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchViewModel> viewModelProvider,
      Provider<PreSubscriptionNavigatorInterface> navigatorProvider,
      Provider<BatchEvents> batchEventsProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<ScheduleController> scheduleControllerProvider,
      Provider<BatchesEducatorController> educatorsBatchControllerProvider,
      Provider<BatchesAboutController> batchesAboutControllerProvider,
      Provider<SyllabusController> syllabusControllerProvider,
      Provider<InfoController> infoControllerProvider,
      Provider<BatchTestimonialController> batchTestimonialControllerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BatchDetailsAdapter> batchDetailsAdapterProvider,
      Provider<CommonEventsInterface> commonEventsProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<BatchDetailsActivity> activityProvider, Provider<Moshi> moshiProvider,
      Provider<PreSubYoutubePlayerNavigation> preSubYoutubePlayerNavigationProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PaymentNavigation> paymentNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.batchEventsProvider = batchEventsProvider;
    this.navigationProvider = navigationProvider;
    this.scheduleControllerProvider = scheduleControllerProvider;
    this.educatorsBatchControllerProvider = educatorsBatchControllerProvider;
    this.batchesAboutControllerProvider = batchesAboutControllerProvider;
    this.syllabusControllerProvider = syllabusControllerProvider;
    this.infoControllerProvider = infoControllerProvider;
    this.batchTestimonialControllerProvider = batchTestimonialControllerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.batchDetailsAdapterProvider = batchDetailsAdapterProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.activityProvider = activityProvider;
    this.moshiProvider = moshiProvider;
    this.preSubYoutubePlayerNavigationProvider = preSubYoutubePlayerNavigationProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.paymentNavigationProvider = paymentNavigationProvider;
  }

  /**
   * Writes straight to the fragment's field with no checks, so a null argument leaves the field
   * null and a second call replaces the first value.
   */
  public static void injectViewModel(BatchDetailsFragment instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Fills navigator, which is typed as PreSubscriptionNavigatorInterface and kept apart from the
   * NavigationInterface-typed navigation field set by injectNavigation.
   */
  public static void injectNavigator(BatchDetailsFragment instance,
      PreSubscriptionNavigatorInterface navigator) {
    instance.navigator = navigator;
  }

  public static void injectBatchEvents(BatchDetailsFragment instance, BatchEvents batchEvents) {
    instance.batchEvents = batchEvents;
  }

  public static void injectNavigation(BatchDetailsFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectScheduleController(BatchDetailsFragment instance,
      ScheduleController scheduleController) {
    instance.scheduleController = scheduleController;
  }

  /**
   * The setter and field are named educatorsBatchController although the type is
   * BatchesEducatorController; the assignment is by field name, so renaming the fragment field
   * would require changing this line too.
   */
  public static void injectEducatorsBatchController(BatchDetailsFragment instance,
      BatchesEducatorController educatorsBatchController) {
    instance.educatorsBatchController = educatorsBatchController;
  }

  public static void injectBatchesAboutController(BatchDetailsFragment instance,
      BatchesAboutController batchesAboutController) {
    instance.batchesAboutController = batchesAboutController;
  }

  public static void injectSyllabusController(BatchDetailsFragment instance,
      SyllabusController syllabusController) {
    instance.syllabusController = syllabusController;
  }

  public static void injectInfoController(BatchDetailsFragment instance,
      InfoController infoController) {
    instance.infoController = infoController;
  }

  public static void injectBatchTestimonialController(BatchDetailsFragment instance,
      BatchTestimonialController batchTestimonialController) {
    instance.batchTestimonialController = batchTestimonialController;
  }

  public static void injectImageLoader(BatchDetailsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Assigns the adapter instance as supplied; whether it is shared or new per fragment is decided
   * by whoever resolves it before this call.
   */
  public static void injectBatchDetailsAdapter(BatchDetailsFragment instance,
      BatchDetailsAdapter batchDetailsAdapter) {
    instance.batchDetailsAdapter = batchDetailsAdapter;
  }

  public static void injectCommonEvents(BatchDetailsFragment instance,
      CommonEventsInterface commonEvents) {
    instance.commonEvents = commonEvents;
  }

  public static void injectColorUtils(BatchDetailsFragment instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  /**
   * The fragment keeps the activity reference in its own field, so that reference stays reachable
   * for as long as the fragment instance is.
   */
  public static void injectActivity(BatchDetailsFragment instance, BatchDetailsActivity activity) {
    instance.activity = activity;
  }

  /**
   * The same Moshi field type is also set on other fragments in this package by their own setters,
   * each writing only to its own instance.
   */
  public static void injectMoshi(BatchDetailsFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectPreSubYoutubePlayerNavigation(BatchDetailsFragment instance,
      PreSubYoutubePlayerNavigation preSubYoutubePlayerNavigation) {
    instance.preSubYoutubePlayerNavigation = preSubYoutubePlayerNavigation;
  }

  /**
   * Stores the FirebaseRemoteConfig instance as given; this method neither fetches nor activates
   * any config values.
   */
  public static void injectFirebaseRemoteConfig(BatchDetailsFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  /**
   * Last setter; like the others it depends on no earlier call, so the set of setters may run in
   * any order.
   */
  public static void injectPaymentNavigation(BatchDetailsFragment instance,
      PaymentNavigation paymentNavigation) {
    instance.paymentNavigation = paymentNavigation;
  }
}
