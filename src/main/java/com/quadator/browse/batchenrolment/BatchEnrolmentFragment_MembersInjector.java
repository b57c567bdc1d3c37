/*
 * Holds one Provider for each of eight dependencies of BatchEnrolmentFragment and offers static
 * setters that copy an already resolved value straight into the matching fragment field. Callers
 * resolve a dependency themselves, for example by calling get() on one of the stored providers,
 * and then hand the result to the setter, so the setters never touch the providers. The
 * constructor only stores its arguments, so nothing is resolved when this injector is built.
 */
package com.quadator.browse.batchenrolment;

import com.quadator.browse.epoxy.controller.BatchesController;
import com.quadator.browse.event.BrowseEvents;
import com.quadator.browse.viewmodel.BatchEnrolmentViewModel;
import com.quadator.browse.viewmodel.BatchesViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatchEnrolmentFragment_MembersInjector {
    /**
     * Providers are kept exactly as given and are resolved later; the constructor performs no null
     * checks, so a null provider is only noticed when get() is called on it.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<BatchesController> controllerProvider;
    private final Provider<BatchesViewModel> batchesViewModelProvider;
    private final Provider<BatchEnrolmentViewModel> enrolmentViewModelProvider;
    private final Provider<BrowseEvents> browseEventProvider;
    private final Provider<NavigationInterface> navigationHelperProvider;

    public BatchEnrolmentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<BatchesController> controllerProvider, Provider<BatchesViewModel> batchesViewModelProvider, Provider<BatchEnrolmentViewModel> enrolmentViewModelProvider, Provider<BrowseEvents> browseEventProvider, Provider<NavigationInterface> navigationHelperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.controllerProvider = controllerProvider;
        this.batchesViewModelProvider = batchesViewModelProvider;
        this.enrolmentViewModelProvider = enrolmentViewModelProvider;
        this.browseEventProvider = browseEventProvider;
        this.navigationHelperProvider = navigationHelperProvider;
    }

    /**
     * Each setter assigns the fragment field directly, so that field must be visible from this
     * package. A null value is stored as is, and a second call replaces the earlier value.
     */
    public static void injectController(BatchEnrolmentFragment instance, BatchesController controller) {
        instance.controller = controller;
    }

    public static void injectBatchesViewModel(BatchEnrolmentFragment instance, BatchesViewModel batchesViewModel) {
        instance.batchesViewModel = batchesViewModel;
    }

    /**
     * The view model arrives ready-made: this setter neither creates nor looks up the enrolment
     * view model, it only records the instance it is given.
     */
    public static void injectEnrolmentViewModel(BatchEnrolmentFragment instance, BatchEnrolmentViewModel enrolmentViewModel) {
        instance.enrolmentViewModel = enrolmentViewModel;
    }

    public static void injectBrowseEvent(BatchEnrolmentFragment instance, BrowseEvents browseEvent) {
        instance.browseEvent = browseEvent;
    }

    public static void injectNavigationHelper(BatchEnrolmentFragment instance, NavigationInterface navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }
}
