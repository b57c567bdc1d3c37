/*
 * Holds providers for the crop photo fragment's nine dependencies and offers six static setters.
 * They cover the fragment's events, its view model, two error reporters, a doubt submit lifecycle
 * observer interface and a dispatcher provider. The constructor copies its arguments into final
 * fields and does nothing else. Each setter is a single assignment on the given fragment with no
 * check on either argument: a null fragment causes a NullPointerException, and a null value is
 * simply stored.
 */
package com.quadator.askadoubt.ui.fragments.camera;

import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.helper.UnDispatcherProvider;
import com.quadator.askadoubt.helper.doubt_submit.AadDoubtSubmitFragmentLifecycleObserverInterface;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadCropDoubtPhotoFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    /**
     * Events and view model come before the reporting providers here, the reverse of the camera
     * fragment's order, so callers must follow this constructor's own signature.
     */
    private final Provider<AskADoubtEvents> eventsProvider;
    private final Provider<AadViewModel> viewModelProvider;

    /**
     * Named bugSnagProvider, and its setter targets a field named bugSnag, unlike bugSnagInterface
     * in the camera fragment.
     */
    private final Provider<BugSnagInterface> bugSnagProvider;
    private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;
    private final Provider<AadDoubtSubmitFragmentLifecycleObserverInterface> doubtSubmitObserverInterfaceProvider;

    private final Provider<UnDispatcherProvider> dispatchersProvider;

    public AadCropDoubtPhotoFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<AskADoubtEvents> eventsProvider, Provider<AadViewModel> viewModelProvider, Provider<BugSnagInterface> bugSnagProvider, Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider, Provider<AadDoubtSubmitFragmentLifecycleObserverInterface> doubtSubmitObserverInterfaceProvider, Provider<UnDispatcherProvider> dispatchersProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;

        this.eventsProvider = eventsProvider;
        this.viewModelProvider = viewModelProvider;

        this.bugSnagProvider = bugSnagProvider;
        this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
        this.doubtSubmitObserverInterfaceProvider = doubtSubmitObserverInterfaceProvider;

        this.dispatchersProvider = dispatchersProvider;
    }

    public static void injectEvents(AadCropDoubtPhotoFragment instance, AskADoubtEvents events) {
        instance.events = events;
    }

    public static void injectViewModel(AadCropDoubtPhotoFragment instance, AadViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectBugSnag(AadCropDoubtPhotoFragment instance, BugSnagInterface bugSnag) {
        instance.bugSnag = bugSnag;
    }

    public static void injectCrashlyticsInterface(AadCropDoubtPhotoFragment instance, FirebaseCrashlyticsInterface crashlyticsInterface) {
        instance.crashlyticsInterface = crashlyticsInterface;
    }

    /**
     * Only assigns the observer; this class neither registers it with any lifecycle nor calls it.
     */
    public static void injectDoubtSubmitObserverInterface(AadCropDoubtPhotoFragment instance, AadDoubtSubmitFragmentLifecycleObserverInterface doubtSubmitObserverInterface) {
        instance.doubtSubmitObserverInterface = doubtSubmitObserverInterface;
    }

    /**
     * A repeated call replaces the earlier dispatcher provider on the same fragment.
     */
    public static void injectDispatchers(AadCropDoubtPhotoFragment instance, UnDispatcherProvider dispatchers) {
        instance.dispatchers = dispatchers;
    }
}
