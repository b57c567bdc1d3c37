/*
 * Builds a TextBookChaptersController on demand by asking the stored TextBookChaptersFragModule to
 * wrap a TextBookChaptersFragment. get pulls the fragment from its provider at call time and
 * delegates to the static provideEpoxyController. Code that already holds a module and a fragment
 * can call that static method directly.
 */
package com.quadator.askadoubt.di.textbook;

import com.quadator.askadoubt.epoxy.controllers.textbook.TextBookChaptersController;
import com.quadator.askadoubt.ui.fragments.textbook.TextBookChaptersFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextBookChaptersFragModule_ProvideEpoxyControllerFactory implements Factory<TextBookChaptersController> {
  private final TextBookChaptersFragModule module;

  private final Provider<TextBookChaptersFragment> fragmentProvider;

  public TextBookChaptersFragModule_ProvideEpoxyControllerFactory(
      TextBookChaptersFragModule module,
      Provider<TextBookChaptersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TextBookChaptersController get() {
    return provideEpoxyController(module, fragmentProvider.get());
  }

  public static TextBookChaptersController provideEpoxyController(
      TextBookChaptersFragModule instance, TextBookChaptersFragment fragment) {
    // Throws NullPointerException if the module method returns null, rather than passing null on
    // to whoever asked.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(fragment));
  }

  public static TextBookChaptersFragModule_ProvideEpoxyControllerFactory create(TextBookChaptersFragModule module, Provider<TextBookChaptersFragment> fragmentProvider) {
    return new TextBookChaptersFragModule_ProvideEpoxyControllerFactory(module, fragmentProvider);
  }
}
