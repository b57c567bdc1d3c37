/*
 * Supplies a QuestionPillChooserController to Dagger by handing a QuestionPillChooserFragment to
 * the module's provideEpoxyController. The module and the fragment provider are fixed at
 * construction. The fragment is fetched from its provider only when get runs, so every get call
 * reaches the module again.
 */
package com.quadator.askadoubt.di.questionpill;

import com.quadator.askadoubt.epoxy.controllers.questionpill.QuestionPillChooserController;
import com.quadator.askadoubt.ui.fragments.questionpill.QuestionPillChooserFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionPillChooserFragModule_ProvideEpoxyControllerFactory implements Factory<QuestionPillChooserController> {
  private final QuestionPillChooserFragModule module;

  private final Provider<QuestionPillChooserFragment> fragmentProvider;

  public QuestionPillChooserFragModule_ProvideEpoxyControllerFactory(
      QuestionPillChooserFragModule module,
      Provider<QuestionPillChooserFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public QuestionPillChooserController get() {
    return provideEpoxyController(module, fragmentProvider.get());
  }

  public static QuestionPillChooserController provideEpoxyController(
      QuestionPillChooserFragModule instance, QuestionPillChooserFragment fragment) {
    // A null from the module becomes a NullPointerException here, so callers of get or of this
    // static method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(fragment));
  }

  public static QuestionPillChooserFragModule_ProvideEpoxyControllerFactory create(QuestionPillChooserFragModule module, Provider<QuestionPillChooserFragment> fragmentProvider) {
    return new QuestionPillChooserFragModule_ProvideEpoxyControllerFactory(module, fragmentProvider);
  }
}
