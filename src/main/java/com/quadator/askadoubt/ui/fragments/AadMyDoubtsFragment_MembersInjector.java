/*
 * Wires an AadMyDoubtsController, AadViewModel and AskADoubtEvents into an AadMyDoubtsFragment.
 * Six providers are captured at construction, and each of three static methods assigns one
 * resolved value to a field of the given fragment. Each setter writes a separate field and reads
 * nothing else, so they can be called in any order. Any setter that is skipped leaves its field at
 * the value it already had.
 */
package com.quadator.askadoubt.ui.fragments;

import com.quadator.askadoubt.epoxy.controllers.AadMyDoubtsController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadMyDoubtsFragment_MembersInjector {
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

	private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

	private final Provider<AadMyDoubtsController> controllerProvider;

	private final Provider<AadViewModel> viewModelProvider;

	private final Provider<AskADoubtEvents> eventsProvider;

	/**
	 * Parameter types are all distinct, so a reordered call fails to compile; providers are stored
	 * as passed.
	 */
	public AadMyDoubtsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
			Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
			Provider<AadMyDoubtsController> controllerProvider, Provider<AadViewModel> viewModelProvider,
			Provider<AskADoubtEvents> eventsProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
		this.appPerformanceTracesProvider = appPerformanceTracesProvider;
		this.controllerProvider = controllerProvider;
		this.viewModelProvider = viewModelProvider;
		this.eventsProvider = eventsProvider;
	}

	public static void injectController(AadMyDoubtsFragment instance, AadMyDoubtsController controller) {
		// Null is accepted and stored; a null instance throws NullPointerException.
		instance.controller = controller;
	}

	public static void injectViewModel(AadMyDoubtsFragment instance, AadViewModel viewModel) {
		instance.viewModel = viewModel;
	}

	public static void injectEvents(AadMyDoubtsFragment instance, AskADoubtEvents events) {
		// The fragment's field is named events here, unlike aadEvents in the other fragments'
		// setters.
		instance.events = events;
	}
}
