/*
 * Holds a single provider for PracticeResultViewModel and offers one static method that assigns a
 * supplied view model to a PracticeStreakFragment's resultViewModel field, overwriting any earlier
 * value without checking for null.
 */
package com.quadator.practice.ui.fragments;

import com.quadator.practice.viewmodels.PracticeResultViewModel;

import javax.inject.Provider;

public final class PracticeStreakFragment_MembersInjector {
  private final Provider<PracticeResultViewModel> resultViewModelProvider;

  public PracticeStreakFragment_MembersInjector(
      Provider<PracticeResultViewModel> resultViewModelProvider) {
    this.resultViewModelProvider = resultViewModelProvider;
  }

  public static void injectResultViewModel(PracticeStreakFragment instance,
      PracticeResultViewModel resultViewModel) {
    instance.resultViewModel = resultViewModel;
  }
}
