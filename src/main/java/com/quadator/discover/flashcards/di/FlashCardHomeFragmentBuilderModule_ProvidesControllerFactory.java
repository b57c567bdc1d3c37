/*
 * Supplies a flash-card home controller. Each time get is called, it resolves the home fragment
 * from its provider and passes it to the builder module's providesController.
 */
package com.quadator.discover.flashcards.di;

import com.quadator.discover.flashcards.home.FlashCardHomeController;
import com.quadator.discover.flashcards.home.FlashCardHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlashCardHomeFragmentBuilderModule_ProvidesControllerFactory implements Factory<FlashCardHomeController> {
  private final FlashCardHomeFragmentBuilderModule module;

  private final Provider<FlashCardHomeFragment> fragmentProvider;

  public FlashCardHomeFragmentBuilderModule_ProvidesControllerFactory(
      FlashCardHomeFragmentBuilderModule module,
      Provider<FlashCardHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FlashCardHomeController get() {
    return providesController(module, fragmentProvider.get());
  }

  public static FlashCardHomeController providesController(
      FlashCardHomeFragmentBuilderModule instance, FlashCardHomeFragment fragment) {
    // Throws instead of returning null when the module yields no controller, so every value handed
    // out by get is non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesController(fragment));
  }

  public static FlashCardHomeFragmentBuilderModule_ProvidesControllerFactory create(
      FlashCardHomeFragmentBuilderModule module,
      Provider<FlashCardHomeFragment> fragmentProvider) {
    // Building the factory resolves nothing; the fragment provider is only read inside get.
    return new FlashCardHomeFragmentBuilderModule_ProvidesControllerFactory(module, fragmentProvider);
  }
}
