/*
 * Keeps twelve providers for ReferralDetailsFragment's dependencies, including a
 * FirebaseRemoteConfig, a plain String application id and a ReferralActivity, and offers one
 * static method per injectable field. The constructor only stores the providers. Each static
 * method writes a caller-supplied value straight into one fragment field, so the methods share no
 * state and may run in any order. The methods do not touch this class's providers, so they work
 * without an instance of it.
 */
package com.quadator.referral;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.referral.analytics.ReferralEvents;
import com.quadator.referral.epoxy.controller.ReferralDetailsFragmentController;
import com.quadator.referral.viewmodel.ReferralViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReferralDetailsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ReferralDetailsFragmentController> controllerProvider;

  private final Provider<ReferralViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<ReferralEvents> referralEventsProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  /**
   * Holds a provider of the library's FirebaseRemoteConfig type itself rather than one of the
   * app's own interfaces.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * String carries no meaning by type, so which String arrives here is fixed only by how the
   * caller builds this injector.
   */
  private final Provider<String> applicationIdProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsProvider;

  /**
   * Provides the ReferralActivity reference that injectReferralActivity later stores in the
   * fragment's referralActivity field.
   */
  private final Provider<ReferralActivity> activityProvider;

  /**
   * Copies the twelve providers into final fields without calling get(), so nothing is created or
   * fetched at construction.
   */
  public ReferralDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ReferralDetailsFragmentController> controllerProvider,
      Provider<ReferralViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<ReferralEvents> referralEventsProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<String> applicationIdProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsProvider,
      Provider<ReferralActivity> activityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationProvider = navigationProvider;
    this.referralEventsProvider = referralEventsProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.applicationIdProvider = applicationIdProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * A null instance throws NullPointerException; a null controller is written as is.
   */
  public static void injectController(ReferralDetailsFragment instance,
      ReferralDetailsFragmentController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(ReferralDetailsFragment instance,
      ReferralViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes only the navigation field; calling again replaces the previous value.
   */
  public static void injectNavigation(ReferralDetailsFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectReferralEvents(ReferralDetailsFragment instance,
      ReferralEvents referralEvents) {
    instance.referralEvents = referralEvents;
  }

  public static void injectMiscHelperInterface(ReferralDetailsFragment instance,
      MiscHelperInterface miscHelperInterface) {
    instance.miscHelperInterface = miscHelperInterface;
  }

  /**
   * The remote config object is stored by reference, so the fragment sees the same instance and
   * its values.
   */
  public static void injectFirebaseRemoteConfig(ReferralDetailsFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  /**
   * Stores the String as passed; an empty or null id is not checked.
   */
  public static void injectApplicationId(ReferralDetailsFragment instance, String applicationId) {
    instance.applicationId = applicationId;
  }

  /**
   * Independent of the other setters; its order in the sequence does not affect the result.
   */
  public static void injectCrashlytics(ReferralDetailsFragment instance,
      FirebaseCrashlyticsInterface crashlytics) {
    instance.crashlytics = crashlytics;
  }

  /**
   * The parameter is named activity while the field written is referralActivity; the method name
   * follows the field.
   */
  public static void injectReferralActivity(ReferralDetailsFragment instance, ReferralActivity activity) {
    instance.referralActivity = activity;
  }
}
