/*
 * Supplies a PaperSetsController to Dagger by resolving the PaperSetsFragment and handing it to
 * the module's provideEpoxyController. Every get() resolves the fragment and calls the module
 * method afresh. A null result is rejected with NullPointerException.
 */
package com.quadator.askadoubt.di.paperset;

import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetsController;
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaperSetsFragModule_ProvideEpoxyControllerFactory implements Factory<PaperSetsController> {
  private final PaperSetsFragModule module;

  /**
   * Resolved per get(), so the controller is built against the fragment instance current at that
   * call.
   */
  private final Provider<PaperSetsFragment> fragmentProvider;

  public PaperSetsFragModule_ProvideEpoxyControllerFactory(PaperSetsFragModule module,
      Provider<PaperSetsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaperSetsController get() {
    return provideEpoxyController(module, fragmentProvider.get());
  }

  /**
   * Static form taking an already-resolved fragment. It applies the same null check as get().
   */
  public static PaperSetsController provideEpoxyController(PaperSetsFragModule instance,
      PaperSetsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(fragment));
  }

  public static PaperSetsFragModule_ProvideEpoxyControllerFactory create(PaperSetsFragModule module, Provider<PaperSetsFragment> fragmentProvider) {
    return new PaperSetsFragModule_ProvideEpoxyControllerFactory(module, fragmentProvider);
  }
}
