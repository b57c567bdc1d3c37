/*
 * Keeps providers for the view model and the controller of LeaderBoardBottomSheet. Each is written
 * into the sheet through a static method that takes the ready value.
 */
package com.quadator.unacademyhome.scholarship;

import com.quadator.unacademyhome.scholarship.controller.LeaderBoardBSController;
import com.quadator.unacademyhome.scholarship.viewmodel.LeaderBoardBSViewModel;

import javax.inject.Provider;

public final class LeaderBoardBottomSheet_MembersInjector {
    private final Provider<LeaderBoardBSViewModel> viewModelProvider;
    private final Provider<LeaderBoardBSController> controllerProvider;
    public LeaderBoardBottomSheet_MembersInjector(
            Provider<LeaderBoardBSViewModel> viewModelProvider,
            Provider<LeaderBoardBSController> controllerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
    }
    /**
     * Replaces any view model already on the instance. Its order relative to injectController does
     * not matter, since each method touches only its own field.
     */
    public static void injectViewModel(LeaderBoardBottomSheet instance, LeaderBoardBSViewModel viewModel) {
        instance.viewModel = viewModel;
    }
    public static void injectController(LeaderBoardBottomSheet instance, LeaderBoardBSController controller) {
        instance.controller = controller;
    }
}
