/*
 * Supplies the LMSlotSelectionViewModel for the live doubt booking feedback sheet by delegating to
 * LMLiveDoubtBookingFeedbackBSModule. The module instance is held directly, while the fragment and
 * the AppViewModelFactory come from providers. get() draws both from their providers and passes
 * them to the module's provide method. create and the constructor only store these three inputs.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.livementorship.v2.fragment.LMLiveDoubtBookingFeedbackBS;
import com.quadator.livementorship.v2.viewModels.LMSlotSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LMLiveDoubtBookingFeedbackBSModule_ProvideLmSlotSelectionViewModelFactory implements Factory<LMSlotSelectionViewModel> {
  private final LMLiveDoubtBookingFeedbackBSModule module;

  private final Provider<LMLiveDoubtBookingFeedbackBS> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public LMLiveDoubtBookingFeedbackBSModule_ProvideLmSlotSelectionViewModelFactory(
      LMLiveDoubtBookingFeedbackBSModule module,
      Provider<LMLiveDoubtBookingFeedbackBS> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LMSlotSelectionViewModel get() {
    // The providers are queried on each call rather than once at construction, so each get() hands
    // the module whatever fragment and factory the providers return at that moment.
    return provideLmSlotSelectionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LMSlotSelectionViewModel provideLmSlotSelectionViewModel(
      LMLiveDoubtBookingFeedbackBSModule instance,
      LMLiveDoubtBookingFeedbackBS fragment, AppViewModelFactory factory) {
    // The module's method is called with the given fragment and factory. checkNotNullFromProvides
    // throws if it returns null, so callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideLmSlotSelectionViewModel(fragment, factory));
  }

  /**
   * Static constructor taking the same three inputs as the constructor; nothing is resolved until
   * get() is called.
   */
  public static LMLiveDoubtBookingFeedbackBSModule_ProvideLmSlotSelectionViewModelFactory create(LMLiveDoubtBookingFeedbackBSModule module, Provider<LMLiveDoubtBookingFeedbackBS> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LMLiveDoubtBookingFeedbackBSModule_ProvideLmSlotSelectionViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
