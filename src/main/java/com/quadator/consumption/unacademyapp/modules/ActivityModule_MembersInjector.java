/*
 * Hands dependencies to an ActivityModule by writing straight into its fields. The constructor
 * only stores one javax.inject.Provider per dependency, in the same order as its parameters, and
 * calls none of them, so no dependency is built when this object is made. Each static inject
 * method takes a value the caller already has and assigns it to the matching ActivityModule field,
 * with no null check and no return value. The methods share no state and need no call order, and
 * calling one again just replaces the earlier value.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.aimentoruna.api.AimNavigationInterfce;
import com.quadator.askadoubt.api.AadNavigationInterface;
import com.quadator.auth.api.AuthNavigation;
import com.quadator.browse.api.BrowseNavigation;
import com.quadator.checkout.api.CheckoutApi;
import com.quadator.checkout.api.CheckoutNavigation;
import com.quadator.community.api.CommunityNavigation;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkNavigation;
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.helpers.StreakHelper;
import com.quadator.consumption.unacademyapp.native_player.utils.ClxDomainUtil;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.DownloadStorageHelper;
import com.quadator.educatorprofile.api.EducatorProfileNavigation;
import com.quadator.globaltestprep.api.GtpNavigation;
import com.quadator.home.api.D7TestPracticeNavigation;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.payincash_api.PICNavigation;
import com.quadator.payinparts.api.navigation.PayInPartsNavigation;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.planner.api.PlannerNavigation;
import com.quadator.platformbatches.api.PlatformBatchesNavigation;
import com.quadator.practice.api.PracticeNavigation;
import com.quadator.presubscription.api.interfaces.PreSubSharedPrefInterface;
import com.quadator.profile.api.CreditsNavigationInterface;
import com.quadator.referral.api.ReferralNavigation;
import com.quadator.saved.api.NoteBroadcastApi;
import com.quadator.search.navigation.SearchNavigation;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;
import com.quadator.specialclass.navigation.SpecialClassNavigation;
import com.quadator.subscriptions.api.SubscriptionsNavigation;
import com.quadator.syllabus.api.SyllabusNavigation;
import com.quadator.testfeature.api.TestFeatureNavigation;
import com.quadator.web.api.WebNavigation;

import javax.inject.Provider;

/**
 * Final, and holds only references it never reassigns after construction, so an instance can be
 * shared once built.
 */
public final class ActivityModule_MembersInjector {
  /**
   * Typed only as String, so nothing in the type ties this provider to an application id; passing
   * the right provider in the first constructor slot is up to the caller.
   */
  private final Provider<String> applicationIdProvider;

  /**
   * Typed by the IAnalyticsManager interface, so any implementation fits; the word segment appears
   * only in the names.
   */
  private final Provider<IAnalyticsManager> segmentAnalyticsManagerProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<LivementorshipNavigation> livementorshipNavigationProvider;

  /**
   * The lower-case i in this name is repeated in the constructor parameter, the inject method and
   * the ActivityModule field, so a rename has to touch all four.
   */
  private final Provider<AadNavigationInterface> aadNavigationinterfaceProvider;

  private final Provider<BrowseNavigation> browseNavigationProvider;

  private final Provider<GtpNavigation> gtpNavigationProvider;

  private final Provider<CommunityNavigation> communityNavigationProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

  private final Provider<ClxDomainUtil> clxDomainUtilProvider;

  private final Provider<StreakHelper> streakHelperProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<DownloadStorageHelper> downloadStorageHelperProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<CheckoutNavigation> checkoutNavigationProvider;

  private final Provider<CreditsNavigationInterface> creditsNavigationInterfaceProvider;

  private final Provider<SyllabusNavigation> syllabusNavigationProvider;

  private final Provider<PlannerNavigation> plannerNavigationProvider;

  /**
   * The type keeps the spelling AimNavigationInterfce from its import, while the field and inject
   * method use the shorter name aimNavigation.
   */
  private final Provider<AimNavigationInterfce> aimNavigationProvider;

  private final Provider<PracticeNavigation> practiceNavigationProvider;

  private final Provider<UnReactInstanceManager> unReactInstanceManagerProvider;

  private final Provider<D7TestPracticeNavigation> d7TestPracticeNavigationProvider;

  private final Provider<EducatorProfileNavigation> educatorProfileNavigationProvider;

  private final Provider<PaymentNavigation> paymentNavigationProvider;

  private final Provider<PICNavigation> picNavigationProvider;

  private final Provider<PayInPartsNavigation> payInPartsNavigationProvider;

  /**
   * The Long type argument has to stay the same as on ActivityModule.appPerformanceTraceInterface,
   * because injectAppPerformanceTraceInterface assigns an AppPerformanceTraceInterface<Long> to
   * that field directly.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTraceInterfaceProvider;

  /**
   * Holds a provider of the FirebaseRemoteConfig library object; calling get() is left to whoever
   * uses this provider, not to the constructor.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<WebNavigation> webNavigationProvider;

  private final Provider<DeeplinkNavigation> deeplinkNavigationProvider;

  private final Provider<HomeNavigationInterface> homeNavigationInterfaceProvider;

  private final Provider<PreSubSharedPrefInterface> preSubSharedPrefInterfaceProvider;

  private final Provider<ReferralNavigation> referralNavigationProvider;

  private final Provider<SpecialClassNavigation> specialClassNavigationProvider;

  private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;

  private final Provider<PlatformBatchesNavigation> platformBatchesNavigationProvider;

  private final Provider<NoteBroadcastApi> noteBroadcastApiProvider;

  private final Provider<SearchNavigation> searchNavigationProvider;

  private final Provider<TestFeatureNavigation> testFeatureNavigationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<SubscriptionsNavigation> subscriptionsNavigationProvider;

  /**
   * Every parameter has a different type, so passing providers in the wrong order fails to compile
   * instead of silently mixing dependencies up. References are stored as given: null is not
   * checked, and no provider's get() is called here.
   */
  public ActivityModule_MembersInjector(Provider<String> applicationIdProvider,
      Provider<IAnalyticsManager> segmentAnalyticsManagerProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<LivementorshipNavigation> livementorshipNavigationProvider,
      Provider<AadNavigationInterface> aadNavigationinterfaceProvider,
      Provider<BrowseNavigation> browseNavigationProvider,
      Provider<GtpNavigation> gtpNavigationProvider,
      Provider<CommunityNavigation> communityNavigationProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<ColorUtils> colorUtilsProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<GlobalSharedPreference> globalSharedPreferenceProvider,
      Provider<ClxDomainUtil> clxDomainUtilProvider, Provider<StreakHelper> streakHelperProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<DownloadStorageHelper> downloadStorageHelperProvider,
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<CheckoutNavigation> checkoutNavigationProvider,
      Provider<CreditsNavigationInterface> creditsNavigationInterfaceProvider,
      Provider<SyllabusNavigation> syllabusNavigationProvider,
      Provider<PlannerNavigation> plannerNavigationProvider,
      Provider<AimNavigationInterfce> aimNavigationProvider,
      Provider<PracticeNavigation> practiceNavigationProvider,
      Provider<UnReactInstanceManager> unReactInstanceManagerProvider,
      Provider<D7TestPracticeNavigation> d7TestPracticeNavigationProvider,
      Provider<EducatorProfileNavigation> educatorProfileNavigationProvider,
      Provider<PaymentNavigation> paymentNavigationProvider,
      Provider<PICNavigation> picNavigationProvider,
      Provider<PayInPartsNavigation> payInPartsNavigationProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTraceInterfaceProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<WebNavigation> webNavigationProvider,
      Provider<DeeplinkNavigation> deeplinkNavigationProvider,
      Provider<HomeNavigationInterface> homeNavigationInterfaceProvider,
      Provider<PreSubSharedPrefInterface> preSubSharedPrefInterfaceProvider,
      Provider<ReferralNavigation> referralNavigationProvider,
      Provider<SpecialClassNavigation> specialClassNavigationProvider,
      Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider,
      Provider<PlatformBatchesNavigation> platformBatchesNavigationProvider,
      Provider<NoteBroadcastApi> noteBroadcastApiProvider,
      Provider<SearchNavigation> searchNavigationProvider,
      Provider<TestFeatureNavigation> testFeatureNavigationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<SubscriptionsNavigation> subscriptionsNavigationProvider) {
    // Assignments follow parameter order. Adding a dependency needs a field, a parameter, an
    // assignment here and a matching static inject method.
    this.applicationIdProvider = applicationIdProvider;
    this.segmentAnalyticsManagerProvider = segmentAnalyticsManagerProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.livementorshipNavigationProvider = livementorshipNavigationProvider;
    this.aadNavigationinterfaceProvider = aadNavigationinterfaceProvider;
    this.browseNavigationProvider = browseNavigationProvider;
    this.gtpNavigationProvider = gtpNavigationProvider;
    this.communityNavigationProvider = communityNavigationProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
    this.clxDomainUtilProvider = clxDomainUtilProvider;
    this.streakHelperProvider = streakHelperProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.downloadStorageHelperProvider = downloadStorageHelperProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.checkoutNavigationProvider = checkoutNavigationProvider;
    this.creditsNavigationInterfaceProvider = creditsNavigationInterfaceProvider;
    this.syllabusNavigationProvider = syllabusNavigationProvider;
    this.plannerNavigationProvider = plannerNavigationProvider;
    this.aimNavigationProvider = aimNavigationProvider;
    this.practiceNavigationProvider = practiceNavigationProvider;
    this.unReactInstanceManagerProvider = unReactInstanceManagerProvider;
    this.d7TestPracticeNavigationProvider = d7TestPracticeNavigationProvider;
    this.educatorProfileNavigationProvider = educatorProfileNavigationProvider;
    this.paymentNavigationProvider = paymentNavigationProvider;
    this.picNavigationProvider = picNavigationProvider;
    this.payInPartsNavigationProvider = payInPartsNavigationProvider;
    this.appPerformanceTraceInterfaceProvider = appPerformanceTraceInterfaceProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.webNavigationProvider = webNavigationProvider;
    this.deeplinkNavigationProvider = deeplinkNavigationProvider;
    this.homeNavigationInterfaceProvider = homeNavigationInterfaceProvider;
    this.preSubSharedPrefInterfaceProvider = preSubSharedPrefInterfaceProvider;
    this.referralNavigationProvider = referralNavigationProvider;
    this.specialClassNavigationProvider = specialClassNavigationProvider;
    this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
    this.platformBatchesNavigationProvider = platformBatchesNavigationProvider;
    this.noteBroadcastApiProvider = noteBroadcastApiProvider;
    this.searchNavigationProvider = searchNavigationProvider;
    this.testFeatureNavigationProvider = testFeatureNavigationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.subscriptionsNavigationProvider = subscriptionsNavigationProvider;
  }

  /**
   * Writes the id straight into ActivityModule.applicationId; an empty or null string is stored
   * unchanged, since no check is made.
   */
  public static void injectApplicationId(ActivityModule activityModule, String applicationId) {
    activityModule.applicationId = applicationId;
  }

  /**
   * The value lands in the field named segmentAnalyticsManager. A second call replaces the first
   * value and does nothing to clean up the old one.
   */
  public static void injectSegmentAnalyticsManager(ActivityModule activityModule,
      IAnalyticsManager segmentAnalyticsManager) {
    activityModule.segmentAnalyticsManager = segmentAnalyticsManager;
  }

  /**
   * Stores the general NavigationInterface, which is a separate field from the
   * HomeNavigationInterface set by injectHomeNavigationInterface.
   */
  public static void injectNavigationInterface(ActivityModule activityModule,
      NavigationInterface navigationInterface) {
    activityModule.navigationInterface = navigationInterface;
  }

  /**
   * Works only while ActivityModule.livementorshipNavigation is visible from this package, because
   * it is written without a setter.
   */
  public static void injectLivementorshipNavigation(ActivityModule activityModule,
      LivementorshipNavigation livementorshipNavigation) {
    activityModule.livementorshipNavigation = livementorshipNavigation;
  }

  /**
   * Keeps the lower-case i spelling of aadNavigationinterface to match the ActivityModule field it
   * writes.
   */
  public static void injectAadNavigationinterface(ActivityModule activityModule,
      AadNavigationInterface aadNavigationinterface) {
    activityModule.aadNavigationinterface = aadNavigationinterface;
  }

  /**
   * No method is called on the object, so any BrowseNavigation implementation is accepted as it
   * is.
   */
  public static void injectBrowseNavigation(ActivityModule activityModule,
      BrowseNavigation browseNavigation) {
    activityModule.browseNavigation = browseNavigation;
  }

  /**
   * Being static, this lets a caller inject one field without building this class and its 46
   * providers.
   */
  public static void injectGtpNavigation(ActivityModule activityModule, GtpNavigation gtpNavigation) {
    activityModule.gtpNavigation = gtpNavigation;
  }

  /**
   * Replaces any CommunityNavigation the module already holds, and the old one is simply dropped.
   */
  public static void injectCommunityNavigation(ActivityModule activityModule,
      CommunityNavigation communityNavigation) {
    activityModule.communityNavigation = communityNavigation;
  }

  /**
   * Stores the UserTraceAnalytics by reference, so the module shares the same object with every
   * other holder of it.
   */
  public static void injectUserTraceAnalytics(ActivityModule activityModule,
      UserTraceAnalytics userTraceAnalytics) {
    activityModule.userTraceAnalytics = userTraceAnalytics;
  }

  /**
   * ColorUtils is a class type, so only an instance of it or of a subclass fits this parameter.
   */
  public static void injectColorUtils(ActivityModule activityModule, ColorUtils colorUtils) {
    activityModule.colorUtils = colorUtils;
  }

  /**
   * One of several preference-related fields, each set by its own method with no link between
   * them.
   */
  public static void injectAppSharedPreference(ActivityModule activityModule,
      AppSharedPreference appSharedPreference) {
    activityModule.appSharedPreference = appSharedPreference;
  }

  /**
   * Stores whatever SharedPreferenceSingleton instance is passed; nothing here makes sure only one
   * exists.
   */
  public static void injectSharedPreferenceSingleton(ActivityModule activityModule,
      SharedPreferenceSingleton sharedPreferenceSingleton) {
    activityModule.sharedPreferenceSingleton = sharedPreferenceSingleton;
  }

  /**
   * GlobalSharedPreference comes from this app's own preference package, unlike the two preference
   * types above, which come from databaseModule.
   */
  public static void injectGlobalSharedPreference(ActivityModule activityModule,
      GlobalSharedPreference globalSharedPreference) {
    activityModule.globalSharedPreference = globalSharedPreference;
  }

  public static void injectClxDomainUtil(ActivityModule activityModule, ClxDomainUtil clxDomainUtil) {
    activityModule.clxDomainUtil = clxDomainUtil;
  }

  public static void injectStreakHelper(ActivityModule activityModule, StreakHelper streakHelper) {
    activityModule.streakHelper = streakHelper;
  }

  /**
   * downloadHelper and downloadStorageHelper are separate fields filled by separate calls, so
   * setting one leaves the other as it was.
   */
  public static void injectDownloadHelper(ActivityModule activityModule, DownloadHelper downloadHelper) {
    activityModule.downloadHelper = downloadHelper;
  }

  public static void injectDownloadStorageHelper(ActivityModule activityModule,
      DownloadStorageHelper downloadStorageHelper) {
    activityModule.downloadStorageHelper = downloadStorageHelper;
  }

  /**
   * checkoutApi and checkoutNavigation have distinct types, so each needs its own call and neither
   * method sets the other.
   */
  public static void injectCheckoutApi(ActivityModule activityModule, CheckoutApi checkoutApi) {
    activityModule.checkoutApi = checkoutApi;
  }

  public static void injectCheckoutNavigation(ActivityModule activityModule,
      CheckoutNavigation checkoutNavigation) {
    activityModule.checkoutNavigation = checkoutNavigation;
  }

  public static void injectCreditsNavigationInterface(ActivityModule activityModule,
      CreditsNavigationInterface creditsNavigationInterface) {
    activityModule.creditsNavigationInterface = creditsNavigationInterface;
  }

  /**
   * Like every setter here, this overwrites syllabusNavigation unconditionally, including with
   * null.
   */
  public static void injectSyllabusNavigation(ActivityModule activityModule,
      SyllabusNavigation syllabusNavigation) {
    activityModule.syllabusNavigation = syllabusNavigation;
  }

  public static void injectPlannerNavigation(ActivityModule activityModule,
      PlannerNavigation plannerNavigation) {
    activityModule.plannerNavigation = plannerNavigation;
  }

  /**
   * The parameter type keeps its declared spelling AimNavigationInterfce, while the field is named
   * aimNavigation.
   */
  public static void injectAimNavigation(ActivityModule activityModule, AimNavigationInterfce aimNavigation) {
    activityModule.aimNavigation = aimNavigation;
  }

  public static void injectPracticeNavigation(ActivityModule activityModule,
      PracticeNavigation practiceNavigation) {
    activityModule.practiceNavigation = practiceNavigation;
  }

  /**
   * Passes the UnReactInstanceManager by reference, so the module and every other holder share the
   * same object.
   */
  public static void injectUnReactInstanceManager(ActivityModule activityModule,
      UnReactInstanceManager unReactInstanceManager) {
    activityModule.unReactInstanceManager = unReactInstanceManager;
  }

  public static void injectD7TestPracticeNavigation(ActivityModule activityModule,
      D7TestPracticeNavigation d7TestPracticeNavigation) {
    activityModule.d7TestPracticeNavigation = d7TestPracticeNavigation;
  }

  public static void injectEducatorProfileNavigation(ActivityModule activityModule,
      EducatorProfileNavigation educatorProfileNavigation) {
    activityModule.educatorProfileNavigation = educatorProfileNavigation;
  }

  /**
   * paymentNavigation, picNavigation and payInPartsNavigation are three independent fields, and
   * each must be injected by its own call.
   */
  public static void injectPaymentNavigation(ActivityModule activityModule,
      PaymentNavigation paymentNavigation) {
    activityModule.paymentNavigation = paymentNavigation;
  }

  public static void injectPicNavigation(ActivityModule activityModule, PICNavigation picNavigation) {
    activityModule.picNavigation = picNavigation;
  }

  public static void injectPayInPartsNavigation(ActivityModule activityModule,
      PayInPartsNavigation payInPartsNavigation) {
    activityModule.payInPartsNavigation = payInPartsNavigation;
  }

  /**
   * The Long type argument is checked at compile time, so a trace interface with another type
   * argument is rejected.
   */
  public static void injectAppPerformanceTraceInterface(ActivityModule activityModule,
      AppPerformanceTraceInterface<Long> appPerformanceTraceInterface) {
    activityModule.appPerformanceTraceInterface = appPerformanceTraceInterface;
  }

  /**
   * Only stores the FirebaseRemoteConfig reference; no config values are fetched or read here.
   */
  public static void injectFirebaseRemoteConfig(ActivityModule activityModule,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    activityModule.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectWebNavigation(ActivityModule activityModule, WebNavigation webNavigation) {
    activityModule.webNavigation = webNavigation;
  }

  /**
   * deeplinkNavigation and webNavigation are separate fields, and setting one does not fill the
   * other.
   */
  public static void injectDeeplinkNavigation(ActivityModule activityModule,
      DeeplinkNavigation deeplinkNavigation) {
    activityModule.deeplinkNavigation = deeplinkNavigation;
  }

  /**
   * Writes homeNavigationInterface, which is distinct from the navigationInterface set by
   * injectNavigationInterface.
   */
  public static void injectHomeNavigationInterface(ActivityModule activityModule,
      HomeNavigationInterface homeNavigationInterface) {
    activityModule.homeNavigationInterface = homeNavigationInterface;
  }

  /**
   * Assigned like the other preference fields, with no link to appSharedPreference or the other
   * preference objects.
   */
  public static void injectPreSubSharedPrefInterface(ActivityModule activityModule,
      PreSubSharedPrefInterface preSubSharedPrefInterface) {
    activityModule.preSubSharedPrefInterface = preSubSharedPrefInterface;
  }

  public static void injectReferralNavigation(ActivityModule activityModule,
      ReferralNavigation referralNavigation) {
    activityModule.referralNavigation = referralNavigation;
  }

  /**
   * specialClassNavigation and specialClassDetailNavigation have different types, so mixing the
   * two up at a call site fails to compile.
   */
  public static void injectSpecialClassNavigation(ActivityModule activityModule,
      SpecialClassNavigation specialClassNavigation) {
    activityModule.specialClassNavigation = specialClassNavigation;
  }

  public static void injectSpecialClassDetailNavigation(ActivityModule activityModule,
      SpecialClassDetailNavigation specialClassDetailNavigation) {
    activityModule.specialClassDetailNavigation = specialClassDetailNavigation;
  }

  public static void injectPlatformBatchesNavigation(ActivityModule activityModule,
      PlatformBatchesNavigation platformBatchesNavigation) {
    activityModule.platformBatchesNavigation = platformBatchesNavigation;
  }

  /**
   * Only stores the reference, and no method of NoteBroadcastApi is called here.
   */
  public static void injectNoteBroadcastApi(ActivityModule activityModule,
      NoteBroadcastApi noteBroadcastApi) {
    activityModule.noteBroadcastApi = noteBroadcastApi;
  }

  public static void injectSearchNavigation(ActivityModule activityModule,
      SearchNavigation searchNavigation) {
    activityModule.searchNavigation = searchNavigation;
  }

  /**
   * Plain assignment; testFeatureNavigation and practiceNavigation are unrelated fields with their
   * own setters.
   */
  public static void injectTestFeatureNavigation(ActivityModule activityModule,
      TestFeatureNavigation testFeatureNavigation) {
    activityModule.testFeatureNavigation = testFeatureNavigation;
  }

  /**
   * Stores the CommonRepository by reference, like every other dependency in this class.
   */
  public static void injectCommonRepository(ActivityModule activityModule,
      CommonRepository commonRepository) {
    activityModule.commonRepository = commonRepository;
  }

  /**
   * AuthModule receives the same AuthNavigation type through its own separate injector class, so
   * the two modules are filled independently.
   */
  public static void injectAuthNavigation(ActivityModule activityModule, AuthNavigation authNavigation) {
    activityModule.authNavigation = authNavigation;
  }

  /**
   * Once all the setters have run, in any order, each ActivityModule field they touch holds
   * exactly the value that was passed in.
   */
  public static void injectSubscriptionsNavigation(ActivityModule activityModule,
      SubscriptionsNavigation subscriptionsNavigation) {
    activityModule.subscriptionsNavigation = subscriptionsNavigation;
  }
}
