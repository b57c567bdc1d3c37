/*
 * Injects dependencies into LMPIconicPitchFragment. It keeps seven providers, and four static
 * methods write navigation, view model, repository and API instances into the fragment. The
 * NavigationInterface dependency is called navigationHelper in both the provider field and the
 * fragment field. The Android injector, user-trace analytics and performance-trace providers are
 * held but have no inject method in this class.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.ui;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.api.LivementorshipApi;
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPFreeSessionViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMPIconicPitchFragment_MembersInjector{
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    private final Provider<NavigationInterface> navigationHelperProvider;

    private final Provider<LMPFreeSessionViewModel> viewModelProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<LivementorshipApi> livementorshipApiProvider;

    /**
     * The constructor only stores the seven providers in the fields of matching names, so no
     * dependency is created while the injector is built.
     */
    public LMPIconicPitchFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<NavigationInterface> navigationHelperProvider, Provider<LMPFreeSessionViewModel> viewModelProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<LivementorshipApi> livementorshipApiProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.viewModelProvider = viewModelProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.livementorshipApiProvider = livementorshipApiProvider;
    }

    /**
     * Writes the fragment's navigationHelper field. LMPFreeSessionDetailsFragment names the same
     * NavigationInterface type navigationInterface, so code moved between the two fragments must
     * use the right field name.
     */
    public static void injectNavigationHelper(LMPIconicPitchFragment instance,
                                              NavigationInterface navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    public static void injectViewModel(LMPIconicPitchFragment instance,
                                       LMPFreeSessionViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * These two methods match the same-named ones for the booking-success fragment and write the
     * given instance with no check.
     */
    public static void injectCommonRepository(LMPIconicPitchFragment instance,
                                              CommonRepository commonRepository) {
        instance.commonRepository = commonRepository;
    }

    public static void injectLivementorshipApi(LMPIconicPitchFragment instance,
                                               LivementorshipApi livementorshipApi) {
        instance.livementorshipApi = livementorshipApi;
    }

}
