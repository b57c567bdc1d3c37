/*
 * Keeps the providers for LmpSalesConnectingFragment's dependencies and offers static setters that
 * write a sales view model, a Moshi instance, a navigation interface and an events object into the
 * fragment. Each setter is a single independent assignment, so the order between them does not
 * matter and none validates its input.
 */
package com.quadator.livementorship.lmpsales;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.livementorship.lmpsales.event.LmpSalesEvents;
import com.quadator.livementorship.lmpsales.viewmodel.LmpSalesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LmpSalesConnectingFragment_MembersInjector {
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<LmpSalesViewModel> salesViewModelProvider;

	private final Provider<Moshi> moshiProvider;

	private final Provider<NavigationInterface> navigationInterfaceProvider;

	private final Provider<LmpSalesEvents> lmpSalesEventsProvider;

	/**
	 * Only keeps references; none of the five providers is asked for a value here.
	 */
	public LmpSalesConnectingFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<LmpSalesViewModel> salesViewModelProvider, Provider<Moshi> moshiProvider,
			Provider<NavigationInterface> navigationInterfaceProvider,
			Provider<LmpSalesEvents> lmpSalesEventsProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.salesViewModelProvider = salesViewModelProvider;
		this.moshiProvider = moshiProvider;
		this.navigationInterfaceProvider = navigationInterfaceProvider;
		this.lmpSalesEventsProvider = lmpSalesEventsProvider;
	}

	public static void injectSalesViewModel(LmpSalesConnectingFragment instance,
			LmpSalesViewModel salesViewModel) {
		instance.salesViewModel = salesViewModel;
	}

	/**
	 * Stores the Moshi instance by reference, so the fragment shares whatever instance the caller
	 * passes.
	 */
	public static void injectMoshi(LmpSalesConnectingFragment instance, Moshi moshi) {
		instance.moshi = moshi;
	}

	public static void injectNavigationInterface(LmpSalesConnectingFragment instance,
			NavigationInterface navigationInterface) {
		instance.navigationInterface = navigationInterface;
	}

	public static void injectLmpSalesEvents(LmpSalesConnectingFragment instance,
			LmpSalesEvents lmpSalesEvents) {
		instance.lmpSalesEvents = lmpSalesEvents;
	}
}
