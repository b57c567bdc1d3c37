/*
 * Supplies a DownloadClassPdfBSViewModel by passing the current DownloadClassPdfBottomSheet and an
 * AppViewModelFactory to the module's provider method. get fetches both from their providers and
 * delegates to the static method, which can also be called directly with ready objects. A null
 * result from the module is turned into a NullPointerException instead of being passed on.
 */
package com.quadator.specialclass.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.specialclass.ui.fragment.DownloadClassPdfBottomSheet;
import com.quadator.specialclass.viewmodel.DownloadClassPdfBSViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadClassPdfBottomSheetFragModule_ProvidesDownloadClassPdfBSViewModelFactory implements Factory<DownloadClassPdfBSViewModel> {
  private final DownloadClassPdfBottomSheetFragModule module;

  private final Provider<DownloadClassPdfBottomSheet> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public DownloadClassPdfBottomSheetFragModule_ProvidesDownloadClassPdfBSViewModelFactory(
      DownloadClassPdfBottomSheetFragModule module,
      Provider<DownloadClassPdfBottomSheet> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Nothing is cached here, so every call asks both providers again and runs the module method
   * again.
   */
  @Override
  public DownloadClassPdfBSViewModel get() {
    return providesDownloadClassPdfBSViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DownloadClassPdfBSViewModel providesDownloadClassPdfBSViewModel(
      DownloadClassPdfBottomSheetFragModule instance, DownloadClassPdfBottomSheet fragment,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws if the module method returned null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadClassPdfBSViewModel(fragment, factory));
  }

  /**
   * Equivalent to the constructor. It only stores the module and providers and calls neither
   * provider yet.
   */
  public static DownloadClassPdfBottomSheetFragModule_ProvidesDownloadClassPdfBSViewModelFactory create(DownloadClassPdfBottomSheetFragModule module, Provider<DownloadClassPdfBottomSheet> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new DownloadClassPdfBottomSheetFragModule_ProvidesDownloadClassPdfBSViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
