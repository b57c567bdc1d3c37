/*
 * Fills the BatchViewModel and PreSubDateHelper fields of a CalendarBs that already exists. Each
 * of the two static setters assigns one field directly, with no null check. Those fields must
 * therefore be visible from this package. The constructor keeps one Provider for each dependency.
 */
package com.quadator.unacademyhome.batch.BottomSheets;

import com.quadator.presubscription.api.interfaces.PreSubDateHelper;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;

import javax.inject.Provider;

public final class CalendarBs_MembersInjector {
    private final Provider<BatchViewModel> viewModelProvider;

    private final Provider<PreSubDateHelper> preSubDateHelperProvider;

    public CalendarBs_MembersInjector(Provider<BatchViewModel> viewModelProvider,
                                      Provider<PreSubDateHelper> preSubDateHelperProvider) {
        this.viewModelProvider = viewModelProvider;
        this.preSubDateHelperProvider = preSubDateHelperProvider;
    }
    public static void injectViewModel(CalendarBs instance, BatchViewModel viewModel) {
        // A later call overwrites the view model set by an earlier one.
        instance.viewModel = viewModel;
    }

    public static void injectPreSubDateHelper(CalendarBs instance,
                                              PreSubDateHelper preSubDateHelper) {
        instance.preSubDateHelper = preSubDateHelper;
    }
}
