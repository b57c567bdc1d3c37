/*
 * Supplies the dependencies of a DeepLinkActivity. It keeps one javax.inject Provider per
 * dependency and offers static methods that each write one value straight into a field of a given
 * activity. The constructor only stores the providers, so no dependency object is created while
 * this injector is being built. The static inject methods need no injector instance, do not depend
 * on each other, and may run in any order.
 */
package com.quadator.consumption.unacademyapp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.community.api.CommunityApi;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.events.PushNotificationEvents;
import com.quadator.consumption.unacademyapp.helpers.PlayerDownloadHelper;
import com.quadator.referral.api.ReferralEventInterface;
import com.quadator.setup.api.IsAddressDeeplinkUseCase;
import com.quadator.web.api.WebNavigation;

import javax.inject.Provider;

/**
 * Declared final, so it cannot be subclassed to add or change injection steps.
 */
public final class DeepLinkActivity_MembersInjector {
  /**
   * Holds providers rather than resolved values, so each lookup waits until injection time; every
   * field is final and set once in the constructor.
   */
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PushNotificationEvents> pushNotificationEventsProvider;

  private final Provider<CommunityApi> communityApiProvider;

  private final Provider<PlayerDownloadHelper> playerDownloadHelperProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<IsAddressDeeplinkUseCase> isAddressDeeplinkUseCaseProvider;

  private final Provider<ReferralEventInterface> referralEventInterfaceProvider;

  private final Provider<WebNavigation> webNavigationProvider;

  private final Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Takes the providers in the same order as the fields and checks none of them, so a null
   * provider is stored as is and fails only when something dereferences it.
   */
  public DeepLinkActivity_MembersInjector(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PushNotificationEvents> pushNotificationEventsProvider,
      Provider<CommunityApi> communityApiProvider,
      Provider<PlayerDownloadHelper> playerDownloadHelperProvider,
      Provider<MiscHelperInterface> miscHelperProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<IsAddressDeeplinkUseCase> isAddressDeeplinkUseCaseProvider,
      Provider<ReferralEventInterface> referralEventInterfaceProvider,
      Provider<WebNavigation> webNavigationProvider,
      Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.pushNotificationEventsProvider = pushNotificationEventsProvider;
    this.communityApiProvider = communityApiProvider;
    this.playerDownloadHelperProvider = playerDownloadHelperProvider;
    this.miscHelperProvider = miscHelperProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.isAddressDeeplinkUseCaseProvider = isAddressDeeplinkUseCaseProvider;
    this.referralEventInterfaceProvider = referralEventInterfaceProvider;
    this.webNavigationProvider = webNavigationProvider;
    this.deeplinkDelegateInterfaceProvider = deeplinkDelegateInterfaceProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Assigns the activity's field directly instead of calling a setter, so that field must not be
   * private. A second call replaces the earlier value, and a null argument is stored without any
   * check.
   */
  public static void injectCommonRepository(DeepLinkActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectPushNotificationEvents(DeepLinkActivity instance,
      PushNotificationEvents pushNotificationEvents) {
    instance.pushNotificationEvents = pushNotificationEvents;
  }

  public static void injectCommunityApi(DeepLinkActivity instance, CommunityApi communityApi) {
    instance.communityApi = communityApi;
  }

  public static void injectPlayerDownloadHelper(DeepLinkActivity instance,
      PlayerDownloadHelper playerDownloadHelper) {
    instance.playerDownloadHelper = playerDownloadHelper;
  }

  /**
   * Takes the interface type, so any MiscHelperInterface implementation, including a test double,
   * can be injected.
   */
  public static void injectMiscHelper(DeepLinkActivity instance, MiscHelperInterface miscHelper) {
    instance.miscHelper = miscHelper;
  }

  public static void injectAppSharedPreference(DeepLinkActivity instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }

  public static void injectIsAddressDeeplinkUseCase(DeepLinkActivity instance,
      IsAddressDeeplinkUseCase isAddressDeeplinkUseCase) {
    instance.isAddressDeeplinkUseCase = isAddressDeeplinkUseCase;
  }

  public static void injectReferralEventInterface(DeepLinkActivity instance,
      ReferralEventInterface referralEventInterface) {
    instance.referralEventInterface = referralEventInterface;
  }

  public static void injectWebNavigation(DeepLinkActivity instance, WebNavigation webNavigation) {
    instance.webNavigation = webNavigation;
  }

  public static void injectDeeplinkDelegateInterface(DeepLinkActivity instance,
      DeeplinkDelegateInterface deeplinkDelegateInterface) {
    instance.deeplinkDelegateInterface = deeplinkDelegateInterface;
  }

  /**
   * Only stores the reference; nothing here fetches or activates remote config values.
   */
  public static void injectFirebaseRemoteConfig(DeepLinkActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
