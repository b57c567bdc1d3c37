/*
 * Keeps eight providers for InstantConnectActivity's dependencies and exposes static setters that
 * place a sales view model, a navigation interface and an events object directly into the
 * activity. The setters take ready values rather than reading the stored providers, so whoever
 * calls them decides where each value comes from. Each write is independent of the others, and
 * calling one twice simply replaces the earlier value.
 */
package com.quadator.livementorship.lmpsales;

import com.mibezo.api.OpenHouseSessionManagerApi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.lmpsales.event.LmpSalesEvents;
import com.quadator.livementorship.lmpsales.viewmodel.LmpSalesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InstantConnectActivity_MembersInjector {
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

	private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

	private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

	private final Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider;

	private final Provider<LmpSalesViewModel> lmpSalesViewModelProvider;

	private final Provider<NavigationInterface> navigationInterfaceProvider;

	private final Provider<LmpSalesEvents> lmpSalesEventsProvider;

	/**
	 * Stores every provider without calling get on any, so analytics, tracing, screenshot and
	 * session objects are not created at construction time.
	 */
	public InstantConnectActivity_MembersInjector(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
			Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
			Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
			Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider,
			Provider<LmpSalesViewModel> lmpSalesViewModelProvider,
			Provider<NavigationInterface> navigationInterfaceProvider,
			Provider<LmpSalesEvents> lmpSalesEventsProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
		this.appPerformanceTracesProvider = appPerformanceTracesProvider;
		this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
		this.openHouseSessionManagerProvider = openHouseSessionManagerProvider;
		this.lmpSalesViewModelProvider = lmpSalesViewModelProvider;
		this.navigationInterfaceProvider = navigationInterfaceProvider;
		this.lmpSalesEventsProvider = lmpSalesEventsProvider;
	}

	/**
	 * Assigns the given view model as is, with no null check; the activity's field must be
	 * reachable from this package for the write to compile.
	 */
	public static void injectLmpSalesViewModel(InstantConnectActivity instance,
			LmpSalesViewModel lmpSalesViewModel) {
		instance.lmpSalesViewModel = lmpSalesViewModel;
	}

	/**
	 * Overwrites any navigation interface already set on the activity.
	 */
	public static void injectNavigationInterface(InstantConnectActivity instance,
			NavigationInterface navigationInterface) {
		instance.navigationInterface = navigationInterface;
	}

	/**
	 * A plain assignment like the other setters, so a null instance fails with
	 * NullPointerException while a null value is stored silently.
	 */
	public static void injectLmpSalesEvents(InstantConnectActivity instance,
			LmpSalesEvents lmpSalesEvents) {
		instance.lmpSalesEvents = lmpSalesEvents;
	}
}
