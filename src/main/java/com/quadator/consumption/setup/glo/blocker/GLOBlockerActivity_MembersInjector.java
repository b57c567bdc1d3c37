/*
 * Holds Dagger providers for each dependency of GLOBlockerActivity and offers static methods that
 * write a supplied instance straight into the matching activity field. The constructor only stores
 * the nine providers and resolves none of them. Each static inject method works without the stored
 * providers, so a caller can set one field at a time, in any order.
 */
package com.quadator.consumption.setup.glo.blocker;

import com.mibezo.api.OpenHouseSessionManagerApi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.setup.glo.events.GLOEvents;
import com.quadator.consumption.setup.glo.viewmodels.GLOBlockerViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.profile.api.ProfileNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GLOBlockerActivity_MembersInjector {
    /**
     * Providers are kept unresolved, so building the injector creates none of the dependencies
     * themselves.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<GLOBlockerViewModel> gloBlockerViewModelProvider;
    private final Provider<GLOEvents> gloEventsProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider;
    private final Provider<ProfileNavigation> profileNavigationProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    /**
     * Parameter order differs from the field order above, but every Provider has a distinct
     * generic type, so passing them in the wrong order fails to compile rather than wiring the
     * wrong dependency.
     */
    public GLOBlockerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider, Provider<GLOBlockerViewModel> gloBlockerViewModelProvider, Provider<NavigationInterface> navigationInterfaceProvider, Provider<ProfileNavigation> profileNavigationProvider, Provider<GLOEvents> gloEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.openHouseSessionManagerProvider = openHouseSessionManagerProvider;
        this.gloBlockerViewModelProvider = gloBlockerViewModelProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.profileNavigationProvider = profileNavigationProvider;
        this.gloEventsProvider = gloEventsProvider;
    }

    /**
     * Writes the field directly, so gloBlockerViewModel must be non-private in GLOBlockerActivity
     * and visible from this package; a null argument is stored as is.
     */
    public static void injectGloBlockerViewModel(GLOBlockerActivity activity, GLOBlockerViewModel gloBlockerViewModel) {
        activity.gloBlockerViewModel = gloBlockerViewModel;
    }

    /**
     * Same direct assignment as above; calling it again replaces the earlier navigationInterface.
     */
    public static void injectNavigationInterface(GLOBlockerActivity activity, NavigationInterface navigationInterface) {
        activity.navigationInterface = navigationInterface;
    }

    /**
     * Sets profileNavigation without any check, overwriting whatever the activity held.
     */
    public static void injectProfileNavigation(GLOBlockerActivity activity, ProfileNavigation profileNavigation) {
        activity.profileNavigation = profileNavigation;
    }

    /**
     * Sets gloEvents the same way; no ordering with the other inject methods is required.
     */
    public static void injectGloEvents(GLOBlockerActivity activity, GLOEvents gloEvents) {
        activity.gloEvents = gloEvents;
    }
}
