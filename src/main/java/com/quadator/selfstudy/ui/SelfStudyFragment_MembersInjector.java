/*
 * Holds providers for the self-study fragment's dependencies and offers static setters that each
 * write one value straight into a field of SelfStudyFragment. The setters assign directly, so the
 * fragment fields they touch must be visible from this package, not private. They do no null
 * checks: whatever value is passed, null included, is stored. No setter calls another or reads a
 * provider, so the caller chooses the order and the source of each value.
 */
package com.quadator.selfstudy.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.compete.api.CompeteNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.home.api.D7TestPracticeNavigation;
import com.quadator.home.api.unlock.UnlockNavigation;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.PreSubEvents;
import com.quadator.referral.api.ReferralNavigation;
import com.quadator.selfstudy.analytics.SelfStudyEvents;
import com.quadator.selfstudy.ui.epoxy.controller.SelfStudyEpoxyController;
import com.quadator.selfstudy.viewmodel.SelfStudyViewModel;
import com.quadator.setup.api.AddressNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelfStudyFragment_MembersInjector {
    /**
     * Providers are kept as given, in the same order as the constructor parameters, and nothing is
     * fetched when the object is built.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    /**
     * SelfStudyViewModel is also the type produced by
     * SelfStudyFragmentBuilderModule_ProvidesMenuViewModelFactory.
     */
    private final Provider<SelfStudyViewModel> viewModelProvider;

    private final Provider<PreSubEvents> preSubEventsProvider;

    private final Provider<SelfStudyEpoxyController> epoxyControllerProvider;

    private final Provider<SelfStudyEvents> selfStudyEventsProvider;

    private final Provider<CommonEventsInterface> commonEventsProvider;

    private final Provider<D7TestPracticeNavigation> d7TestPracticeNavigationProvider;

    private final Provider<UnlockNavigation> unlockNavigationProvider;

    private final Provider<CompeteNavigation> competeNavigationProvider;

    private final Provider<AddressNavigation> addressNavigationProvider;

    private final Provider<ReferralNavigation> referralNavigationProvider;

    /**
     * Last of the fourteen providers, matching the final constructor parameter and the final
     * setter.
     */
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * Each parameter has its own provider type, so a misordered call fails to compile instead of
     * wiring the wrong value.
     */
    public SelfStudyFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<SelfStudyViewModel> viewModelProvider,
            Provider<PreSubEvents> preSubEventsProvider,
            Provider<SelfStudyEpoxyController> epoxyControllerProvider,
            Provider<SelfStudyEvents> selfStudyEventsProvider,
            Provider<CommonEventsInterface> commonEventsProvider,
            Provider<D7TestPracticeNavigation> d7TestPracticeNavigationProvider,
            Provider<UnlockNavigation> unlockNavigationProvider,
            Provider<CompeteNavigation> competeNavigationProvider,
            Provider<AddressNavigation> addressNavigationProvider,
            Provider<ReferralNavigation> referralNavigationProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
        this.preSubEventsProvider = preSubEventsProvider;
        this.epoxyControllerProvider = epoxyControllerProvider;
        this.selfStudyEventsProvider = selfStudyEventsProvider;
        this.commonEventsProvider = commonEventsProvider;
        this.d7TestPracticeNavigationProvider = d7TestPracticeNavigationProvider;
        this.unlockNavigationProvider = unlockNavigationProvider;
        this.competeNavigationProvider = competeNavigationProvider;
        this.addressNavigationProvider = addressNavigationProvider;
        this.referralNavigationProvider = referralNavigationProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    /**
     * Plain assignment: calling it again replaces the earlier view model, and null is stored as
     * given.
     */
    public static void injectViewModel(SelfStudyFragment instance, SelfStudyViewModel viewModel) {
        instance.viewModel = viewModel;
    }


    /**
     * Like the other setters, this overwrites the field without checks, so the last call wins.
     */
    public static void injectPreSubEvents(SelfStudyFragment instance, PreSubEvents preSubEvents) {
        instance.preSubEvents = preSubEvents;
    }

    /**
     * The controller written here is the SelfStudyEpoxyController type that
     * ProvideMenuEpoxyControllerFactory builds, and that factory in turn takes a click listener
     * made from a fragment.
     */
    public static void injectEpoxyController(SelfStudyFragment instance,
                                             SelfStudyEpoxyController epoxyController) {
        instance.epoxyController = epoxyController;
    }

    /**
     * Stores the self-study analytics events object. No provider lookup happens here; the caller
     * supplies the value.
     */
    public static void injectSelfStudyEvents(SelfStudyFragment instance,
                                             SelfStudyEvents selfStudyEvents) {
        instance.selfStudyEvents = selfStudyEvents;
    }

    /**
     * The parameter is typed as the interface CommonEventsInterface, so any implementation can be
     * assigned.
     */
    public static void injectCommonEvents(SelfStudyFragment instance,
                                          CommonEventsInterface commonEvents) {
        instance.commonEvents = commonEvents;
    }

    /**
     * This setter and the next four each fill one navigation field. They are independent, so their
     * call order does not matter.
     */
    public static void injectD7TestPracticeNavigation(SelfStudyFragment instance,
                                                      D7TestPracticeNavigation d7TestPracticeNavigation) {
        instance.d7TestPracticeNavigation = d7TestPracticeNavigation;
    }

    public static void injectUnlockNavigation(SelfStudyFragment instance,
                                              UnlockNavigation unlockNavigation) {
        instance.unlockNavigation = unlockNavigation;
    }

    public static void injectCompeteNavigation(SelfStudyFragment instance,
                                               CompeteNavigation competeNavigation) {
        instance.competeNavigation = competeNavigation;
    }

    public static void injectAddressNavigation(SelfStudyFragment instance,
                                               AddressNavigation addressNavigation) {
        instance.addressNavigation = addressNavigation;
    }

    public static void injectReferralNavigation(SelfStudyFragment instance,
                                                ReferralNavigation referralNavigation) {
        instance.referralNavigation = referralNavigation;
    }

    /**
     * Receives the FirebaseRemoteConfig instance and only stores the reference; it neither fetches
     * nor activates config.
     */
    public static void injectFirebaseRemoteConfig(SelfStudyFragment instance,
                                                  FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
