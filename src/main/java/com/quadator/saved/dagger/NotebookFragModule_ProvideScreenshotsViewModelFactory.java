/*
 * Builds the screenshots view model for Dagger from a notebook fragment and an app view-model
 * factory. On every call, get() pulls both values from their providers and passes them, with the
 * module, to the static provide method. That method delegates to the module and rejects a null
 * result.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.saved.notebook.viewmodel.ScreenshotsViewModel;
import com.quadator.saved.ui.fragments.NotebookFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotebookFragModule_ProvideScreenshotsViewModelFactory implements Factory<ScreenshotsViewModel> {
  private final NotebookFragModule module;

  private final Provider<NotebookFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public NotebookFragModule_ProvideScreenshotsViewModelFactory(NotebookFragModule module,
      Provider<NotebookFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ScreenshotsViewModel get() {
    // Providers are read at call time, not in the constructor, so the fragment and factory need
    // only be available when a view model is requested.
    return provideScreenshotsViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ScreenshotsViewModel provideScreenshotsViewModel(NotebookFragModule instance,
      NotebookFragment fragment, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenshotsViewModel(fragment, factory));
  }

  public static NotebookFragModule_ProvideScreenshotsViewModelFactory create(NotebookFragModule module, Provider<NotebookFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new NotebookFragModule_ProvideScreenshotsViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
