/*
 * Assigns a SavedViewModel and a FilterBSController to a SavedFilterBottomSheet by writing its
 * fields directly. The constructor only keeps the two providers, and the static setters take
 * objects that are already built, so callers obtain the values themselves.
 */
package com.quadator.saved.ui.fragments;

import com.quadator.consumption.basestylemodule.epoxy.controller.FilterBSController;
import com.quadator.saved.viewmodel.SavedViewModel;

import javax.inject.Provider;

public final class SavedFilterBottomSheet_MembersInjector {
    private final Provider<SavedViewModel> viewModelProvider;
    private final Provider<FilterBSController> controllerProvider;

    public SavedFilterBottomSheet_MembersInjector(Provider<SavedViewModel> viewModelProvider, Provider<FilterBSController> controllerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Assigns with no check: a null instance throws NullPointerException, and a null value simply
     * clears the field.
     */
    public static void injectViewModel(SavedFilterBottomSheet instance, SavedViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectController(SavedFilterBottomSheet instance, FilterBSController controller) {
        instance.controller = controller;
    }
}
