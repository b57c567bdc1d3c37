/*
 * Supplies a PicDetailsEpoxyController for injection by delegating to
 * PICDetailFragmentModule.providesController. get() resolves the fragment provider at call time
 * and passes the fragment, together with the held module, into the static providesController. That
 * method rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package com.quadator.payincash.di;

import com.quadator.payincash.epoxy.controller.PicDetailsEpoxyController;
import com.quadator.payincash.ui.PICDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PICDetailFragmentModule_ProvidesControllerFactory implements Factory<PicDetailsEpoxyController> {
    private final Provider<PICDetailFragment> clickHandlerProvider;
    private final PICDetailFragmentModule module;

    public PICDetailFragmentModule_ProvidesControllerFactory(PICDetailFragmentModule module, Provider<PICDetailFragment> clickHandlerProvider) {
        this.module = module;
        this.clickHandlerProvider = clickHandlerProvider;
    }

    @Override // javax.inject.Provider
    public PicDetailsEpoxyController get() {
        // Nothing is cached here: each get() resolves the fragment again and calls the module
        // again.
        return providesController(this.module, this.clickHandlerProvider.get());
    }

    public static PicDetailsEpoxyController providesController(PICDetailFragmentModule module, PICDetailFragment fragment) {
        return Preconditions.checkNotNullFromProvides(module.providesController(fragment));
    }

  /**
   * Only stores the arguments; the fragment provider is not queried until get().
   */
  public static PICDetailFragmentModule_ProvidesControllerFactory create(PICDetailFragmentModule module, Provider<PICDetailFragment> clickHandlerProvider) {
    return new PICDetailFragmentModule_ProvidesControllerFactory(module, clickHandlerProvider);
  }
}
