/*
 * Supplies a PIPPaymentMethodsController to the injection graph by asking
 * PIPSelectMethodFragmentModule to build one for the current PIPSelectMethodFragment. get()
 * resolves the fragment from its provider and passes it, with the module, to the static method.
 * That method delegates to the module and throws if the result is null. create() pairs a module
 * with a fragment provider in a new factory.
 */
package com.quadator.payinparts.di;

import com.quadator.payinparts.epoxy.controllers.PIPPaymentMethodsController;
import com.quadator.payinparts.ui.fragment.PIPSelectMethodFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PIPSelectMethodFragmentModule_ProvidePIPPaymentMethodsControllerFactory implements Factory<PIPPaymentMethodsController> {
  private final PIPSelectMethodFragmentModule module;

  private final Provider<PIPSelectMethodFragment> pipSelectMethodFragmentProvider;

  public PIPSelectMethodFragmentModule_ProvidePIPPaymentMethodsControllerFactory(
      PIPSelectMethodFragmentModule module,
      Provider<PIPSelectMethodFragment> pipSelectMethodFragmentProvider) {
    this.module = module;
    this.pipSelectMethodFragmentProvider = pipSelectMethodFragmentProvider;
  }

  @Override
  public PIPPaymentMethodsController get() {
    // The fragment is resolved on each call and no controller is kept, so repeated get() calls
    // reach the module each time.
    return providePIPPaymentMethodsController(module, pipSelectMethodFragmentProvider.get());
  }

  public static PIPPaymentMethodsController providePIPPaymentMethodsController(
      PIPSelectMethodFragmentModule instance,
      PIPSelectMethodFragment pipSelectMethodFragment) {
    // Rejects a null controller with a NullPointerException so consumers can rely on a non-null
    // value.
    return Preconditions.checkNotNullFromProvides(instance.providePIPPaymentMethodsController(pipSelectMethodFragment));
  }

  public static PIPSelectMethodFragmentModule_ProvidePIPPaymentMethodsControllerFactory create(PIPSelectMethodFragmentModule module, Provider<PIPSelectMethodFragment> pipSelectMethodFragmentProvider) {
    return new PIPSelectMethodFragmentModule_ProvidePIPPaymentMethodsControllerFactory(module, pipSelectMethodFragmentProvider);
  }
}
