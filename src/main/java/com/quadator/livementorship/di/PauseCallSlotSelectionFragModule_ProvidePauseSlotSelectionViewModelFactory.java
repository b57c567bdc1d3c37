/*
 * Supplies a PauseSlotSelectionViewModel by passing an LMPauseCallSlotSelectionFragment and an
 * AppViewModelFactory to PauseCallSlotSelectionFragModule.providePauseSlotSelectionViewModel. Both
 * providers are fixed at construction and resolved anew on each get call. The static helper
 * enforces a non-null result for get and for direct callers.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.livementorship.ui.LMPauseCallSlotSelectionFragment;
import com.quadator.livementorship.viewmodels.PauseSlotSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PauseCallSlotSelectionFragModule_ProvidePauseSlotSelectionViewModelFactory implements Factory<PauseSlotSelectionViewModel> {
  private final PauseCallSlotSelectionFragModule module;

  /**
   * Yields the fragment instance handed to the module as the first argument.
   */
  private final Provider<LMPauseCallSlotSelectionFragment> lMPauseCallSlotSelectionFragmentProvider;

  /**
   * Yields the AppViewModelFactory passed as the second argument.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public PauseCallSlotSelectionFragModule_ProvidePauseSlotSelectionViewModelFactory(
      PauseCallSlotSelectionFragModule module,
      Provider<LMPauseCallSlotSelectionFragment> lMPauseCallSlotSelectionFragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.lMPauseCallSlotSelectionFragmentProvider = lMPauseCallSlotSelectionFragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Java's left-to-right evaluation means the fragment is resolved before the factory. For
   * example, three get calls cause three fragment lookups, three factory lookups and three module
   * calls.
   */
  @Override
  public PauseSlotSelectionViewModel get() {
    return providePauseSlotSelectionViewModel(module, lMPauseCallSlotSelectionFragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Arguments follow the module method's order: fragment, then factory. A null return throws
   * NullPointerException.
   */
  public static PauseSlotSelectionViewModel providePauseSlotSelectionViewModel(
      PauseCallSlotSelectionFragModule instance,
      LMPauseCallSlotSelectionFragment lMPauseCallSlotSelectionFragment,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providePauseSlotSelectionViewModel(lMPauseCallSlotSelectionFragment, factory));
  }

  /**
   * Equivalent to the constructor; neither provider is called here.
   */
  public static PauseCallSlotSelectionFragModule_ProvidePauseSlotSelectionViewModelFactory create(PauseCallSlotSelectionFragModule module, Provider<LMPauseCallSlotSelectionFragment> lMPauseCallSlotSelectionFragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PauseCallSlotSelectionFragModule_ProvidePauseSlotSelectionViewModelFactory(module, lMPauseCallSlotSelectionFragmentProvider, factoryProvider);
  }
}
