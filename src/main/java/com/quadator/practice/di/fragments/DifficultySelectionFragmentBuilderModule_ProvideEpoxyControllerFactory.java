/*
 * Creates the DifficultySelectionController for a DifficultySelectionFragment. get() resolves the
 * fragment from its provider and hands it to the static provideEpoxyController. That method asks
 * DifficultySelectionFragmentBuilderModule for the controller and rejects a null result. create()
 * pairs a module with the fragment provider without resolving the fragment.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.epoxy.controller.DifficultySelectionController;
import com.quadator.practice.ui.fragments.DifficultySelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DifficultySelectionFragmentBuilderModule_ProvideEpoxyControllerFactory implements Factory<DifficultySelectionController> {
  private final DifficultySelectionFragmentBuilderModule module;

  private final Provider<DifficultySelectionFragment> fragmentProvider;

  public DifficultySelectionFragmentBuilderModule_ProvideEpoxyControllerFactory(
      DifficultySelectionFragmentBuilderModule module,
      Provider<DifficultySelectionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DifficultySelectionController get() {
    // The fragment is looked up on every get(), so the controller is built against whichever
    // fragment the provider returns at that moment.
    return provideEpoxyController(module, fragmentProvider.get());
  }

  public static DifficultySelectionController provideEpoxyController(
      DifficultySelectionFragmentBuilderModule instance,
      DifficultySelectionFragment difficultySelectionFragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns no controller.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(difficultySelectionFragment));
  }

  public static DifficultySelectionFragmentBuilderModule_ProvideEpoxyControllerFactory create(DifficultySelectionFragmentBuilderModule module, Provider<DifficultySelectionFragment> fragmentProvider) {
    return new DifficultySelectionFragmentBuilderModule_ProvideEpoxyControllerFactory(module, fragmentProvider);
  }
}
