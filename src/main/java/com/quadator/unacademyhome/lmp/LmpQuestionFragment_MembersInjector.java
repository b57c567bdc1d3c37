/*
 * Keeps providers for the dependencies of LmpQuestionFragment and offers static setters for its
 * view model, its two controllers and its sales-events object. Each setter writes one field of the
 * given fragment and touches nothing else, so they can run in any order. The constructor only
 * saves the five providers it receives.
 */
package com.quadator.unacademyhome.lmp;

import com.quadator.unacademyhome.lmp.controllers.LanguageBsController;
import com.quadator.unacademyhome.lmp.controllers.PreferenceController;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;
import com.quadator.unacademyhome.lmp.viewModel.LmpViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LmpQuestionFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<LanguageBsController> languageBsControllerProvider;
    private final Provider<LmpSalesEvents> lmpSalesEventsProvider;
    private final Provider<PreferenceController> preferenceControllerProvider;
    private final Provider<LmpViewModel> viewModelProvider;

    /**
     * Expects injector, view model, preference controller, language controller and sales events,
     * in that order. The two controller providers have different type arguments, so mixing them up
     * is a compile error.
     */
    public LmpQuestionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LmpViewModel> viewModelProvider, Provider<PreferenceController> preferenceControllerProvider, Provider<LanguageBsController> languageBsControllerProvider, Provider<LmpSalesEvents> lmpSalesEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.preferenceControllerProvider = preferenceControllerProvider;
        this.languageBsControllerProvider = languageBsControllerProvider;
        this.lmpSalesEventsProvider = lmpSalesEventsProvider;
    }

    /**
     * Direct field write with no null check; calling it again swaps in the new controller.
     */
    public static void injectLanguageBsController(LmpQuestionFragment lmpQuestionFragment, LanguageBsController languageBsController) {
        lmpQuestionFragment.languageBsController = languageBsController;
    }

    public static void injectLmpSalesEvents(LmpQuestionFragment lmpQuestionFragment, LmpSalesEvents lmpSalesEvents) {
        lmpQuestionFragment.lmpSalesEvents = lmpSalesEvents;
    }

    /**
     * Same pattern as the language controller: the fragment field simply takes the passed
     * instance.
     */
    public static void injectPreferenceController(LmpQuestionFragment lmpQuestionFragment, PreferenceController preferenceController) {
        lmpQuestionFragment.preferenceController = preferenceController;
    }

    public static void injectViewModel(LmpQuestionFragment lmpQuestionFragment, LmpViewModel lmpViewModel) {
        lmpQuestionFragment.viewModel = lmpViewModel;
    }
}
