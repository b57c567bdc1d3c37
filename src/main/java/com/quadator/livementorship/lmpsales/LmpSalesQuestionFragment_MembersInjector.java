/*
 * Gathers providers for LmpSalesQuestionFragment's dependencies and exposes static setters that
 * put a sales view model, a preference controller, a language controller and an events object into
 * the fragment's fields. Each setter performs one assignment with no checks, so a later call
 * replaces an earlier value and the fragment sees null if null is passed.
 */
package com.quadator.livementorship.lmpsales;

import com.quadator.livementorship.lmpsales.controllers.LanguageBsController;
import com.quadator.livementorship.lmpsales.controllers.PreferenceController;
import com.quadator.livementorship.lmpsales.event.LmpSalesEvents;
import com.quadator.livementorship.lmpsales.viewmodel.LmpSalesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LmpSalesQuestionFragment_MembersInjector {
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<LmpSalesViewModel> salesViewModelProvider;

	private final Provider<PreferenceController> preferenceControllerProvider;

	private final Provider<LanguageBsController> languageBsControllerProvider;

	private final Provider<LmpSalesEvents> lmpSalesEventsProvider;

	/**
	 * Stores the providers unchanged; no controller or view model is built here.
	 */
	public LmpSalesQuestionFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<LmpSalesViewModel> salesViewModelProvider,
			Provider<PreferenceController> preferenceControllerProvider,
			Provider<LanguageBsController> languageBsControllerProvider,
			Provider<LmpSalesEvents> lmpSalesEventsProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.salesViewModelProvider = salesViewModelProvider;
		this.preferenceControllerProvider = preferenceControllerProvider;
		this.languageBsControllerProvider = languageBsControllerProvider;
		this.lmpSalesEventsProvider = lmpSalesEventsProvider;
	}

	public static void injectSalesViewModel(LmpSalesQuestionFragment instance,
			LmpSalesViewModel salesViewModel) {
		instance.salesViewModel = salesViewModel;
	}

	/**
	 * Writes the preference controller exactly as passed; the fragment's field must be accessible
	 * from this package.
	 */
	public static void injectPreferenceController(LmpSalesQuestionFragment instance,
			PreferenceController preferenceController) {
		instance.preferenceController = preferenceController;
	}

	/**
	 * Same single assignment for the language controller, independent of the preference controller
	 * setter.
	 */
	public static void injectLanguageBsController(LmpSalesQuestionFragment instance,
			LanguageBsController languageBsController) {
		instance.languageBsController = languageBsController;
	}

	public static void injectLmpSalesEvents(LmpSalesQuestionFragment instance,
			LmpSalesEvents lmpSalesEvents) {
		instance.lmpSalesEvents = lmpSalesEvents;
	}
}
