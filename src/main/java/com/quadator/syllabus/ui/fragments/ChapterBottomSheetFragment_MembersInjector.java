/*
 * Keeps the provider for the controller of ChapterBottomSheetFragment and sets that field through
 * one static method, which writes the given value directly, even if it is null.
 */
package com.quadator.syllabus.ui.fragments;

import com.quadator.syllabus.epoxy.controller.ChapterController;

import javax.inject.Provider;

public final class ChapterBottomSheetFragment_MembersInjector {
  private final Provider<ChapterController> controllerProvider;

  public ChapterBottomSheetFragment_MembersInjector(Provider<ChapterController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static void injectController(ChapterBottomSheetFragment instance,
      ChapterController controller) {
    instance.controller = controller;
  }
}
