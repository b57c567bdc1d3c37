/*
 * Holds providers for the dependencies of BatchDetailsFragment and exposes static setters that
 * copy values into the fragment's fields one at a time. The values range from navigation objects
 * for several feature areas and seven controllers to an adapter, an ImageLoader, Moshi, Firebase
 * Remote Config, a PreSubDateHelper and the parent BatchDetailsActivity. Setters are independent:
 * none reads another field, so they may run in any order, and a repeated call simply replaces the
 * earlier value.
 */
package com.quadator.batch;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;
import com.quadator.batch.adapters.BatchDetailsAdapter;
import com.quadator.batch.controllers.BatchTestimonialController;
import com.quadator.batch.controllers.BatchesAboutController;
import com.quadator.batch.controllers.BatchesEducatorController;
import com.quadator.batch.controllers.InfoController;
import com.quadator.batch.controllers.ScheduleController;
import com.quadator.batch.controllers.StoreBatchInfoController;
import com.quadator.batch.controllers.SyllabusController;
import com.quadator.batch.events.BatchEvents;
import com.quadator.batch.viewModel.BatchViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.designsystem.platform.utils.ImageLoader;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.PreSubDateHelper;
import com.quadator.presubscription.api.interfaces.PreSubYoutubePlayerNavigation;
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface;
import com.quadator.web.api.WebNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds twenty-five providers for BatchDetailsFragment and one static setter for each of
 * twenty-two fields. Each setter assigns its field directly, so every target field must remain
 * accessible from com.quadator.batch.
 */
public final class BatchDetailsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  /**
   * PreSubscriptionNavigatorInterface provider, kept apart from navigationProvider below; the
   * fragment stores the two in fields named navigator and navigation.
   */
  private final Provider<PreSubscriptionNavigatorInterface> navigatorProvider;

  private final Provider<BatchEvents> batchEventsProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<ScheduleController> scheduleControllerProvider;

  /**
   * Named educatorsBatchController although its type is BatchesEducatorController; the setter and
   * fragment field keep that same word order.
   */
  private final Provider<BatchesEducatorController> educatorsBatchControllerProvider;

  private final Provider<BatchesAboutController> batchesAboutControllerProvider;

  private final Provider<SyllabusController> syllabusControllerProvider;

  private final Provider<InfoController> infoControllerProvider;

  private final Provider<BatchTestimonialController> batchTestimonialControllerProvider;

  private final Provider<StoreBatchInfoController> storeBatchInfoControllerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the BatchDetailsAdapter, which the fragment receives as its own field, separate from
   * every controller.
   */
  private final Provider<BatchDetailsAdapter> batchDetailsAdapterProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  /**
   * Supplies the activity itself; injectBatchDetailsActivity stores it in a field called
   * batchDetailsActivity rather than activity.
   */
  private final Provider<BatchDetailsActivity> activityProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PreSubYoutubePlayerNavigation> preSubYoutubePlayerNavigationProvider;

  /**
   * The fragment field is typed FirebaseRemoteConfig directly rather than behind an interface of
   * this app.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<PaymentNavigation> paymentNavigationProvider;

  private final Provider<WebNavigation> webNavigationProvider;

  private final Provider<PreSubDateHelper> preSubDateHelperProvider;

  /**
   * Arguments are positional, but every Provider has a distinct type argument, so a swapped pair
   * is rejected at compile time; the body resolves nothing, so no dependency is built here.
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
      Provider<StoreBatchInfoController> storeBatchInfoControllerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BatchDetailsAdapter> batchDetailsAdapterProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<BatchDetailsActivity> activityProvider,
      Provider<Moshi> moshiProvider,
      Provider<PreSubYoutubePlayerNavigation> preSubYoutubePlayerNavigationProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PaymentNavigation> paymentNavigationProvider,
      Provider<WebNavigation> webNavigationProvider,
      Provider<PreSubDateHelper> preSubDateHelperProvider) {
    // Assignments follow parameter order; each field is final, so this is the only place any of
    // them is set.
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
    this.storeBatchInfoControllerProvider = storeBatchInfoControllerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.batchDetailsAdapterProvider = batchDetailsAdapterProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.activityProvider = activityProvider;
    this.moshiProvider = moshiProvider;
    this.preSubYoutubePlayerNavigationProvider = preSubYoutubePlayerNavigationProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.paymentNavigationProvider = paymentNavigationProvider;
    this.webNavigationProvider = webNavigationProvider;
    this.preSubDateHelperProvider = preSubDateHelperProvider;
  }

  /**
   * Overwrites any earlier view model; a null instance throws NullPointerException while a null
   * viewModel is stored as given.
   */
  public static void injectViewModel(BatchDetailsFragment instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets navigator; the NavigationInterface goes to a different field through injectNavigation,
   * and the differing parameter types keep the two from being swapped.
   */
  public static void injectNavigator(BatchDetailsFragment instance,
      PreSubscriptionNavigatorInterface navigator) {
    instance.navigator = navigator;
  }

  public static void injectBatchEvents(BatchDetailsFragment instance, BatchEvents batchEvents) {
    instance.batchEvents = batchEvents;
  }

  /**
   * Same shape as the injectNavigation setters of OtpVerifyFragment and SignupInfoFragment, each
   * writing a field named navigation.
   */
  public static void injectNavigation(BatchDetailsFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  /**
   * First of seven controller setters; each stores its controller independently, with no link made
   * to the adapter set by injectBatchDetailsAdapter.
   */
  public static void injectScheduleController(BatchDetailsFragment instance,
      ScheduleController scheduleController) {
    instance.scheduleController = scheduleController;
  }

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

  /**
   * The testimonial and store-info controllers are set like the rest, as plain assignments with no
   * null check.
   */
  public static void injectBatchTestimonialController(BatchDetailsFragment instance,
      BatchTestimonialController batchTestimonialController) {
    instance.batchTestimonialController = batchTestimonialController;
  }

  public static void injectStoreBatchInfoController(BatchDetailsFragment instance,
      StoreBatchInfoController storeBatchInfoController) {
    instance.storeBatchInfoController = storeBatchInfoController;
  }

  /**
   * ImageLoader is stored as given; this setter loads nothing.
   */
  public static void injectImageLoader(BatchDetailsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBatchDetailsAdapter(BatchDetailsFragment instance,
      BatchDetailsAdapter batchDetailsAdapter) {
    instance.batchDetailsAdapter = batchDetailsAdapter;
  }

  /**
   * Takes a CommonEventsInterface, separate from the BatchEvents set by injectBatchEvents; both
   * can be present at once.
   */
  public static void injectCommonEvents(BatchDetailsFragment instance,
      CommonEventsInterface commonEvents) {
    instance.commonEvents = commonEvents;
  }

  /**
   * ColorUtils is also set on BatchDetailsActivity; each gets whatever object its own caller
   * passes.
   */
  public static void injectColorUtils(BatchDetailsFragment instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  /**
   * Method, parameter and field use three names for one value: injectBatchDetailsActivity,
   * activity and batchDetailsActivity; a rename must keep the field name in step with this
   * assignment.
   */
  public static void injectBatchDetailsActivity(BatchDetailsFragment instance,
      BatchDetailsActivity activity) {
    instance.batchDetailsActivity = activity;
  }

  /**
   * Moshi is stored as passed; this setter registers no adapters on it.
   */
  public static void injectMoshi(BatchDetailsFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  /**
   * PreSubYoutubePlayerNavigation is one of five navigation types this fragment receives, each in
   * its own field alongside navigator, navigation, paymentNavigation and webNavigation.
   */
  public static void injectPreSubYoutubePlayerNavigation(BatchDetailsFragment instance,
      PreSubYoutubePlayerNavigation preSubYoutubePlayerNavigation) {
    instance.preSubYoutubePlayerNavigation = preSubYoutubePlayerNavigation;
  }

  /**
   * Stores the FirebaseRemoteConfig instance only; this setter neither fetches nor activates any
   * config values.
   */
  public static void injectFirebaseRemoteConfig(BatchDetailsFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectPaymentNavigation(BatchDetailsFragment instance,
      PaymentNavigation paymentNavigation) {
    instance.paymentNavigation = paymentNavigation;
  }

  /**
   * WebNavigation is also set on OtpVerifyFragment, through a setter with the same body.
   */
  public static void injectWebNavigation(BatchDetailsFragment instance,
      WebNavigation webNavigation) {
    instance.webNavigation = webNavigation;
  }

  /**
   * Last of the setters; like the others it returns nothing and does no validation, so a null
   * helper is stored as is.
   */
  public static void injectPreSubDateHelper(BatchDetailsFragment instance,
      PreSubDateHelper preSubDateHelper) {
    instance.preSubDateHelper = preSubDateHelper;
  }
}
