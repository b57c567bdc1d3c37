/*
 * Injects dependencies into LMPFreeSessionBookSlotBsFragment. It holds providers for the
 * slot-booking controller and the view model, and two static methods assign those objects to the
 * fragment's controller and viewModel fields.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.ui;

import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.LMPFreeSlotBookingController;
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPBookFreeSessionViewModel;

import javax.inject.Provider;

public final class LMPFreeSessionBookSlotBsFragment_MembersInjector {
    private final Provider<LMPFreeSlotBookingController> controllerProvider;

    private final Provider<LMPBookFreeSessionViewModel> viewModelProvider;

    public LMPFreeSessionBookSlotBsFragment_MembersInjector(Provider<LMPFreeSlotBookingController> controllerProvider, Provider<LMPBookFreeSessionViewModel> viewModelProvider) {
        this.controllerProvider = controllerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Each inject method is a plain field write with no checks, so the two can run in either order
     * and a later call overwrites an earlier one.
     */
    public static void injectController(LMPFreeSessionBookSlotBsFragment instance,
                                        LMPFreeSlotBookingController controller) {
        instance.controller = controller;
    }

    public static void injectViewModel(LMPFreeSessionBookSlotBsFragment instance,
                                       LMPBookFreeSessionViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
