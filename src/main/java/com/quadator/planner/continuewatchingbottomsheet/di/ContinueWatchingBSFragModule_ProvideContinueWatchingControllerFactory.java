/*
 * Produces the continue-watching list controller by passing the sheet fragment to the module's
 * provide method. Unlike the view model factory, it needs only the fragment and so holds a single
 * provider. get reads that provider on each call and hands off to the static method. That static
 * method can also be used directly with a fragment instance.
 */
package com.quadator.planner.continuewatchingbottomsheet.di;

import com.quadator.planner.continuewatchingbottomsheet.ContinueWatchingBottomSheetFragment;
import com.quadator.planner.continuewatchingbottomsheet.ContinueWatchingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContinueWatchingBSFragModule_ProvideContinueWatchingControllerFactory implements Factory<ContinueWatchingController> {
  private final ContinueWatchingBSFragModule module;

  private final Provider<ContinueWatchingBottomSheetFragment> continueWatchingBottomSheetFragmentProvider;

  public ContinueWatchingBSFragModule_ProvideContinueWatchingControllerFactory(
      ContinueWatchingBSFragModule module,
      Provider<ContinueWatchingBottomSheetFragment> continueWatchingBottomSheetFragmentProvider) {
    this.module = module;
    this.continueWatchingBottomSheetFragmentProvider = continueWatchingBottomSheetFragmentProvider;
  }

  @Override
  public ContinueWatchingController get() {
    // Each call asks the module again, so whether two calls return the same controller depends on
    // the module, not on this factory.
    return provideContinueWatchingController(module, continueWatchingBottomSheetFragmentProvider.get());
  }

  public static ContinueWatchingController provideContinueWatchingController(
      ContinueWatchingBSFragModule instance,
      ContinueWatchingBottomSheetFragment continueWatchingBottomSheetFragment) {
    // A null controller from the module triggers an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContinueWatchingController(continueWatchingBottomSheetFragment));
  }

  public static ContinueWatchingBSFragModule_ProvideContinueWatchingControllerFactory create(ContinueWatchingBSFragModule module, Provider<ContinueWatchingBottomSheetFragment> continueWatchingBottomSheetFragmentProvider) {
    return new ContinueWatchingBSFragModule_ProvideContinueWatchingControllerFactory(module, continueWatchingBottomSheetFragmentProvider);
  }
}
