/*
 * Creates a LanguageSelectionController for AadSolutionLanguageSelectionModule. get() asks the
 * Context provider for a Context and passes it through the static provideEpoxyController to the
 * module, which throws if the module returns null. create() is a static shortcut for the
 * constructor.
 */
package com.quadator.askadoubt.di;

import android.content.Context;

import com.quadator.askadoubt.epoxy.controllers.LanguageSelectionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadSolutionLanguageSelectionModule_ProvideEpoxyControllerFactory implements Factory<LanguageSelectionController> {
  private final AadSolutionLanguageSelectionModule module;

  /**
   * The controller's only input; it is read on every get() rather than once when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public AadSolutionLanguageSelectionModule_ProvideEpoxyControllerFactory(
      AadSolutionLanguageSelectionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageSelectionController get() {
    return provideEpoxyController(module, contextProvider.get());
  }

  public static LanguageSelectionController provideEpoxyController(
      AadSolutionLanguageSelectionModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController(context));
  }

  public static AadSolutionLanguageSelectionModule_ProvideEpoxyControllerFactory create(AadSolutionLanguageSelectionModule module, Provider<Context> contextProvider) {
    return new AadSolutionLanguageSelectionModule_ProvideEpoxyControllerFactory(module, contextProvider);
  }
}
