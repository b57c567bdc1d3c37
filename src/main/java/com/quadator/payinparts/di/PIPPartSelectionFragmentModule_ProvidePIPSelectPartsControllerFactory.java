/*
 * Supplies a PIPSelectPartsController to the injection graph by asking
 * PIPPartSelectionFragmentModule to build one around the current PIPPartSelectionFragment. get()
 * resolves the fragment from its provider and hands module and fragment to the static method. That
 * method delegates to the module and fails fast if the module returns null. create() builds a
 * factory from a module and a fragment provider.
 */
package com.quadator.payinparts.di;

import com.quadator.payinparts.epoxy.controllers.PIPSelectPartsController;
import com.quadator.payinparts.ui.fragment.PIPPartSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PIPPartSelectionFragmentModule_ProvidePIPSelectPartsControllerFactory implements Factory<PIPSelectPartsController> {
  private final PIPPartSelectionFragmentModule module;

  private final Provider<PIPPartSelectionFragment> pipPartSelectionFragmentProvider;

  public PIPPartSelectionFragmentModule_ProvidePIPSelectPartsControllerFactory(
      PIPPartSelectionFragmentModule module,
      Provider<PIPPartSelectionFragment> pipPartSelectionFragmentProvider) {
    this.module = module;
    this.pipPartSelectionFragmentProvider = pipPartSelectionFragmentProvider;
  }

  @Override
  public PIPSelectPartsController get() {
    // This factory keeps no result, so each get() resolves the fragment again and asks the module
    // again; any reuse comes from the provider's own scoping.
    return providePIPSelectPartsController(module, pipPartSelectionFragmentProvider.get());
  }

  public static PIPSelectPartsController providePIPSelectPartsController(
      PIPPartSelectionFragmentModule instance, PIPPartSelectionFragment pipPartSelectionFragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.providePIPSelectPartsController(pipPartSelectionFragment));
  }

  public static PIPPartSelectionFragmentModule_ProvidePIPSelectPartsControllerFactory create(PIPPartSelectionFragmentModule module, Provider<PIPPartSelectionFragment> pipPartSelectionFragmentProvider) {
    return new PIPPartSelectionFragmentModule_ProvidePIPSelectPartsControllerFactory(module, pipPartSelectionFragmentProvider);
  }
}
