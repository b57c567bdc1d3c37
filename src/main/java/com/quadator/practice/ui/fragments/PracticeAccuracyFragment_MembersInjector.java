/*
 * Stores one provider and puts a PracticeResultViewModel into a PracticeAccuracyFragment with a
 * static setter.
 */
package com.quadator.practice.ui.fragments;

import com.quadator.practice.viewmodels.PracticeResultViewModel;

import javax.inject.Provider;

public final class PracticeAccuracyFragment_MembersInjector {
  private final Provider<PracticeResultViewModel> resultViewModelProvider;

  public PracticeAccuracyFragment_MembersInjector(
      Provider<PracticeResultViewModel> resultViewModelProvider) {
    this.resultViewModelProvider = resultViewModelProvider;
  }

  public static void injectResultViewModel(PracticeAccuracyFragment instance,
      PracticeResultViewModel resultViewModel) {
    // Same field type as the activity's result view model; the field must stay visible to this
    // package.
    instance.resultViewModel = resultViewModel;
  }
}
