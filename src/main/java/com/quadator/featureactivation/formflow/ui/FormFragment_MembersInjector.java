/*
 * Stores seven dependency providers for FormFragment and offers static setters that write a
 * resolved view model, controller, navigation object and event source straight into the fragment's
 * fields. The constructor only keeps the providers. The four static inject methods never read
 * those providers, so the caller passes instances it has already obtained. Each setter overwrites
 * its field without a null check, so passing null leaves that field null. The setters assign
 * fragment fields directly from this class in the same package, so those fields cannot be private.
 */
package com.quadator.featureactivation.formflow.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.featureactivation.formflow.FormViewModel;
import com.quadator.featureactivation.formflow.controller.FormController;
import com.quadator.featureactivation.formflow.event.FormEvents;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FormFragment_MembersInjector {
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<FormViewModel> viewModelProvider;

    private final Provider<FormController> controllerProvider;

    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<FormEvents> formEventsProvider;

    /**
     * Arguments come in a different order from the field declarations, with the android injector
     * first. Each Provider has a distinct type argument, so a swapped pair fails to compile
     * instead of wiring the wrong dependency.
     */
    public FormFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,

            Provider<FormViewModel> viewModelProvider,
            Provider<FormController> controllerProvider,

            Provider<NavigationInterface> navigationProvider,
            Provider<FormEvents> formEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;


        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
        this.navigationProvider = navigationProvider;
        this.formEventsProvider = formEventsProvider;

    }

    /**
     * Static, so one field can be set without building this class; a later call replaces the
     * earlier value.
     */
    public static void injectViewModel(FormFragment fragment, FormViewModel viewModel) {
        fragment.viewModel = viewModel;
    }

    public static void injectController(FormFragment fragment, FormController controller) {
        fragment.controller = controller;
    }

    public static void injectNavigation(FormFragment fragment, NavigationInterface navigation) {
        fragment.navigation = navigation;
    }

    public static void injectFormEvents(FormFragment fragment, FormEvents formEvents) {
        fragment.formEvents = formEvents;
    }
}
