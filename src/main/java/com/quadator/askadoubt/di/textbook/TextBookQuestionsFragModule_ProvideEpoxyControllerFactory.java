/*
 * Hands out the TextBookQuestionsController made by TextBookQuestionsFragModule, with no other
 * inputs. Unlike the neighbouring factories it keeps no fragment provider, so get depends only on
 * the module given at construction.
 */
package com.quadator.askadoubt.di.textbook;

import com.quadator.askadoubt.epoxy.controllers.textbook.TextBookQuestionsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextBookQuestionsFragModule_ProvideEpoxyControllerFactory implements Factory<TextBookQuestionsController> {
  private final TextBookQuestionsFragModule module;

  public TextBookQuestionsFragModule_ProvideEpoxyControllerFactory(
      TextBookQuestionsFragModule module) {
    this.module = module;
  }

  @Override
  public TextBookQuestionsController get() {
    return provideEpoxyController(module);
  }

  public static TextBookQuestionsController provideEpoxyController(
      TextBookQuestionsFragModule instance) {
    // A null from the module raises NullPointerException here instead of being returned to the
    // caller of get.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController());
  }

  public static TextBookQuestionsFragModule_ProvideEpoxyControllerFactory create(TextBookQuestionsFragModule module) {
    return new TextBookQuestionsFragModule_ProvideEpoxyControllerFactory(module);
  }
}
