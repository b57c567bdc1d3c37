/*
 * Stores four javax.inject providers for a QuestionReportFragment and exposes static setters that
 * assign a resolved view model, SavedViewModel or ReportController directly to the matching field
 * of a fragment. Each setter touches only one field and keeps no state, so the setters can run in
 * any order, and a repeated call simply overwrites the earlier value.
 */
package com.quadator.saved.ui.fragments;

import com.quadator.saved.epoxy.controller.ReportController;
import com.quadator.saved.viewmodel.QuestionReportViewModel;
import com.quadator.saved.viewmodel.SavedViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestionReportFragment_MembersInjector {
    private final Provider<ReportController> epoxyControllerProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<QuestionReportViewModel> viewModelProvider;
    private final Provider<SavedViewModel> savedViewModelProvider;

    /**
     * The epoxy controller provider comes last in the parameter list, though its field is declared
     * first. Arguments are matched by position, but each slot has a different type argument, so a
     * misplaced provider fails to compile rather than crossing fields.
     */
    public QuestionReportFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<QuestionReportViewModel> viewModelProvider,
            Provider<SavedViewModel> savedViewModelProvider,
            Provider<ReportController> epoxyControllerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.savedViewModelProvider = savedViewModelProvider;
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    public static void injectViewModel(QuestionReportFragment instance, QuestionReportViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectSavedViewModel(QuestionReportFragment instance, SavedViewModel savedViewModel) {
        instance.savedViewModel = savedViewModel;
    }

    public static void injectEpoxyController(QuestionReportFragment instance, ReportController epoxyController) {
        instance.epoxyController = epoxyController;
    }
}
