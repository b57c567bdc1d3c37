/*
 * Stores one controller provider and places a PracticeTopicChooserBsController into a
 * PracticeTopicChooserBottomSheetFragment through a static setter.
 */
package com.quadator.practice.ui.bottomsheet;

import com.quadator.practice.epoxy.controller.PracticeTopicChooserBsController;

import javax.inject.Provider;

public final class PracticeTopicChooserBottomSheetFragment_MembersInjector {
  private final Provider<PracticeTopicChooserBsController> controllerProvider;

  public PracticeTopicChooserBottomSheetFragment_MembersInjector(
      Provider<PracticeTopicChooserBsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static void injectController(PracticeTopicChooserBottomSheetFragment instance,
      PracticeTopicChooserBsController controller) {
    // Overwrites any earlier controller without a check; the field must stay visible to this
    // package.
    instance.controller = controller;
  }
}
