/*
 * Fills the view model and PreSubDateHelper fields of a CalendarBs. The constructor holds a
 * provider for each, and the two static inject methods are independent, each assigning its
 * argument directly to one field.
 */
package com.quadator.batch.BottomSheets;

import com.quadator.batch.viewModel.BatchViewModel;
import com.quadator.presubscription.api.interfaces.PreSubDateHelper;

import javax.inject.Provider;

public final class CalendarBs_MembersInjector {
    private final Provider<BatchViewModel> viewModelProvider;
    private final Provider<PreSubDateHelper> preSubDateHelperProvider;

    public CalendarBs_MembersInjector(
            Provider<BatchViewModel> viewModelProvider,
            Provider<PreSubDateHelper> preSubDateHelperProvider) {
        this.viewModelProvider = viewModelProvider;
        this.preSubDateHelperProvider = preSubDateHelperProvider;
    }

    public static void injectViewModel(CalendarBs instance, BatchViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Direct field access means preSubDateHelper in CalendarBs must remain visible within this
     * package.
     */
    public static void injectPreSubDateHelper(CalendarBs instance,
            PreSubDateHelper preSubDateHelper) {
        instance.preSubDateHelper = preSubDateHelper;
    }

}
