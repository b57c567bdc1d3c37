/*
 * Supplies an EditPlannerViewModel on request. It pulls the bottom-sheet fragment and the
 * AppViewModelFactory from their providers and hands both, with the stored module, to the module's
 * providesEditPlannerViewModel. Each get call reads both providers anew, so how widely one view
 * model is shared depends on the providers and the module, not on this class.
 */
package com.quadator.planner.editplanner;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPlannerBottomSheetFragmentModule_ProvidesEditPlannerViewModelFactory implements Factory<EditPlannerViewModel> {
  private final EditPlannerBottomSheetFragmentModule module;

  private final Provider<EditPlannerBottomSheet> fragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public EditPlannerBottomSheetFragmentModule_ProvidesEditPlannerViewModelFactory(
      EditPlannerBottomSheetFragmentModule module,
      Provider<EditPlannerBottomSheet> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public EditPlannerViewModel get() {
    // Provider reads happen on every call, fragment first and then factory, before the module
    // method runs.
    return providesEditPlannerViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static EditPlannerViewModel providesEditPlannerViewModel(
      EditPlannerBottomSheetFragmentModule instance, EditPlannerBottomSheet fragment,
      AppViewModelFactory appViewModelFactory) {
    // Throws at once if the module method returns null, so a null never reaches whoever asked for
    // the view model.
    return Preconditions.checkNotNullFromProvides(instance.providesEditPlannerViewModel(fragment, appViewModelFactory));
  }

  /**
   * Produces the same object as the public constructor.
   */
  public static EditPlannerBottomSheetFragmentModule_ProvidesEditPlannerViewModelFactory create(EditPlannerBottomSheetFragmentModule module, Provider<EditPlannerBottomSheet> fragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new EditPlannerBottomSheetFragmentModule_ProvidesEditPlannerViewModelFactory(module, fragmentProvider, appViewModelFactoryProvider);
  }
}
