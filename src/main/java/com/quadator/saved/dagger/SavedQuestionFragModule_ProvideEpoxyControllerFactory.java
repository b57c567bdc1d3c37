/*
 * Builds the SavedQuestionController by passing the SavedActivity and SavedQuestionsFragment from
 * the graph to SavedQuestionFragModule. get() resolves both providers and calls the static
 * provideEpoxyController, which calls the module and checks the result for null. create is a
 * static way to build the factory from the same three arguments as the constructor.
 */
package com.quadator.saved.dagger;

import com.quadator.saved.epoxy.controller.SavedQuestionController;
import com.quadator.saved.ui.SavedActivity;
import com.quadator.saved.ui.fragments.SavedQuestionsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedQuestionFragModule_ProvideEpoxyControllerFactory implements Factory<SavedQuestionController> {
  private final SavedQuestionFragModule module;

  private final Provider<SavedActivity> contextProvider;

  private final Provider<SavedQuestionsFragment> fragmentProvider;

  public SavedQuestionFragModule_ProvideEpoxyControllerFactory(SavedQuestionFragModule module,
      Provider<SavedActivity> contextProvider,
      Provider<SavedQuestionsFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedQuestionController get() {
    // Java evaluates arguments left to right, so the activity provider is queried before the
    // fragment provider. No result is kept, so each call reaches the module again.
    return provideEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static SavedQuestionController provideEpoxyController(SavedQuestionFragModule instance,
      SavedActivity context, SavedQuestionsFragment fragment) {
    // Throws NullPointerException instead of returning null if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context, fragment));
  }

  public static SavedQuestionFragModule_ProvideEpoxyControllerFactory create(SavedQuestionFragModule module, Provider<SavedActivity> contextProvider, Provider<SavedQuestionsFragment> fragmentProvider) {
    return new SavedQuestionFragModule_ProvideEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }
}
