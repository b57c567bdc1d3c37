/*
 * Provides a PracticeTopicChooserBsController by handing the
 * PracticeTopicChooserBottomSheetFragment from its provider to
 * PracticeTopicChooserBSFragmentModule.provideEpoxyController. The controller is built from the
 * fragment itself. The fragment is requested at get() time, not when the factory is created.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.epoxy.controller.PracticeTopicChooserBsController;
import com.quadator.practice.ui.bottomsheet.PracticeTopicChooserBottomSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeTopicChooserBSFragmentModule_ProvideEpoxyControllerFactory implements Factory<PracticeTopicChooserBsController> {
  private final PracticeTopicChooserBSFragmentModule module;

  private final Provider<PracticeTopicChooserBottomSheetFragment> fragmentProvider;

  public PracticeTopicChooserBSFragmentModule_ProvideEpoxyControllerFactory(
      PracticeTopicChooserBSFragmentModule module,
      Provider<PracticeTopicChooserBottomSheetFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PracticeTopicChooserBsController get() {
    // Nothing is cached here, so each call fetches the fragment and calls the module again.
    return provideEpoxyController(module, fragmentProvider.get());
  }

  public static PracticeTopicChooserBsController provideEpoxyController(
      PracticeTopicChooserBSFragmentModule module, PracticeTopicChooserBottomSheetFragment fragment) {
    // A null from the module is thrown as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController(fragment));
  }

  public static PracticeTopicChooserBSFragmentModule_ProvideEpoxyControllerFactory create(PracticeTopicChooserBSFragmentModule module, Provider<PracticeTopicChooserBottomSheetFragment> fragmentProvider) {
    return new PracticeTopicChooserBSFragmentModule_ProvideEpoxyControllerFactory(module, fragmentProvider);
  }
}
