/*
 * Wires dependencies into a DeepLinkActivity by writing values straight into its fields. The
 * constructor captures eighteen Providers, one per dependency, and each static inject method takes
 * an already-built value and assigns it to the matching field of the given instance. The static
 * methods never read the stored Providers, so a caller can use them without constructing this
 * class; a caller holding both gets a value from a Provider and hands it to the corresponding
 * inject method. No method checks its arguments: a null value is stored as given, and a null
 * instance fails with a NullPointerException at the assignment.
 */
package com.quadator.app.deeplink;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.app.legacy.api.SingularUtilsHelper;
import com.quadator.auth.api.AuthNavigation;
import com.quadator.community.api.CommunityApi;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface;
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.events.PushNotificationEvents;
import com.quadator.consumption.unacademyapp.helpers.PlayerDownloadHelper;
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper;
import com.quadator.referral.api.ReferralEventInterface;
import com.quadator.setup.api.IsAddressDeeplinkUseCase;
import com.quadator.web.api.WebNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * These suppressions only silence IDE inspections about spelling and about fields that could be
 * locals; javac ignores them and nothing changes at runtime.
 */
@SuppressWarnings({
    "SpellCheckingInspection",
    "FieldCanBeLocal"
})
public final class DeepLinkActivity_MembersInjector {
  // Each field holds a Provider rather than a value, so building this object resolves nothing; a
  // dependency only exists once something calls get() on its Provider.
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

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

  private final Provider<FlowRedirectionHelper> flowRedirectionHelperProvider;

  private final Provider<HomeNavigationInterface> homeNavigationInterfaceProvider;

  // The type argument must stay DispatchingAndroidInjector<Object>, exactly matching the parameter
  // of injectAndroidInjector; Java generics are invariant, so any other type argument would need a
  // cast to pass a value from here into that method.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<SingularUtilsHelper> singularUtilsHelperProvider;

  // Parameter order mirrors field order, and every parameter has a distinct Provider type, so
  // passing two Providers in swapped positions fails to compile instead of silently crossing
  // dependencies.
  public DeepLinkActivity_MembersInjector(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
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
      Provider<FlowRedirectionHelper> flowRedirectionHelperProvider,
      Provider<HomeNavigationInterface> homeNavigationInterfaceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SingularUtilsHelper> singularUtilsHelperProvider) {
    // References are stored exactly as passed, with no null check, so a null Provider surfaces
    // only as a NullPointerException when get() is later called on it.
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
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
    this.flowRedirectionHelperProvider = flowRedirectionHelperProvider;
    this.homeNavigationInterfaceProvider = homeNavigationInterfaceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.singularUtilsHelperProvider = singularUtilsHelperProvider;
  }

  // Overwrites whatever the field held, so a second call leaves the later argument in place; the
  // field must be visible within this package or this direct assignment would not compile.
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

  // The field is typed by MiscHelperInterface, so any implementation of that interface can be
  // stored here without changing this method.
  public static void injectMiscHelper(DeepLinkActivity instance,
      MiscHelperInterface miscHelper) {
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

  // No order is enforced among the inject methods, because each one touches only its own field and
  // none reads another.
  public static void injectWebNavigation(DeepLinkActivity instance, WebNavigation webNavigation) {
    instance.webNavigation = webNavigation;
  }

  // This takes the same DeeplinkDelegateInterface type that
  // DeepLinkModule_ProvidesDeepLinkDelegateFactory returns, so a value from that factory can be
  // passed in directly.
  public static void injectDeeplinkDelegateInterface(DeepLinkActivity instance,
      DeeplinkDelegateInterface deeplinkDelegateInterface) {
    instance.deeplinkDelegateInterface = deeplinkDelegateInterface;
  }

  public static void injectFlowRedirectionHelper(DeepLinkActivity instance,
      FlowRedirectionHelper flowRedirectionHelper) {
    instance.flowRedirectionHelper = flowRedirectionHelper;
  }

  public static void injectHomeNavigationInterface(DeepLinkActivity instance,
      HomeNavigationInterface homeNavigationInterface) {
    instance.homeNavigationInterface = homeNavigationInterface;
  }

  public static void injectAndroidInjector(DeepLinkActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  // Only the reference is stored; this method neither fetches nor activates any remote config
  // values.
  public static void injectFirebaseRemoteConfig(DeepLinkActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectSingularUtilsHelper(DeepLinkActivity instance,
      SingularUtilsHelper singularUtilsHelper) {
    instance.singularUtilsHelper = singularUtilsHelper;
  }
}
