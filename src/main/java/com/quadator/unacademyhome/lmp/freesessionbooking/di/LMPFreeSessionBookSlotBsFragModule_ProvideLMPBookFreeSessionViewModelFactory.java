/*
 * Supplies the LMPBookFreeSessionViewModel for the slot-booking fragment by passing that fragment
 * and an AppViewModelFactory to LMPFreeSessionBookSlotBsFragModule. It is scoped to the fragment
 * rather than the activity: the fragment instance is the owner argument the module receives. Each
 * get() resolves both providers afresh and keeps nothing.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionBookSlotBsFragment;
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPBookFreeSessionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LMPFreeSessionBookSlotBsFragModule_ProvideLMPBookFreeSessionViewModelFactory implements Factory<LMPBookFreeSessionViewModel> {
  private final LMPFreeSessionBookSlotBsFragModule module;

  private final Provider<LMPFreeSessionBookSlotBsFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public LMPFreeSessionBookSlotBsFragModule_ProvideLMPBookFreeSessionViewModelFactory(
      LMPFreeSessionBookSlotBsFragModule module,
      Provider<LMPFreeSessionBookSlotBsFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LMPBookFreeSessionViewModel get() {
    // Arguments are evaluated left to right, so the fragment is obtained before the factory; if
    // the fragment provider fails, the factory is never requested.
    return provideLMPBookFreeSessionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LMPBookFreeSessionViewModel provideLMPBookFreeSessionViewModel(
      LMPFreeSessionBookSlotBsFragModule instance, LMPFreeSessionBookSlotBsFragment fragment,
      AppViewModelFactory factory) {
    // Throws NullPointerException if the module method yields null, so a null view model cannot
    // reach the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideLMPBookFreeSessionViewModel(fragment, factory));
  }

  /**
   * Only packages the module and providers; the work happens in get().
   */
  public static LMPFreeSessionBookSlotBsFragModule_ProvideLMPBookFreeSessionViewModelFactory create(LMPFreeSessionBookSlotBsFragModule module, Provider<LMPFreeSessionBookSlotBsFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LMPFreeSessionBookSlotBsFragModule_ProvideLMPBookFreeSessionViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
