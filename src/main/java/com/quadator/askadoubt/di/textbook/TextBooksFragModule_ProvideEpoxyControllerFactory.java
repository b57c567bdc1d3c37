/*
 * Creates the TextBooksController by giving a TextBooksFragment to
 * TextBooksFragModule.provideEpoxyController. The fragment comes from its provider each time get
 * runs. The static method then calls the module and checks the result.
 */
package com.quadator.askadoubt.di.textbook;

import com.quadator.askadoubt.epoxy.controllers.textbook.TextBooksController;
import com.quadator.askadoubt.ui.fragments.textbook.TextBooksFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextBooksFragModule_ProvideEpoxyControllerFactory implements Factory<TextBooksController> {
  private final TextBooksFragModule module;

  private final Provider<TextBooksFragment> fragmentProvider;

  public TextBooksFragModule_ProvideEpoxyControllerFactory(TextBooksFragModule module,
      Provider<TextBooksFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TextBooksController get() {
    return provideEpoxyController(module, fragmentProvider.get());
  }

  public static TextBooksController provideEpoxyController(TextBooksFragModule instance,
      TextBooksFragment fragment) {
    // Throws NullPointerException when the module yields null, so a missing controller shows up at
    // injection time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(fragment));
  }

  public static TextBooksFragModule_ProvideEpoxyControllerFactory create(TextBooksFragModule module, Provider<TextBooksFragment> fragmentProvider) {
    return new TextBooksFragModule_ProvideEpoxyControllerFactory(module, fragmentProvider);
  }
}
