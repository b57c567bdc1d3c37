/*
 * Keeps 34 javax.inject Providers for a HomeActivity's collaborators and offers static methods
 * that each write one ready object into the matching HomeActivity field. The constructor only
 * stores the providers and never calls get on them, so building this injector creates none of the
 * dependencies. Each static inject method needs no injector instance and performs a single field
 * write, so the caller decides which fields to fill and in what order. HomeActivity,
 * HomeViewModel, HomePagerAdapter, HomeEvents and OnboardingToolTip are used without imports, so
 * they sit in this same package.
 */
package com.quadator.unacademyhome;

import com.mibezo.api.OpenHouseSessionManagerApi;
import com.quadator.aimentoruna.api.AimNavigationInterfce;
import com.quadator.app.legacy.api.WebEngageApi;
import com.quadator.askadoubt.api.AadNavigationInterface;
import com.quadator.community.api.CommunityNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.networkingModule.interfaces.ISocketManager;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.featureactivation.api.FeatureActivationApi;
import com.quadator.globaltestprep.api.GtpNavigation;
import com.quadator.home.api.ReferralDetailUseCase;
import com.quadator.payment.api.playBilling.PlayPurchasesAndProductSync;
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase;
import com.quadator.platformbatches.api.BatchGroupEventsApi;
import com.quadator.platformbatches.api.BatchesTabViewModelApi;
import com.quadator.presubscription.api.interfaces.NavigationHelper;
import com.quadator.presubscription.api.interfaces.PreSubDateHelper;
import com.quadator.presubscription.api.interfaces.PreSubSharedPrefInterface;
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface;
import com.quadator.referral.api.ReferralEventInterface;
import com.quadator.setup.api.SetupNavigation;
import com.quadator.syllabus.api.SyllabusNavigation;
import com.quadator.unacademyhome.onboarding.events.OnBoardingEvents;
import com.quadator.unacademyhome.unlock.UnlockViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Declared final so it cannot be subclassed, and every field below is private and final, so each
 * provider is fixed once by the constructor and cannot be swapped afterwards.
 */
public final class HomeActivity_MembersInjector {
    /**
     * Holding a Provider rather than the object itself lets the object be produced when get is
     * called, not when this injector is built; the Long type argument must match what callers
     * expect from the trace interface.
     */
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<AppSharedPreference> appSharedPreferenceProvider;
    private final Provider<AadNavigationInterface> doubtsNavigationProvider;
    private final Provider<FeatureActivationApi> featureActivationApiProvider;
    private final Provider<GtpNavigation> gtpNavigationProvider;
    private final Provider<HomeEvents> homeEventsProvider;
    private final Provider<IsPlannerEnabledForFreeLearnerUseCase> isPlannerEnabledForFreeLearnerUseCaseProvider;
    private final Provider<AimNavigationInterfce> aimNavigationInterfceProvider;
    /**
     * Typed with Object, so the dispatching injector it supplies is not tied to a single target
     * class.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<BatchesTabViewModelApi> batchesTabViewModelProvider;
    private final Provider<CommunityNavigation> communityNavigationProvider;
    private final Provider<NavigationHelper> navigationHelperProvider;
    /**
     * Same type as navigationProvider further down; the two are separate providers and may hand
     * out different objects, so keep each paired with its own field when editing.
     */
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<OnBoardingEvents> onBoardingEventsProvider;
    private final Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider;
    private final Provider<HomePagerAdapter> pagerAdapterProvider;
    private final Provider<PlayPurchasesAndProductSync> playPurchasesAndProductSyncProvider;
    private final Provider<PreSubDateHelper> preSubDateHelperProvider;
    private final Provider<PreSubscriptionNavigatorInterface> preSubNavigationProvider;
    private final Provider<PreSubSharedPrefInterface> preSubSharedPrefProvider;
    private final Provider<ReferralDetailUseCase> referralDetailUseCaseProvider;
    private final Provider<ReferralEventInterface> referralEventInterfaceProvider;
    /**
     * Shares the NavigationInterface type with navigationInterfaceProvider, so mixing the two up
     * compiles without any error and only shows up as the wrong object at run time.
     */
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<SetupNavigation> setupNavigationProvider;
    private final Provider<ISocketManager> socketManagerProvider;
    private final Provider<SyllabusNavigation> syllabusNavigationProvider;
    private final Provider<BatchGroupEventsApi> batchGroupEventsProvider;
    private final Provider<OnboardingToolTip> onboardingToolTipProvider;
    private final Provider<MiscHelperInterface> miscHelperProvider;
    private final Provider<UnlockViewModel> viewModelUnlockProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<HomeViewModel> viewModelProvider;
    private final Provider<WebEngageApi> webEngageApiProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    /**
     * Parameters are positional and their order differs from the field declaration order above, so
     * callers must follow this signature, not the field list; for example the 10th argument
     * becomes navigationInterfaceProvider and the 30th becomes navigationProvider.
     */
    public HomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider, Provider<HomePagerAdapter> pagerAdapterProvider, Provider<UnlockViewModel> viewModelUnlockProvider, Provider<HomeViewModel> viewModelProvider, Provider<BatchesTabViewModelApi> batchesTabViewModelProvider, Provider<NavigationInterface> navigationInterfaceProvider, Provider<SyllabusNavigation> syllabusNavigationProvider, Provider<GtpNavigation> gtpNavigationProvider, Provider<HomeEvents> homeEventsProvider, Provider<BatchGroupEventsApi> batchGroupEventsProvider, Provider<OnBoardingEvents> onBoardingEventsProvider, Provider<OnboardingToolTip> onboardingToolTipProvider, Provider<MiscHelperInterface> miscHelperProvider, Provider<ISocketManager> socketManagerProvider, Provider<SetupNavigation> setupNavigationProvider, Provider<PreSubDateHelper> preSubDateHelperProvider, Provider<PreSubSharedPrefInterface> preSubSharedPrefProvider, Provider<PreSubscriptionNavigatorInterface> preSubNavigationProvider, Provider<ReferralDetailUseCase> referralDetailUseCaseProvider, Provider<ReferralEventInterface> referralEventInterfaceProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<IsPlannerEnabledForFreeLearnerUseCase> isPlannerEnabledForFreeLearnerUseCaseProvider, Provider<FeatureActivationApi> featureActivationApiProvider, Provider<PlayPurchasesAndProductSync> playPurchasesAndProductSyncProvider, Provider<NavigationHelper> navigationHelperProvider, Provider<NavigationInterface> navigationProvider, Provider<CommunityNavigation> communityNavigationProvider, Provider<AadNavigationInterface> doubtsNavigationProvider, Provider<AimNavigationInterfce> aimNavigationInterfceProvider, Provider<WebEngageApi> webEngageApiProvider) {
        // Each line copies a reference only; no null check is made here, so a null provider is
        // stored as is.
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.openHouseSessionManagerProvider = openHouseSessionManagerProvider;
        this.pagerAdapterProvider = pagerAdapterProvider;
        this.viewModelUnlockProvider = viewModelUnlockProvider;
        this.viewModelProvider = viewModelProvider;
        this.batchesTabViewModelProvider = batchesTabViewModelProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.syllabusNavigationProvider = syllabusNavigationProvider;
        this.gtpNavigationProvider = gtpNavigationProvider;
        this.homeEventsProvider = homeEventsProvider;
        this.batchGroupEventsProvider = batchGroupEventsProvider;
        this.onBoardingEventsProvider = onBoardingEventsProvider;
        this.onboardingToolTipProvider = onboardingToolTipProvider;
        this.miscHelperProvider = miscHelperProvider;
        this.socketManagerProvider = socketManagerProvider;
        this.setupNavigationProvider = setupNavigationProvider;
        this.preSubDateHelperProvider = preSubDateHelperProvider;
        this.preSubSharedPrefProvider = preSubSharedPrefProvider;
        this.preSubNavigationProvider = preSubNavigationProvider;
        this.referralDetailUseCaseProvider = referralDetailUseCaseProvider;
        this.referralEventInterfaceProvider = referralEventInterfaceProvider;
        this.appSharedPreferenceProvider = appSharedPreferenceProvider;
        this.isPlannerEnabledForFreeLearnerUseCaseProvider = isPlannerEnabledForFreeLearnerUseCaseProvider;
        this.featureActivationApiProvider = featureActivationApiProvider;
        this.playPurchasesAndProductSyncProvider = playPurchasesAndProductSyncProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        // Because the 10th and 30th parameters are both Provider<NavigationInterface>, passing
        // them in swapped order still compiles and silently crosses the two navigation fields.
        this.navigationProvider = navigationProvider;
        this.communityNavigationProvider = communityNavigationProvider;
        this.doubtsNavigationProvider = doubtsNavigationProvider;
        this.aimNavigationInterfceProvider = aimNavigationInterfceProvider;
        // After this line all 34 final fields are assigned, which the compiler requires before the
        // constructor can finish.
        this.webEngageApiProvider = webEngageApiProvider;
    }

    /**
     * Writes straight to the field, so HomeActivity.pagerAdapter must stay at least
     * package-visible; making it private or moving either class to another package breaks this
     * method.
     */
    public static void injectPagerAdapter(HomeActivity instance, HomePagerAdapter pagerAdapter) {
        instance.pagerAdapter = pagerAdapter;
    }

    /**
     * No null check: passing null clears viewModelUnlock rather than failing here.
     */
    public static void injectViewModelUnlock(HomeActivity instance, UnlockViewModel viewModelUnlock) {
        instance.viewModelUnlock = viewModelUnlock;
    }

    /**
     * A second call simply overwrites the earlier HomeViewModel; nothing tracks whether the field
     * was already set.
     */
    public static void injectViewModel(HomeActivity instance, HomeViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * The field is typed by the BatchesTabViewModelApi interface, so any implementation of it can
     * be written here.
     */
    public static void injectBatchesTabViewModel(HomeActivity instance, BatchesTabViewModelApi batchesTabViewModel) {
        instance.batchesTabViewModel = batchesTabViewModel;
    }

    /**
     * Writes navigationInterface, a different field from the one injectNavigation sets, even
     * though both take a NavigationInterface.
     */
    public static void injectNavigationInterface(HomeActivity instance, NavigationInterface navigationInterface) {
        instance.navigationInterface = navigationInterface;
    }

    /**
     * A null instance makes the field write throw NullPointerException, the same for every static
     * method here.
     */
    public static void injectSyllabusNavigation(HomeActivity instance, SyllabusNavigation syllabusNavigation) {
        instance.syllabusNavigation = syllabusNavigation;
    }

    public static void injectGtpNavigation(HomeActivity instance, GtpNavigation gtpNavigation) {
        instance.gtpNavigation = gtpNavigation;
    }

    /**
     * HomeEvents comes from this package, so no import is needed for it.
     */
    public static void injectHomeEvents(HomeActivity instance, HomeEvents homeEvents) {
        instance.homeEvents = homeEvents;
    }

    public static void injectBatchGroupEvents(HomeActivity instance, BatchGroupEventsApi batchGroupEvents) {
        instance.batchGroupEvents = batchGroupEvents;
    }

    /**
     * OnBoardingEvents is imported from the onboarding.events subpackage, unlike OnboardingToolTip
     * in the next method, which lives in this package.
     */
    public static void injectOnBoardingEvents(HomeActivity instance, OnBoardingEvents onBoardingEvents) {
        instance.onBoardingEvents = onBoardingEvents;
    }

    public static void injectOnboardingToolTip(HomeActivity instance, OnboardingToolTip onboardingToolTip) {
        instance.onboardingToolTip = onboardingToolTip;
    }

    public static void injectMiscHelper(HomeActivity instance, MiscHelperInterface miscHelper) {
        instance.miscHelper = miscHelper;
    }

    /**
     * Stores the socket manager reference only; connecting or starting it is left to HomeActivity.
     */
    public static void injectSocketManager(HomeActivity instance, ISocketManager socketManager) {
        instance.socketManager = socketManager;
    }

    public static void injectSetupNavigation(HomeActivity instance, SetupNavigation setupNavigation) {
        instance.setupNavigation = setupNavigation;
    }

    /**
     * Each of the three pre-subscription setters fills a separate field, so setting one leaves the
     * other two untouched.
     */
    public static void injectPreSubDateHelper(HomeActivity instance, PreSubDateHelper preSubDateHelper) {
        instance.preSubDateHelper = preSubDateHelper;
    }

    public static void injectPreSubSharedPref(HomeActivity instance, PreSubSharedPrefInterface preSubSharedPref) {
        instance.preSubSharedPref = preSubSharedPref;
    }

    public static void injectPreSubNavigation(HomeActivity instance, PreSubscriptionNavigatorInterface preSubNavigation) {
        instance.preSubNavigation = preSubNavigation;
    }

    /**
     * Static, so it can be called on its own to place a chosen ReferralDetailUseCase into an
     * activity without any provider.
     */
    public static void injectReferralDetailUseCase(HomeActivity instance, ReferralDetailUseCase referralDetailUseCase) {
        instance.referralDetailUseCase = referralDetailUseCase;
    }

    public static void injectReferralEventInterface(HomeActivity instance, ReferralEventInterface referralEventInterface) {
        instance.referralEventInterface = referralEventInterface;
    }

    /**
     * Overwrites appSharedPreference with whatever object is passed, including null.
     */
    public static void injectAppSharedPreference(HomeActivity instance, AppSharedPreference appSharedPreference) {
        instance.appSharedPreference = appSharedPreference;
    }

    /**
     * Assigns the use case object itself; whether the planner is enabled is not computed here.
     */
    public static void injectIsPlannerEnabledForFreeLearnerUseCase(HomeActivity instance, IsPlannerEnabledForFreeLearnerUseCase isPlannerEnabledForFreeLearnerUseCase) {
        instance.isPlannerEnabledForFreeLearnerUseCase = isPlannerEnabledForFreeLearnerUseCase;
    }

    public static void injectFeatureActivationApi(HomeActivity instance, FeatureActivationApi featureActivationApi) {
        instance.featureActivationApi = featureActivationApi;
    }

    /**
     * Only the reference is set; no purchase or product sync runs as a result of this call.
     */
    public static void injectPlayPurchasesAndProductSync(HomeActivity instance, PlayPurchasesAndProductSync playPurchasesAndProductSync) {
        instance.playPurchasesAndProductSync = playPurchasesAndProductSync;
    }

    public static void injectNavigationHelper(HomeActivity instance, NavigationHelper navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    /**
     * Pairs with navigationProvider by name; it writes the navigation field, not
     * navigationInterface.
     */
    public static void injectNavigation(HomeActivity instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    public static void injectCommunityNavigation(HomeActivity instance, CommunityNavigation communityNavigation) {
        instance.communityNavigation = communityNavigation;
    }

    /**
     * The parameter is AadNavigationInterface, while the target field is named doubtsNavigation,
     * so search by type as well as by name when tracing its use.
     */
    public static void injectDoubtsNavigation(HomeActivity instance, AadNavigationInterface doubtsNavigation) {
        instance.doubtsNavigation = doubtsNavigation;
    }

    /**
     * The spelling Interfce is part of both the type and the field name, so it must match
     * HomeActivity exactly for this assignment to compile.
     */
    public static void injectAimNavigationInterfce(HomeActivity instance, AimNavigationInterfce aimNavigationInterfce) {
        instance.aimNavigationInterfce = aimNavigationInterfce;
    }

    /**
     * Like every setter above, it returns nothing and performs a single field write with no other
     * side effect.
     */
    public static void injectWebEngageApi(HomeActivity instance, WebEngageApi webEngageApi) {
        instance.webEngageApi = webEngageApi;
    }
}
