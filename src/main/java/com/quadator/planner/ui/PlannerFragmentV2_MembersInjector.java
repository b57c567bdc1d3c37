/*
 * Collects javax.inject providers for the dependencies of PlannerFragmentV2 and exposes a static
 * setter for each injectable field of that fragment. The constructor only stores the providers,
 * one per field, in the order of its parameters, and resolves none of them. Each inject method
 * takes an object that is already built and assigns it to exactly one field of the given fragment,
 * so the setters do not depend on each other and may run in any order. None of the setters checks
 * its argument for null, and each one overwrites whatever the field held before.
 */
package com.quadator.planner.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;
import com.quadator.community.api.CommunityNavigation;
import com.quadator.compete.api.CompeteNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.groups.api.GroupNavigation;
import com.quadator.groups.api.GroupsApi;
import com.quadator.home.api.PaymentNudgeHelperInterface;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.livementorship.api.LmEventDataPointApi;
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface;
import com.quadator.payincash_api.PICNavigation;
import com.quadator.payinparts.api.navigation.PayInPartsNavigation;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.planner.analytics.PlannerEvents;
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase;
import com.quadator.practice.api.PracticeNavigation;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlannerFragmentV2_MembersInjector {
  /**
   * The Object type argument is part of the field's type, so only a provider of
   * DispatchingAndroidInjector<Object> fits here; a provider of a narrower type argument would not
   * compile.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * Likewise the Long type argument must match exactly; a provider of AppPerformanceTraceInterface
   * with any other type argument cannot be stored in this field.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Holds a provider rather than the view model itself, so no view model exists until get is
   * called on it.
   */
  private final Provider<PlannerViewModelV2> viewModelProvider;

  private final Provider<GroupsViewModel> groupViewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<LivementorshipNavigation> livementorshipNavigationProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  private final Provider<PlannerEpoxyControllerV2> epoxyControllerProvider;

  private final Provider<PlannerEvents> plannerEventsProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<GroupsApi> groupsApiProvider;

  private final Provider<GroupNavigation> groupNavigationProvider;

  private final Provider<CommunityNavigation> communityNavigationProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OpenHouseNavigationInterface> openhouseNavProvider;

  private final Provider<PaymentNudgeHelperInterface> nudgeHelperProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<BugSnagInterface> bugSnagProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<CompeteNavigation> competeNavigationProvider;

  private final Provider<PICNavigation> picNavigationProvider;

  private final Provider<PayInPartsNavigation> payInPartsNavigationProvider;

  private final Provider<IsPlannerEnabledForFreeLearnerUseCase> isPlannerEnabledForFreeLearnerUseCaseProvider;

  private final Provider<LmEventDataPointApi> lmEventDataPointApiProvider;

  private final Provider<PracticeNavigation> practiceNavigationProvider;

  private final Provider<PaymentNavigation> paymentNavigationProvider;

  /**
   * All 28 parameters have distinct Provider types, so a misplaced argument is a compile error
   * rather than a silent swap; adding a dependency means adding a field, a parameter and an
   * assignment here together.
   */
  public PlannerFragmentV2_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PlannerViewModelV2> viewModelProvider,
      Provider<GroupsViewModel> groupViewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<LivementorshipNavigation> livementorshipNavigationProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider,
      Provider<PlannerEpoxyControllerV2> epoxyControllerProvider,
      Provider<PlannerEvents> plannerEventsProvider,
      Provider<CommonEventsInterface> commonEventsProvider, Provider<GroupsApi> groupsApiProvider,
      Provider<GroupNavigation> groupNavigationProvider,
      Provider<CommunityNavigation> communityNavigationProvider, Provider<Moshi> moshiProvider,
      Provider<OpenHouseNavigationInterface> openhouseNavProvider,
      Provider<PaymentNudgeHelperInterface> nudgeHelperProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<BugSnagInterface> bugSnagProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CompeteNavigation> competeNavigationProvider,
      Provider<PICNavigation> picNavigationProvider,
      Provider<PayInPartsNavigation> payInPartsNavigationProvider,
      Provider<IsPlannerEnabledForFreeLearnerUseCase> isPlannerEnabledForFreeLearnerUseCaseProvider,
      Provider<LmEventDataPointApi> lmEventDataPointApiProvider,
      Provider<PracticeNavigation> practiceNavigationProvider,
      Provider<PaymentNavigation> paymentNavigationProvider) {
    // Only stores the providers; calling get on them here would build every dependency as soon as
    // the injector is created.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.groupViewModelProvider = groupViewModelProvider;
    this.navigationProvider = navigationProvider;
    this.livementorshipNavigationProvider = livementorshipNavigationProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.plannerEventsProvider = plannerEventsProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.groupsApiProvider = groupsApiProvider;
    this.groupNavigationProvider = groupNavigationProvider;
    this.communityNavigationProvider = communityNavigationProvider;
    this.moshiProvider = moshiProvider;
    this.openhouseNavProvider = openhouseNavProvider;
    this.nudgeHelperProvider = nudgeHelperProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.bugSnagProvider = bugSnagProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.competeNavigationProvider = competeNavigationProvider;
    this.picNavigationProvider = picNavigationProvider;
    this.payInPartsNavigationProvider = payInPartsNavigationProvider;
    this.isPlannerEnabledForFreeLearnerUseCaseProvider = isPlannerEnabledForFreeLearnerUseCaseProvider;
    this.lmEventDataPointApiProvider = lmEventDataPointApiProvider;
    this.practiceNavigationProvider = practiceNavigationProvider;
    this.paymentNavigationProvider = paymentNavigationProvider;
  }

  /**
   * Writes the view model straight into the fragment, so that field must be visible from this
   * package for the assignment to compile; a null instance throws NullPointerException.
   */
  public static void injectViewModel(PlannerFragmentV2 instance, PlannerViewModelV2 viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Replaces any group view model the fragment already held; calling it twice keeps only the
   * second value.
   */
  public static void injectGroupViewModel(PlannerFragmentV2 instance,
      GroupsViewModel groupViewModel) {
    instance.groupViewModel = groupViewModel;
  }

  /**
   * Sets the general NavigationInterface; the navigation objects for other areas each go into
   * their own field through their own setters below.
   */
  public static void injectNavigation(PlannerFragmentV2 instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectLivementorshipNavigation(PlannerFragmentV2 instance,
      LivementorshipNavigation livementorshipNavigation) {
    instance.livementorshipNavigation = livementorshipNavigation;
  }

  public static void injectMiscHelperInterface(PlannerFragmentV2 instance,
      MiscHelperInterface miscHelperInterface) {
    instance.miscHelperInterface = miscHelperInterface;
  }

  /**
   * Hands the fragment the controller it receives and does nothing else with it; attaching it to a
   * view is not done here.
   */
  public static void injectEpoxyController(PlannerFragmentV2 instance,
      PlannerEpoxyControllerV2 epoxyController) {
    instance.epoxyController = epoxyController;
  }

  /**
   * Sets only the planner events object; CommonEventsInterface is assigned separately by
   * injectCommonEvents, so each can be replaced alone.
   */
  public static void injectPlannerEvents(PlannerFragmentV2 instance,
      PlannerEvents plannerEvents) {
    instance.plannerEvents = plannerEvents;
  }

  public static void injectCommonEvents(PlannerFragmentV2 instance,
      CommonEventsInterface commonEvents) {
    instance.commonEvents = commonEvents;
  }

  /**
   * Stores the GroupsApi reference; GroupNavigation and GroupsViewModel are separate fields with
   * their own setters, so setting one leaves the others untouched.
   */
  public static void injectGroupsApi(PlannerFragmentV2 instance, GroupsApi groupsApi) {
    instance.groupsApi = groupsApi;
  }

  public static void injectGroupNavigation(PlannerFragmentV2 instance,
      GroupNavigation groupNavigation) {
    instance.groupNavigation = groupNavigation;
  }

  public static void injectCommunityNavigation(PlannerFragmentV2 instance,
      CommunityNavigation communityNavigation) {
    instance.communityNavigation = communityNavigation;
  }

  /**
   * Stores the Moshi instance it is given; no adapters are built or registered here.
   */
  public static void injectMoshi(PlannerFragmentV2 instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectOpenhouseNav(PlannerFragmentV2 instance,
      OpenHouseNavigationInterface openhouseNav) {
    instance.openhouseNav = openhouseNav;
  }

  public static void injectNudgeHelper(PlannerFragmentV2 instance,
      PaymentNudgeHelperInterface nudgeHelper) {
    instance.nudgeHelper = nudgeHelper;
  }

  /**
   * Writes the SharedPreferenceSingleton reference the caller supplies; this method itself reads
   * or writes no preference.
   */
  public static void injectSharedPreferenceSingleton(PlannerFragmentV2 instance,
      SharedPreferenceSingleton sharedPreferenceSingleton) {
    instance.sharedPreferenceSingleton = sharedPreferenceSingleton;
  }

  /**
   * BugSnagInterface and FirebaseCrashlyticsInterface are kept in separate fields, so each can be
   * given a different implementation, for example a test double, without touching the other.
   */
  public static void injectBugSnag(PlannerFragmentV2 instance, BugSnagInterface bugSnag) {
    instance.bugSnag = bugSnag;
  }

  public static void injectCrashlyticsInterface(PlannerFragmentV2 instance,
      FirebaseCrashlyticsInterface crashlyticsInterface) {
    instance.crashlyticsInterface = crashlyticsInterface;
  }

  /**
   * Assigns the FirebaseRemoteConfig instance without fetching or activating any values; that is
   * left to whatever code later reads the field.
   */
  public static void injectFirebaseRemoteConfig(PlannerFragmentV2 instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectCompeteNavigation(PlannerFragmentV2 instance,
      CompeteNavigation competeNavigation) {
    instance.competeNavigation = competeNavigation;
  }

  /**
   * Each navigation object linked to payment (PICNavigation, PayInPartsNavigation,
   * PaymentNavigation) has its own setter, so one can be set without the others.
   */
  public static void injectPicNavigation(PlannerFragmentV2 instance,
      PICNavigation picNavigation) {
    instance.picNavigation = picNavigation;
  }

  public static void injectPayInPartsNavigation(PlannerFragmentV2 instance,
      PayInPartsNavigation payInPartsNavigation) {
    instance.payInPartsNavigation = payInPartsNavigation;
  }

  /**
   * Stores the use case object only and does not run it, so when it is asked is up to the
   * fragment.
   */
  public static void injectIsPlannerEnabledForFreeLearnerUseCase(PlannerFragmentV2 instance,
      IsPlannerEnabledForFreeLearnerUseCase isPlannerEnabledForFreeLearnerUseCase) {
    instance.isPlannerEnabledForFreeLearnerUseCase = isPlannerEnabledForFreeLearnerUseCase;
  }

  /**
   * Assigns the LmEventDataPointApi reference; the fragment receives it but nothing is called on
   * it here.
   */
  public static void injectLmEventDataPointApi(PlannerFragmentV2 instance,
      LmEventDataPointApi lmEventDataPointApi) {
    instance.lmEventDataPointApi = lmEventDataPointApi;
  }

  public static void injectPracticeNavigation(PlannerFragmentV2 instance,
      PracticeNavigation practiceNavigation) {
    instance.practiceNavigation = practiceNavigation;
  }

  /**
   * Like every setter above, it depends on no other field having been set first.
   */
  public static void injectPaymentNavigation(PlannerFragmentV2 instance,
      PaymentNavigation paymentNavigation) {
    instance.paymentNavigation = paymentNavigation;
  }
}
