/*
 * Builds the saved question detail list controller from the detail fragment alone. It takes the
 * fragment from its provider inside get() and passes it to the detail module.
 */
package com.quadator.saved.dagger;

import com.quadator.saved.epoxy.controller.SavedQuestionDetailController;
import com.quadator.saved.ui.fragments.SavedQuestionDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedQuestionDetailFragModule_ProvideEpoxyControllerFactory implements Factory<SavedQuestionDetailController> {
  private final SavedQuestionDetailFragModule module;

  private final Provider<SavedQuestionDetailFragment> fragmentProvider;

  public SavedQuestionDetailFragModule_ProvideEpoxyControllerFactory(
      SavedQuestionDetailFragModule module,
      Provider<SavedQuestionDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedQuestionDetailController get() {
    // The fragment is read only when a controller is requested, so constructing the factory does
    // not require the fragment to exist yet.
    return provideEpoxyController(module, fragmentProvider.get());
  }

  public static SavedQuestionDetailController provideEpoxyController(
      SavedQuestionDetailFragModule instance, SavedQuestionDetailFragment fragment) {
    // Dagger's not-null check throws a NullPointerException if the module returns null, so no null
    // controller is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(fragment));
  }

  public static SavedQuestionDetailFragModule_ProvideEpoxyControllerFactory create(SavedQuestionDetailFragModule module, Provider<SavedQuestionDetailFragment> fragmentProvider) {
    return new SavedQuestionDetailFragModule_ProvideEpoxyControllerFactory(module, fragmentProvider);
  }
}
