/*
 * Supplies a DownloadClassVideoBSViewModel from the module's provider method, given the video
 * bottom sheet fragment and an AppViewModelFactory. On each get both dependencies are fetched
 * fresh and handed to the static method. That method rejects a null result from the module with a
 * NullPointerException.
 */
package com.quadator.specialclass.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.specialclass.ui.fragment.DownloadClassVideoBottomSheet;
import com.quadator.specialclass.viewmodel.DownloadClassVideoBSViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadClassVideoBottomSheetFragModule_ProvidesDownloadClassVideoBSViewModelFactory implements Factory<DownloadClassVideoBSViewModel> {
  /**
   * The module instance whose provider method does the actual construction; it is shared across
   * every get call.
   */
  private final DownloadClassVideoBottomSheetFragModule module;

  private final Provider<DownloadClassVideoBottomSheet> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public DownloadClassVideoBottomSheetFragModule_ProvidesDownloadClassVideoBSViewModelFactory(
      DownloadClassVideoBottomSheetFragModule module,
      Provider<DownloadClassVideoBottomSheet> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * No result is kept, so repeated calls may yield separate view model objects, depending on what
   * the module method returns.
   */
  @Override
  public DownloadClassVideoBSViewModel get() {
    return providesDownloadClassVideoBSViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DownloadClassVideoBSViewModel providesDownloadClassVideoBSViewModel(
      DownloadClassVideoBottomSheetFragModule instance, DownloadClassVideoBottomSheet fragment,
      AppViewModelFactory factory) {
    // Throws rather than returning null, so code holding this dependency need not check for null.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadClassVideoBSViewModel(fragment, factory));
  }

  /**
   * Stores its arguments only; the providers are first used when get runs.
   */
  public static DownloadClassVideoBottomSheetFragModule_ProvidesDownloadClassVideoBSViewModelFactory create(DownloadClassVideoBottomSheetFragModule module, Provider<DownloadClassVideoBottomSheet> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new DownloadClassVideoBottomSheetFragModule_ProvidesDownloadClassVideoBSViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
