/*
 * Holds the provider for the view model of PracticeQuestionCountBSDialogFragment and offers one
 * static method that writes a view model that is already built straight into the fragment's field,
 * with no null check.
 */
package com.quadator.syllabus.ui.fragments;

import com.quadator.syllabus.viewmodel.PracticeQuestionCountBSViewModel;

import javax.inject.Provider;

public final class PracticeQuestionCountBSDialogFragment_MembersInjector {
  private final Provider<PracticeQuestionCountBSViewModel> viewModelProvider;

  public PracticeQuestionCountBSDialogFragment_MembersInjector(
      Provider<PracticeQuestionCountBSViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(PracticeQuestionCountBSDialogFragment instance,
      PracticeQuestionCountBSViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
