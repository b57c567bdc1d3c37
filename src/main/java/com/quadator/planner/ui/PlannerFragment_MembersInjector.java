/*
 * Holds one javax.inject Provider per dependency of PlannerFragment and offers static methods that
 * each write one ready value straight into one fragment field. The constructor only stores the
 * twenty-eight providers and calls get() on none of them, so building this object creates no
 * dependency. Each static method takes the fragment and a value, assigns one field and returns.
 * They need no instance of this class and depend on no other call, so they can run in any order.
 * Because they write the fragment's fields directly, those fields must be non-private and visible
 * from this package.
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

/**
 * Keeps no state beyond the final provider references, and the static writers never read them.
 */
public final class PlannerFragment_MembersInjector {
  /**
   * The type argument Object is part of the field's type, and Java generics are invariant, so only
   * a provider of exactly DispatchingAndroidInjector<Object> fits this slot; one typed on a
   * narrower class fails to compile.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The same invariance applies here: a provider of AppPerformanceTraceInterface typed on Integer
   * instead of Long is rejected at compile time.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * A Provider defers creation, so whether each later get() returns a fresh or a shared object
   * depends on how it was bound, not on this class.
   */
  private final Provider<PlannerViewModel> viewModelProvider;

  private final Provider<GroupsViewModel> groupViewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<LivementorshipNavigation> livementorshipNavigationProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  private final Provider<PlannerEpoxyController> epoxyControllerProvider;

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
   * Parameter order is fixed, and every parameter type is distinct. So passing, for example, the
   * GroupNavigation provider in the GroupsApi position fails to compile rather than silently
   * cross-wiring two fields. No argument is null-checked: a null provider is stored as is.
   */
  public PlannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PlannerViewModel> viewModelProvider,
      Provider<GroupsViewModel> groupViewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<LivementorshipNavigation> livementorshipNavigationProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider,
      Provider<PlannerEpoxyController> epoxyControllerProvider,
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
    // These are plain assignments, and no provider is unwrapped. So constructing the injector
    // cannot fail because some dependency fails to build; such a failure can only surface when
    // get() is later called.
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
   * This is a direct field write, so PlannerFragment.viewModel must be non-private. Nothing checks
   * for null or for repeat calls: a second call replaces the earlier view model, and a null
   * argument leaves the field null.
   */
  public static void injectViewModel(PlannerFragment instance, PlannerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This write is independent of injectViewModel, so the two view models can be set in either
   * order without affecting each other.
   */
  public static void injectGroupViewModel(PlannerFragment instance,
      GroupsViewModel groupViewModel) {
    instance.groupViewModel = groupViewModel;
  }

  /**
   * The method is static and reads none of the stored providers, so a caller can pass any
   * NavigationInterface, such as a test double, without building this injector.
   */
  public static void injectNavigation(PlannerFragment instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectLivementorshipNavigation(PlannerFragment instance,
      LivementorshipNavigation livementorshipNavigation) {
    instance.livementorshipNavigation = livementorshipNavigation;
  }

  public static void injectMiscHelperInterface(PlannerFragment instance,
      MiscHelperInterface miscHelperInterface) {
    instance.miscHelperInterface = miscHelperInterface;
  }

  /**
   * The controller is stored as given. Whether the fragment shares it with anything else depends
   * on the object the caller passes, not on this method.
   */
  public static void injectEpoxyController(PlannerFragment instance,
      PlannerEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  public static void injectPlannerEvents(PlannerFragment instance, PlannerEvents plannerEvents) {
    instance.plannerEvents = plannerEvents;
  }

  public static void injectCommonEvents(PlannerFragment instance,
      CommonEventsInterface commonEvents) {
    instance.commonEvents = commonEvents;
  }

  public static void injectGroupsApi(PlannerFragment instance, GroupsApi groupsApi) {
    instance.groupsApi = groupsApi;
  }

  public static void injectGroupNavigation(PlannerFragment instance,
      GroupNavigation groupNavigation) {
    instance.groupNavigation = groupNavigation;
  }

  public static void injectCommunityNavigation(PlannerFragment instance,
      CommunityNavigation communityNavigation) {
    instance.communityNavigation = communityNavigation;
  }

  /**
   * The Moshi instance is stored by reference, so the fragment sees exactly the adapters already
   * registered on that instance.
   */
  public static void injectMoshi(PlannerFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectOpenhouseNav(PlannerFragment instance,
      OpenHouseNavigationInterface openhouseNav) {
    instance.openhouseNav = openhouseNav;
  }

  public static void injectNudgeHelper(PlannerFragment instance,
      PaymentNudgeHelperInterface nudgeHelper) {
    instance.nudgeHelper = nudgeHelper;
  }

  /**
   * This receives the SharedPreferenceSingleton object itself rather than a provider. The fragment
   * therefore keeps that one reference until the field is assigned again.
   */
  public static void injectSharedPreferenceSingleton(PlannerFragment instance,
      SharedPreferenceSingleton sharedPreferenceSingleton) {
    instance.sharedPreferenceSingleton = sharedPreferenceSingleton;
  }

  public static void injectBugSnag(PlannerFragment instance, BugSnagInterface bugSnag) {
    instance.bugSnag = bugSnag;
  }

  public static void injectCrashlyticsInterface(PlannerFragment instance,
      FirebaseCrashlyticsInterface crashlyticsInterface) {
    instance.crashlyticsInterface = crashlyticsInterface;
  }

  /**
   * Only the FirebaseRemoteConfig reference is assigned; no fetch or activation happens here. Any
   * config values the fragment reads depend on what was already done with this instance.
   */
  public static void injectFirebaseRemoteConfig(PlannerFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectCompeteNavigation(PlannerFragment instance,
      CompeteNavigation competeNavigation) {
    instance.competeNavigation = competeNavigation;
  }

  /**
   * The navigation object is stored without any call on it, so injection alone causes no
   * navigation.
   */
  public static void injectPicNavigation(PlannerFragment instance, PICNavigation picNavigation) {
    instance.picNavigation = picNavigation;
  }

  public static void injectPayInPartsNavigation(PlannerFragment instance,
      PayInPartsNavigation payInPartsNavigation) {
    instance.payInPartsNavigation = payInPartsNavigation;
  }

  /**
   * The use case object is stored, not invoked. Running it is left to the fragment, so this write
   * by itself has no effect beyond setting the field.
   */
  public static void injectIsPlannerEnabledForFreeLearnerUseCase(PlannerFragment instance,
      IsPlannerEnabledForFreeLearnerUseCase isPlannerEnabledForFreeLearnerUseCase) {
    instance.isPlannerEnabledForFreeLearnerUseCase = isPlannerEnabledForFreeLearnerUseCase;
  }

  public static void injectLmEventDataPointApi(PlannerFragment instance,
      LmEventDataPointApi lmEventDataPointApi) {
    instance.lmEventDataPointApi = lmEventDataPointApi;
  }

  public static void injectPracticeNavigation(PlannerFragment instance,
      PracticeNavigation practiceNavigation) {
    instance.practiceNavigation = practiceNavigation;
  }

  /**
   * Like the other writers, this returns void and checks nothing. A caller cannot tell from here
   * whether the field already held a value, and any earlier value is overwritten.
   */
  public static void injectPaymentNavigation(PlannerFragment instance,
      PaymentNavigation paymentNavigation) {
    instance.paymentNavigation = paymentNavigation;
  }
}
