/*
 * Holds providers for a CounsellorsOccupiedFragment's dependencies and offers static setters that
 * write a navigator, a sales view model and an events object straight into the fragment's fields.
 * Each setter is independent, so callers may invoke them in any order, and none checks its
 * argument for null.
 */
package com.quadator.livementorship.lmpsales;

import com.quadator.livementorship.lmpsales.event.LmpSalesEvents;
import com.quadator.livementorship.lmpsales.navigator.LmpSalesNavigator;
import com.quadator.livementorship.lmpsales.viewmodel.LmpSalesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CounsellorsOccupiedFragment_MembersInjector {
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<LmpSalesNavigator> navigatorProvider;

	private final Provider<LmpSalesViewModel> salesViewModelProvider;

	private final Provider<LmpSalesEvents> lmpSalesEventsProvider;

	/**
	 * Only stores the four providers; no value is fetched from any of them here, so constructing
	 * this object creates no dependency.
	 */
	public CounsellorsOccupiedFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<LmpSalesNavigator> navigatorProvider,
			Provider<LmpSalesViewModel> salesViewModelProvider,
			Provider<LmpSalesEvents> lmpSalesEventsProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.navigatorProvider = navigatorProvider;
		this.salesViewModelProvider = salesViewModelProvider;
		this.lmpSalesEventsProvider = lmpSalesEventsProvider;
	}

	public static void injectNavigator(CounsellorsOccupiedFragment instance,
			LmpSalesNavigator navigator) {
		// A direct field write, which compiles only because the fragment's field is visible within
		// this package; a null instance throws NullPointerException.
		instance.navigator = navigator;
	}

	public static void injectSalesViewModel(CounsellorsOccupiedFragment instance,
			LmpSalesViewModel salesViewModel) {
		instance.salesViewModel = salesViewModel;
	}

	public static void injectLmpSalesEvents(CounsellorsOccupiedFragment instance,
			LmpSalesEvents lmpSalesEvents) {
		instance.lmpSalesEvents = lmpSalesEvents;
	}
}
