/*
 * Places a view model, an S3 image upload view model, events, color utilities and an image upload
 * controller into the session confirmation fragment via five static setters. Each setter writes
 * exactly one field of the given fragment and reads nothing else, so they can be called in any
 * order and without an injector instance. A constructed instance keeps eight providers from its
 * constructor.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.epoxy_models.imageupload.ImageUploadController;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMSessionConfirmationFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LMViewModel> lmViewModelProvider;

  /**
   * Supplies an S3ViewModel, a different type from LMViewModel, so the fragment receives two
   * separate view model objects.
   */
  private final Provider<S3ViewModel> s3ViewModelProvider;

  private final Provider<LMEvents> lmEventsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<ImageUploadController> imageUploadControllerProvider;

  /**
   * Only copies the eight provider references into fields; get() is never called here and null
   * providers are not rejected.
   */
  public LMSessionConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LMViewModel> lmViewModelProvider, Provider<S3ViewModel> s3ViewModelProvider,
      Provider<LMEvents> lmEventsProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<ImageUploadController> imageUploadControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.lmViewModelProvider = lmViewModelProvider;
    this.s3ViewModelProvider = s3ViewModelProvider;
    this.lmEventsProvider = lmEventsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.imageUploadControllerProvider = imageUploadControllerProvider;
  }

  public static void injectLmViewModel(LMSessionConfirmationFragment instance,
      LMViewModel lmViewModel) {
    instance.lmViewModel = lmViewModel;
  }

  /**
   * Sets only s3ViewModel; lmViewModel is left to injectLmViewModel, so calling one does not fill
   * the other.
   */
  public static void injectS3ViewModel(LMSessionConfirmationFragment instance,
      S3ViewModel s3ViewModel) {
    instance.s3ViewModel = s3ViewModel;
  }

  public static void injectLmEvents(LMSessionConfirmationFragment instance, LMEvents lmEvents) {
    instance.lmEvents = lmEvents;
  }

  /**
   * Assigns the ColorUtils reference itself rather than a copy, so the fragment shares the
   * caller's object.
   */
  public static void injectColorUtils(LMSessionConfirmationFragment instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  /**
   * A null controller is stored without complaint, and a repeated call replaces the earlier
   * controller on the fragment.
   */
  public static void injectImageUploadController(LMSessionConfirmationFragment instance,
      ImageUploadController imageUploadController) {
    instance.imageUploadController = imageUploadController;
  }
}
