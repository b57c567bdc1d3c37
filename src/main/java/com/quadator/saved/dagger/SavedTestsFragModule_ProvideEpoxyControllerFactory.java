/*
 * Builds the SavedTestController from the SavedTestFragment alone, through
 * SavedTestsFragModule.provideEpoxyController. get() resolves the fragment provider, and the
 * static helper calls the module and rejects a null controller.
 */
package com.quadator.saved.dagger;

import com.quadator.saved.epoxy.controller.SavedTestController;
import com.quadator.saved.ui.fragments.SavedTestFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedTestsFragModule_ProvideEpoxyControllerFactory implements Factory<SavedTestController> {
  private final SavedTestsFragModule module;

  /**
   * The question and session controller factories also take a SavedActivity provider, but this one
   * does not; the fragment is the module's only input.
   */
  private final Provider<SavedTestFragment> fragmentProvider;

  public SavedTestsFragModule_ProvideEpoxyControllerFactory(SavedTestsFragModule module,
      Provider<SavedTestFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedTestController get() {
    return provideEpoxyController(module, fragmentProvider.get());
  }

  public static SavedTestController provideEpoxyController(SavedTestsFragModule instance,
      SavedTestFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(fragment));
  }

  public static SavedTestsFragModule_ProvideEpoxyControllerFactory create(SavedTestsFragModule module, Provider<SavedTestFragment> fragmentProvider) {
    return new SavedTestsFragModule_ProvideEpoxyControllerFactory(module, fragmentProvider);
  }
}
