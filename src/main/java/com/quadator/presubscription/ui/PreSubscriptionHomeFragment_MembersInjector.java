/*
 * Collects providers for the thirty-eight dependencies of PreSubscriptionHomeFragment and exposes
 * thirty-five static setters that each copy one resolved object into the matching fragment field.
 * The dependencies cover navigation into many feature areas, analytics event trackers, a view
 * model and controller, and local data sources such as shared preferences and feedback storage.
 * They also include helpers for themes, JSON through Moshi and special-class timing. Construction
 * stores the providers in final fields, while the setters are static, never touch those fields and
 * take the target fragment as their first argument, so they can be applied in any order and to any
 * number of fragment instances.
 */
package com.quadator.presubscription.ui;

import com.squareup.moshi.Moshi;
import com.quadator.askadoubt.api.AadNavigationInterface;
import com.quadator.browse.api.BrowseNavigation;
import com.quadator.compete.api.CompeteNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeProvider;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.feedback.api.FeedbackLocalDataSource;
import com.quadator.groups.api.GroupNavigation;
import com.quadator.groups.api.GroupsApi;
import com.quadator.home.api.LeaderBoardBottomSheetInterface;
import com.quadator.home.api.data.UnlockFreePlanDataSource;
import com.quadator.home.api.unlock.UnlockNavigation;
import com.quadator.livementorship.api.LivementorshipApi;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.livementorship.api.LmEventDataPointApi;
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface;
import com.quadator.payinparts.api.navigation.PayInPartsNavigation;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.platformbatches.api.BatchGroupEventsApi;
import com.quadator.presubscription.PreSubscriptionController;
import com.quadator.presubscription.bookClass.analytics.BookClassEvents;
import com.quadator.presubscription.events.CommonEvents;
import com.quadator.presubscription.events.FreeTrialEvents;
import com.quadator.presubscription.events.PreSubscriptionEvents;
import com.quadator.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.presubscription.repository.PreSubscriptionSharedPref;
import com.quadator.presubscription.viewModel.PreSubscriptionViewModel;
import com.quadator.referral.api.ReferralNavigation;
import com.quadator.search.navigation.SearchNavigation;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;
import com.quadator.specialclass.navigation.SpecialClassNavigation;
import com.quadator.specialclass.util.SpecialClassConsumptionLimit;
import com.quadator.specialclass.util.SpecialClassTimeUtil;
import com.quadator.syllabus.api.SyllabusNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PreSubscriptionHomeFragment_MembersInjector {
  /**
   * Together with userTraceAnalyticsProvider and appPerformanceTracesProvider, this is one of the
   * three providers with no static setter in this class; the other thirty-five each pair with an
   * inject method of matching name.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Yields a PreSubscriptionNavigator, which is a different type from the NavigationInterface
   * behind navigationProvider; keep injectNavigator and injectNavigation apart when editing, since
   * their names differ by only two letters.
   */
  private final Provider<PreSubscriptionNavigator> navigatorProvider;

  private final Provider<OpenHouseNavigationInterface> openHouseNavigationInterfaceProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * The view model is handed over as a ready object by injectViewModel; this class never
   * constructs it.
   */
  private final Provider<PreSubscriptionViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<SyllabusNavigation> syllabusNavigationProvider;

  private final Provider<AadNavigationInterface> aadNavigationInterfaceProvider;

  /**
   * LivementorshipNavigation and LivementorshipApi come from separate providers and separate
   * setters, so one can be changed without touching the other.
   */
  private final Provider<LivementorshipNavigation> livementorshipNavigationProvider;

  private final Provider<BrowseNavigation> browseNavigationProvider;

  private final Provider<PreSubscriptionController> controllerProvider;

  private final Provider<CommonEvents> commonEventsProvider;

  private final Provider<PreSubscriptionEvents> preSubEventsProvider;

  private final Provider<BookClassEvents> bookClassEventsProvider;

  /**
   * Despite its name this field is a Provider<ThemeProvider>, not a ThemeProvider itself, while
   * injectThemeProvider expects the resolved ThemeProvider.
   */
  private final Provider<ThemeProvider> themeProvider;

  private final Provider<FreeTrialEvents> freeTrialEventsProvider;

  /**
   * Declared well after the navigation fields but taken as the second constructor parameter, so
   * declaration order and parameter order differ in this class.
   */
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<FeedbackLocalDataSource> feedbackLocalSourceProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  private final Provider<LivementorshipApi> livementorshipApiProvider;

  private final Provider<PreSubscriptionSharedPref> preSubSharedPrefProvider;

  /**
   * The field and setter names drop the Api suffix of the type: injectBatchGroupEvents takes a
   * BatchGroupEventsApi and stores it in the fragment field batchGroupEvents.
   */
  private final Provider<BatchGroupEventsApi> batchGroupEventsProvider;

  /**
   * GroupsApi and GroupNavigation are likewise separate, and injectGroupsApi and
   * injectGroupNavigation each write only their own field.
   */
  private final Provider<GroupsApi> groupsApiProvider;

  private final Provider<GroupNavigation> groupNavigationProvider;

  private final Provider<SpecialClassNavigation> specialClassNavigationProvider;

  private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;

  private final Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider;

  private final Provider<SearchNavigation> searchNavigationProvider;

  private final Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider;

  private final Provider<UnlockNavigation> unlockNavigationProvider;

  private final Provider<LeaderBoardBottomSheetInterface> leaderBoardBottomSheetInterfaceProvider;

  private final Provider<UnlockFreePlanDataSource> unlockFreePlanDataSourceProvider;

  /**
   * Naming is shortened here as well: competeNavProvider feeds injectCompeteNav and the fragment
   * field competeNav, all typed CompeteNavigation.
   */
  private final Provider<CompeteNavigation> competeNavProvider;

  private final Provider<PayInPartsNavigation> payInPartsNavigationProvider;

  private final Provider<ReferralNavigation> referralNavigationProvider;

  /**
   * Supplies LmEventDataPointApi, which injectLmEventDataPointApi stores in the fragment field
   * lmEventDataPointApi.
   */
  private final Provider<LmEventDataPointApi> lmEventDataPointApiProvider;

  private final Provider<PaymentNavigation> paymentNavigationProvider;

  /**
   * Takes all thirty-eight providers by position: first the Android injector, analytics and
   * performance traces, then the rest in field declaration order. Adding a dependency means adding
   * a field, a parameter at the right position and an assignment, and every caller of this
   * constructor must change. Because the parameter types all differ, a misplaced argument is a
   * compile error.
   */
  public PreSubscriptionHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PreSubscriptionNavigator> navigatorProvider,
      Provider<OpenHouseNavigationInterface> openHouseNavigationInterfaceProvider,
      Provider<Moshi> moshiProvider, Provider<PreSubscriptionViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<SyllabusNavigation> syllabusNavigationProvider,
      Provider<AadNavigationInterface> aadNavigationInterfaceProvider,
      Provider<LivementorshipNavigation> livementorshipNavigationProvider,
      Provider<BrowseNavigation> browseNavigationProvider,
      Provider<PreSubscriptionController> controllerProvider,
      Provider<CommonEvents> commonEventsProvider,
      Provider<PreSubscriptionEvents> preSubEventsProvider,
      Provider<BookClassEvents> bookClassEventsProvider, Provider<ThemeProvider> themeProvider,
      Provider<FreeTrialEvents> freeTrialEventsProvider,
      Provider<FeedbackLocalDataSource> feedbackLocalSourceProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider,
      Provider<LivementorshipApi> livementorshipApiProvider,
      Provider<PreSubscriptionSharedPref> preSubSharedPrefProvider,
      Provider<BatchGroupEventsApi> batchGroupEventsProvider,
      Provider<GroupsApi> groupsApiProvider, Provider<GroupNavigation> groupNavigationProvider,
      Provider<SpecialClassNavigation> specialClassNavigationProvider,
      Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider,
      Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider,
      Provider<SearchNavigation> searchNavigationProvider,
      Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider,
      Provider<UnlockNavigation> unlockNavigationProvider,
      Provider<LeaderBoardBottomSheetInterface> leaderBoardBottomSheetInterfaceProvider,
      Provider<UnlockFreePlanDataSource> unlockFreePlanDataSourceProvider,
      Provider<CompeteNavigation> competeNavProvider,
      Provider<PayInPartsNavigation> payInPartsNavigationProvider,
      Provider<ReferralNavigation> referralNavigationProvider,
      Provider<LmEventDataPointApi> lmEventDataPointApiProvider,
      Provider<PaymentNavigation> paymentNavigationProvider) {
    // Each assignment fills one final field exactly once, so the providers cannot be swapped after
    // construction; nothing here checks them for null.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.navigatorProvider = navigatorProvider;
    this.openHouseNavigationInterfaceProvider = openHouseNavigationInterfaceProvider;
    this.moshiProvider = moshiProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationProvider = navigationProvider;
    this.syllabusNavigationProvider = syllabusNavigationProvider;
    this.aadNavigationInterfaceProvider = aadNavigationInterfaceProvider;
    this.livementorshipNavigationProvider = livementorshipNavigationProvider;
    this.browseNavigationProvider = browseNavigationProvider;
    this.controllerProvider = controllerProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.preSubEventsProvider = preSubEventsProvider;
    this.bookClassEventsProvider = bookClassEventsProvider;
    this.themeProvider = themeProvider;
    this.freeTrialEventsProvider = freeTrialEventsProvider;
    this.feedbackLocalSourceProvider = feedbackLocalSourceProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
    this.livementorshipApiProvider = livementorshipApiProvider;
    this.preSubSharedPrefProvider = preSubSharedPrefProvider;
    this.batchGroupEventsProvider = batchGroupEventsProvider;
    this.groupsApiProvider = groupsApiProvider;
    this.groupNavigationProvider = groupNavigationProvider;
    this.specialClassNavigationProvider = specialClassNavigationProvider;
    this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
    this.specialClassConsumptionLimitProvider = specialClassConsumptionLimitProvider;
    this.searchNavigationProvider = searchNavigationProvider;
    this.specialClassTimeUtilProvider = specialClassTimeUtilProvider;
    this.unlockNavigationProvider = unlockNavigationProvider;
    this.leaderBoardBottomSheetInterfaceProvider = leaderBoardBottomSheetInterfaceProvider;
    this.unlockFreePlanDataSourceProvider = unlockFreePlanDataSourceProvider;
    this.competeNavProvider = competeNavProvider;
    this.payInPartsNavigationProvider = payInPartsNavigationProvider;
    this.referralNavigationProvider = referralNavigationProvider;
    this.lmEventDataPointApiProvider = lmEventDataPointApiProvider;
    this.paymentNavigationProvider = paymentNavigationProvider;
  }

  /**
   * Each setter in this class assigns its argument straight to the fragment field of the same
   * name, with no null check, copy or return value, and a repeat call simply overwrites. Direct
   * access requires that field to be visible within com.quadator.presubscription.ui, so making it
   * private would break this line.
   */
  public static void injectNavigator(PreSubscriptionHomeFragment instance,
      PreSubscriptionNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectOpenHouseNavigationInterface(
      PreSubscriptionHomeFragment instance,
      OpenHouseNavigationInterface openHouseNavigationInterface) {
    instance.openHouseNavigationInterface = openHouseNavigationInterface;
  }

  /**
   * The Moshi instance is stored by reference, and this method does not configure it.
   */
  public static void injectMoshi(PreSubscriptionHomeFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  /**
   * The fragment receives exactly the object passed, so whether two fragments share a view model
   * depends only on what the caller supplies.
   */
  public static void injectViewModel(PreSubscriptionHomeFragment instance,
      PreSubscriptionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes the NavigationInterface field navigation, not navigator; injectNavigator handles the
   * PreSubscriptionNavigator.
   */
  public static void injectNavigation(PreSubscriptionHomeFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectSyllabusNavigation(PreSubscriptionHomeFragment instance,
      SyllabusNavigation syllabusNavigation) {
    instance.syllabusNavigation = syllabusNavigation;
  }

  public static void injectAadNavigationInterface(PreSubscriptionHomeFragment instance,
      AadNavigationInterface aadNavigationInterface) {
    instance.aadNavigationInterface = aadNavigationInterface;
  }

  public static void injectLivementorshipNavigation(PreSubscriptionHomeFragment instance,
      LivementorshipNavigation livementorshipNavigation) {
    instance.livementorshipNavigation = livementorshipNavigation;
  }

  public static void injectBrowseNavigation(PreSubscriptionHomeFragment instance,
      BrowseNavigation browseNavigation) {
    instance.browseNavigation = browseNavigation;
  }

  /**
   * Only the reference is assigned; this setter does not call the controller in any way.
   */
  public static void injectController(PreSubscriptionHomeFragment instance,
      PreSubscriptionController controller) {
    instance.controller = controller;
  }

  /**
   * commonEvents, preSubEvents, bookClassEvents and freeTrialEvents are four separate trackers,
   * each with its own setter, and setting one leaves the others on the fragment as they were.
   */
  public static void injectCommonEvents(PreSubscriptionHomeFragment instance,
      CommonEvents commonEvents) {
    instance.commonEvents = commonEvents;
  }

  public static void injectPreSubEvents(PreSubscriptionHomeFragment instance,
      PreSubscriptionEvents preSubEvents) {
    instance.preSubEvents = preSubEvents;
  }

  public static void injectBookClassEvents(PreSubscriptionHomeFragment instance,
      BookClassEvents bookClassEvents) {
    instance.bookClassEvents = bookClassEvents;
  }

  /**
   * Takes the resolved ThemeProvider object, not the Provider<ThemeProvider> held in the field of
   * the same name in this class.
   */
  public static void injectThemeProvider(PreSubscriptionHomeFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectFreeTrialEvents(PreSubscriptionHomeFragment instance,
      FreeTrialEvents freeTrialEvents) {
    instance.freeTrialEvents = freeTrialEvents;
  }

  public static void injectFeedbackLocalSource(PreSubscriptionHomeFragment instance,
      FeedbackLocalDataSource feedbackLocalSource) {
    instance.feedbackLocalSource = feedbackLocalSource;
  }

  public static void injectMiscHelperInterface(PreSubscriptionHomeFragment instance,
      MiscHelperInterface miscHelperInterface) {
    instance.miscHelperInterface = miscHelperInterface;
  }

  public static void injectLivementorshipApi(PreSubscriptionHomeFragment instance,
      LivementorshipApi livementorshipApi) {
    instance.livementorshipApi = livementorshipApi;
  }

  /**
   * No preference is read or written by this setter; it only stores the PreSubscriptionSharedPref
   * reference.
   */
  public static void injectPreSubSharedPref(PreSubscriptionHomeFragment instance,
      PreSubscriptionSharedPref preSubSharedPref) {
    instance.preSubSharedPref = preSubSharedPref;
  }

  public static void injectBatchGroupEvents(PreSubscriptionHomeFragment instance,
      BatchGroupEventsApi batchGroupEvents) {
    instance.batchGroupEvents = batchGroupEvents;
  }

  public static void injectGroupsApi(PreSubscriptionHomeFragment instance, GroupsApi groupsApi) {
    instance.groupsApi = groupsApi;
  }

  public static void injectGroupNavigation(PreSubscriptionHomeFragment instance,
      GroupNavigation groupNavigation) {
    instance.groupNavigation = groupNavigation;
  }

  /**
   * Two special-class navigators exist, SpecialClassNavigation here and
   * SpecialClassDetailNavigation in the next setter, and they are different types written to
   * different fields.
   */
  public static void injectSpecialClassNavigation(PreSubscriptionHomeFragment instance,
      SpecialClassNavigation specialClassNavigation) {
    instance.specialClassNavigation = specialClassNavigation;
  }

  public static void injectSpecialClassDetailNavigation(PreSubscriptionHomeFragment instance,
      SpecialClassDetailNavigation specialClassDetailNavigation) {
    instance.specialClassDetailNavigation = specialClassDetailNavigation;
  }

  /**
   * The same SpecialClassConsumptionLimit type is also set on PlayListDetailsFragment by the
   * setter in that fragment's own injector class; the two setters are independent.
   */
  public static void injectSpecialClassConsumptionLimit(PreSubscriptionHomeFragment instance,
      SpecialClassConsumptionLimit specialClassConsumptionLimit) {
    instance.specialClassConsumptionLimit = specialClassConsumptionLimit;
  }

  public static void injectSearchNavigation(PreSubscriptionHomeFragment instance,
      SearchNavigation searchNavigation) {
    instance.searchNavigation = searchNavigation;
  }

  public static void injectSpecialClassTimeUtil(PreSubscriptionHomeFragment instance,
      SpecialClassTimeUtil specialClassTimeUtil) {
    instance.specialClassTimeUtil = specialClassTimeUtil;
  }

  /**
   * UnlockNavigation and UnlockFreePlanDataSource, set two methods later, are separate types from
   * com.quadator.home.api with separate fields.
   */
  public static void injectUnlockNavigation(PreSubscriptionHomeFragment instance,
      UnlockNavigation unlockNavigation) {
    instance.unlockNavigation = unlockNavigation;
  }

  /**
   * Assigns the leaderboard bottom-sheet interface by reference; this method shows nothing itself.
   */
  public static void injectLeaderBoardBottomSheetInterface(PreSubscriptionHomeFragment instance,
      LeaderBoardBottomSheetInterface leaderBoardBottomSheetInterface) {
    instance.leaderBoardBottomSheetInterface = leaderBoardBottomSheetInterface;
  }

  public static void injectUnlockFreePlanDataSource(PreSubscriptionHomeFragment instance,
      UnlockFreePlanDataSource unlockFreePlanDataSource) {
    instance.unlockFreePlanDataSource = unlockFreePlanDataSource;
  }

  public static void injectCompeteNav(PreSubscriptionHomeFragment instance,
      CompeteNavigation competeNav) {
    instance.competeNav = competeNav;
  }

  public static void injectPayInPartsNavigation(PreSubscriptionHomeFragment instance,
      PayInPartsNavigation payInPartsNavigation) {
    instance.payInPartsNavigation = payInPartsNavigation;
  }

  public static void injectReferralNavigation(PreSubscriptionHomeFragment instance,
      ReferralNavigation referralNavigation) {
    instance.referralNavigation = referralNavigation;
  }

  public static void injectLmEventDataPointApi(PreSubscriptionHomeFragment instance,
      LmEventDataPointApi lmEventDataPointApi) {
    instance.lmEventDataPointApi = lmEventDataPointApi;
  }

  /**
   * Last of the thirty-five setters; like the rest it is public and static, so callers need no
   * instance of this class to use it.
   */
  public static void injectPaymentNavigation(PreSubscriptionHomeFragment instance,
      PaymentNavigation paymentNavigation) {
    instance.paymentNavigation = paymentNavigation;
  }
}
