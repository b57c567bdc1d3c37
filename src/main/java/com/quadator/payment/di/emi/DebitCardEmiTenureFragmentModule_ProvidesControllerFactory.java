/*
 * Supplies a TenureController by passing the DebitCardEmiTenureFragment from its provider to
 * DebitCardEmiTenureFragmentModule.providesController. Nothing is cached, so every get() call
 * fetches the fragment again and calls the module again.
 */
package com.quadator.payment.di.emi;

import com.quadator.payment.epoxy.controllers.emi.TenureController;
import com.quadator.payment.ui.fragment.DebitCardEmiTenureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebitCardEmiTenureFragmentModule_ProvidesControllerFactory implements Factory<TenureController> {
  private final DebitCardEmiTenureFragmentModule module;

  private final Provider<DebitCardEmiTenureFragment> clickHandlerProvider;

  public DebitCardEmiTenureFragmentModule_ProvidesControllerFactory(
      DebitCardEmiTenureFragmentModule module,
      Provider<DebitCardEmiTenureFragment> clickHandlerProvider) {
    this.module = module;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public TenureController get() {
    // The fragment is obtained only when get() runs, not when the factory is built.
    return providesController(module, clickHandlerProvider.get());
  }

  public static TenureController providesController(DebitCardEmiTenureFragmentModule instance,
      DebitCardEmiTenureFragment clickHandler) {
    // A null from the module is rejected with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesController(clickHandler));
  }

  /**
   * Same as the constructor; the module and provider are passed through unchanged.
   */
  public static DebitCardEmiTenureFragmentModule_ProvidesControllerFactory create(DebitCardEmiTenureFragmentModule module, Provider<DebitCardEmiTenureFragment> clickHandlerProvider) {
    return new DebitCardEmiTenureFragmentModule_ProvidesControllerFactory(module, clickHandlerProvider);
  }
}
