/*
 * Supplies a bottom-sheet controller by asking the module to build one for the fragment. get
 * fetches the fragment from its provider on every call and hands it to the static provide method.
 * That method passes the module's result through Preconditions.checkNotNullFromProvides. create is
 * a static wrapper around the constructor.
 */
package com.quadator.planner.declutterbottomsheet.di;

import com.quadator.planner.declutterbottomsheet.DeClutterBottomSheetController;
import com.quadator.planner.declutterbottomsheet.DeclutterBottomSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeclutterBSFragmentModule_ProvideDeClutterBottomSheetControllerFactory implements Factory<DeClutterBottomSheetController> {
  private final DeclutterBSFragmentModule module;

  private final Provider<DeclutterBottomSheetFragment> declutterBottomSheetFragmentProvider;

  public DeclutterBSFragmentModule_ProvideDeClutterBottomSheetControllerFactory(
      DeclutterBSFragmentModule module,
      Provider<DeclutterBottomSheetFragment> declutterBottomSheetFragmentProvider) {
    this.module = module;
    this.declutterBottomSheetFragmentProvider = declutterBottomSheetFragmentProvider;
  }

  @Override
  public DeClutterBottomSheetController get() {
    // The fragment provider is asked again on each call, so whether the same fragment comes back
    // depends on that provider.
    return provideDeClutterBottomSheetController(module, declutterBottomSheetFragmentProvider.get());
  }

  public static DeClutterBottomSheetController provideDeClutterBottomSheetController(
      DeclutterBSFragmentModule instance, DeclutterBottomSheetFragment declutterBottomSheetFragment) {
    // A null returned by the module method becomes a NullPointerException here, so a null
    // controller is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideDeClutterBottomSheetController(declutterBottomSheetFragment));
  }

  /**
   * Stores the module and the provider only; no controller is built until get is called.
   */
  public static DeclutterBSFragmentModule_ProvideDeClutterBottomSheetControllerFactory create(DeclutterBSFragmentModule module, Provider<DeclutterBottomSheetFragment> declutterBottomSheetFragmentProvider) {
    return new DeclutterBSFragmentModule_ProvideDeClutterBottomSheetControllerFactory(module, declutterBottomSheetFragmentProvider);
  }
}
