/*
 * Holds providers for the camera fragment's ten dependencies and offers seven static setters, one
 * per fragment field. The setters cover error reporting through BugSnagInterface and
 * FirebaseCrashlyticsInterface, an AadCameraXErrorHandler and a dispatcher provider, among others.
 * The constructor only copies its ten arguments into final fields. Each setter assigns its
 * argument straight to the named field of the given fragment, so any value, including null,
 * reaches the fragment unchanged. The setters are independent and may run in any order, but a
 * field counts as set only once its own setter has run.
 */
package com.quadator.askadoubt.ui.fragments.camera;

import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.helper.UnDispatcherProvider;
import com.quadator.askadoubt.helper.camera.AadCameraXErrorHandler;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadCameraFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    /**
     * The two reporting providers come before the fragment-specific ones, mirroring the
     * constructor argument order.
     */
    private final Provider<BugSnagInterface> bugSnagInterfaceProvider;
    private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

    private final Provider<AadViewModel> viewModelProvider;
    private final Provider<AppSharedPreference> appSharedPreferenceProvider;
    private final Provider<AadCameraXErrorHandler> cameraErrorHandlerProvider;
    private final Provider<UnDispatcherProvider> dispatchersProvider;
    private final Provider<AskADoubtEvents> aadEventsProvider;

    /**
     * Ten positional arguments; their Provider types all differ, so passing them in the wrong
     * order is a compile error.
     */
    public AadCameraFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<BugSnagInterface> bugSnagInterfaceProvider, Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider, Provider<AadViewModel> viewModelProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<AadCameraXErrorHandler> cameraErrorHandlerProvider, Provider<UnDispatcherProvider> dispatchersProvider, Provider<AskADoubtEvents> aadEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;

        this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
        this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;

        this.viewModelProvider = viewModelProvider;
        this.appSharedPreferenceProvider = appSharedPreferenceProvider;
        this.cameraErrorHandlerProvider = cameraErrorHandlerProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.aadEventsProvider = aadEventsProvider;
    }

    public static void injectBugSnagInterface(AadCameraFragment instance, BugSnagInterface bugSnagInterface) {
        instance.bugSnagInterface = bugSnagInterface;
    }

    public static void injectCrashlyticsInterface(AadCameraFragment instance, FirebaseCrashlyticsInterface crashlyticsInterface) {
        instance.crashlyticsInterface = crashlyticsInterface;
    }

    public static void injectViewModel(AadCameraFragment instance, AadViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectAppSharedPreference(AadCameraFragment instance, AppSharedPreference appSharedPreference) {
        instance.appSharedPreference = appSharedPreference;
    }

    /**
     * Only stores the handler on the fragment; this class never calls any of its methods.
     */
    public static void injectCameraErrorHandler(AadCameraFragment instance, AadCameraXErrorHandler cameraErrorHandler) {
        instance.cameraErrorHandler = cameraErrorHandler;
    }

    /**
     * The field is named dispatchers while its type is UnDispatcherProvider; the setter follows
     * the fragment field's name, not the type's.
     */
    public static void injectDispatchers(AadCameraFragment instance, UnDispatcherProvider dispatchers) {
        instance.dispatchers = dispatchers;
    }

    public static void injectAadEvents(AadCameraFragment instance, AskADoubtEvents aadEvents) {
        instance.aadEvents = aadEvents;
    }
}
