/*
 * Holds providers for an about sheet's view model and controller, and offers static setters that
 * write ready objects straight into that fragment's fields. Because of this, those fields cannot
 * be private and this class must stay in the fragment's package.
 */
package com.quadator.educatorprofile.ui;

import com.quadator.educatorprofile.epoxy.EducatorProfileAboutController;
import com.quadator.educatorprofile.v2.viewmodel.EducatorV2ViewModel;

import javax.inject.Provider;

public final class EducatorProfileAboutBSFragment_MembersInjector {
  private final Provider<EducatorV2ViewModel> educatorV2ViewModelProvider;

  private final Provider<EducatorProfileAboutController> epoxyControllerProvider;

  public EducatorProfileAboutBSFragment_MembersInjector(
      Provider<EducatorV2ViewModel> educatorV2ViewModelProvider,
      Provider<EducatorProfileAboutController> epoxyControllerProvider) {
    this.educatorV2ViewModelProvider = educatorV2ViewModelProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  /**
   * Assigns without any check: a null instance throws NullPointerException, and a null view model
   * is stored as given, replacing any earlier value.
   */
  public static void injectEducatorV2ViewModel(EducatorProfileAboutBSFragment instance,
      EducatorV2ViewModel educatorV2ViewModel) {
    instance.educatorV2ViewModel = educatorV2ViewModel;
  }

  public static void injectEpoxyController(EducatorProfileAboutBSFragment instance,
      EducatorProfileAboutController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
