/*
 * Stores providers for a settings controller and a PracticeViewModel, and sets those two fields on
 * a PracticeFeatureSettingsBsDialogFragment through static setters that need no injector object.
 */
package com.quadator.practice.ui.bottomsheet;

import com.quadator.practice.epoxy.controller.PracticeBsSettingsController;
import com.quadator.practice.viewmodels.PracticeViewModel;

import javax.inject.Provider;

public final class PracticeFeatureSettingsBsDialogFragment_MembersInjector {
  private final Provider<PracticeBsSettingsController> controllerProvider;

  private final Provider<PracticeViewModel> activityViewModelProvider;

  public PracticeFeatureSettingsBsDialogFragment_MembersInjector(
      Provider<PracticeBsSettingsController> controllerProvider,
      Provider<PracticeViewModel> activityViewModelProvider) {
    this.controllerProvider = controllerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  public static void injectController(PracticeFeatureSettingsBsDialogFragment instance,
      PracticeBsSettingsController controller) {
    // Assigns the value as given, null included; the field must stay visible to this package.
    instance.controller = controller;
  }

  public static void injectActivityViewModel(PracticeFeatureSettingsBsDialogFragment instance,
      PracticeViewModel activityViewModel) {
    // The field has the same PracticeViewModel type the activity's setter uses; whether both hold
    // one object depends on what the caller passes.
    instance.activityViewModel = activityViewModel;
  }
}
