/*
 * Supplies a PaperSetTopicsController to Dagger by resolving the PaperSetTopicsFragment and
 * passing it to the module's provideEpoxyController. get() re-resolves the fragment on every call
 * and delegates to the static helper. The helper fails with NullPointerException if the module
 * returns null.
 */
package com.quadator.askadoubt.di.paperset;

import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetTopicsController;
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetTopicsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaperSetTopicsFragModule_ProvideEpoxyControllerFactory implements Factory<PaperSetTopicsController> {
  private final PaperSetTopicsFragModule module;

  /**
   * Source of the fragment given to the module. It is queried once per get().
   */
  private final Provider<PaperSetTopicsFragment> fragmentProvider;

  public PaperSetTopicsFragModule_ProvideEpoxyControllerFactory(PaperSetTopicsFragModule module,
      Provider<PaperSetTopicsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaperSetTopicsController get() {
    return provideEpoxyController(module, fragmentProvider.get());
  }

  /**
   * Static, so a caller with a resolved fragment can build the controller without a provider.
   */
  public static PaperSetTopicsController provideEpoxyController(PaperSetTopicsFragModule instance,
      PaperSetTopicsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(fragment));
  }

  /**
   * Pairs the module with the fragment provider.
   */
  public static PaperSetTopicsFragModule_ProvideEpoxyControllerFactory create(PaperSetTopicsFragModule module, Provider<PaperSetTopicsFragment> fragmentProvider) {
    return new PaperSetTopicsFragModule_ProvideEpoxyControllerFactory(module, fragmentProvider);
  }
}
