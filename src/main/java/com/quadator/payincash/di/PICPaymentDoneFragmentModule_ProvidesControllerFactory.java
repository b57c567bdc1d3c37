/*
 * Supplies a PicReceiptController for injection by delegating to
 * PICPaymentDoneFragmentModule.providesController with a PicStatusFragment. get() resolves the
 * fragment provider and forwards to the static providesController. That method turns a null from
 * the module into an exception through Preconditions.checkNotNullFromProvides.
 */
package com.quadator.payincash.di;

import com.quadator.payincash.epoxy.controller.PicReceiptController;
import com.quadator.payincash.ui.PicStatusFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PICPaymentDoneFragmentModule_ProvidesControllerFactory implements Factory<PicReceiptController> {
    private final Provider<PicStatusFragment> clickHandlerProvider;
    private final PICPaymentDoneFragmentModule module;

    public PICPaymentDoneFragmentModule_ProvidesControllerFactory(PICPaymentDoneFragmentModule module, Provider<PicStatusFragment> clickHandlerProvider) {
        this.module = module;
        this.clickHandlerProvider = clickHandlerProvider;
    }

    @Override // javax.inject.Provider
    public PicReceiptController get() {
        // Resolves the fragment anew on each call; this class keeps no controller between calls.
        return providesController(this.module, this.clickHandlerProvider.get());
    }

    public static PicReceiptController providesController(PICPaymentDoneFragmentModule module, PicStatusFragment picStatusFragment) {
        return Preconditions.checkNotNullFromProvides(module.providesController(picStatusFragment));
    }

  /**
   * Builds the factory without touching the provider, so no fragment is requested at this point.
   */
  public static PICPaymentDoneFragmentModule_ProvidesControllerFactory create(PICPaymentDoneFragmentModule module, Provider<PicStatusFragment> clickHandlerProvider) {
    return new PICPaymentDoneFragmentModule_ProvidesControllerFactory(module, clickHandlerProvider);
  }
}
