/*
 * Holds providers for the activity's injector, view model and Epoxy controller. Static methods set
 * the view model and controller fields of a ScholarshipTestActivity from values that have already
 * been resolved.
 */
package com.quadator.unacademyhome.scholarship;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScholarshipTestActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ScholarshipTestViewModel> viewModelProvider;
    private final Provider<ScholarshipPreferenceController> epoxyControllerProvider;
    public ScholarshipTestActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ScholarshipTestViewModel> viewModelProvider,
            Provider<ScholarshipPreferenceController> epoxyControllerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.epoxyControllerProvider = epoxyControllerProvider;
    }
    /**
     * Writes the field directly, so a view model set earlier is replaced without any check.
     */
    public static void injectViewModel(ScholarshipTestActivity instance, ScholarshipTestViewModel viewModel) {
        instance.viewModel = viewModel;
    }
    /**
     * Works like injectViewModel: the controller field is overwritten with whatever value is
     * passed, null included.
     */
    public static void injectEpoxyController(ScholarshipTestActivity instance, ScholarshipPreferenceController epoxyController) {
        instance.epoxyController = epoxyController;
    }
}
