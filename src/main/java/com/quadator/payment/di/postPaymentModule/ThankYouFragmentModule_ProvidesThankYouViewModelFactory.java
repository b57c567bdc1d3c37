/*
 * Supplies a ThankYouViewModel by handing a ThankYouFragment and an AppViewModelFactory to
 * ThankYouFragmentModule. The constructor and create only store the module and the two providers.
 * The get method resolves both providers, fragment first, and forwards the values to the static
 * method. That method can also be called directly when the fragment and factory are already
 * available.
 */
package com.quadator.payment.di.postPaymentModule;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.fragment.ThankYouFragment;
import com.quadator.payment.viewModel.ThankYouViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThankYouFragmentModule_ProvidesThankYouViewModelFactory implements Factory<ThankYouViewModel> {
    private final ThankYouFragmentModule module;

    private final Provider<ThankYouFragment> thankYouFragmentProvider;

    private final Provider<AppViewModelFactory> factoryProvider;

    public ThankYouFragmentModule_ProvidesThankYouViewModelFactory(
            ThankYouFragmentModule module, Provider<ThankYouFragment> thankYouFragmentProvider,
            Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.thankYouFragmentProvider = thankYouFragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public ThankYouViewModel get() {
        // No result is cached, so every get asks both providers again and calls the module method
        // anew.
        return providesThankYouViewModel(module, thankYouFragmentProvider.get(), factoryProvider.get());
    }

    public static ThankYouViewModel providesThankYouViewModel(ThankYouFragmentModule instance,
            ThankYouFragment thankYouFragment, AppViewModelFactory factory) {
        // A null result from the module becomes a NullPointerException rather than an injected
        // null.
        return Preconditions.checkNotNullFromProvides(instance.providesThankYouViewModel(thankYouFragment, factory));
    }

  public static ThankYouFragmentModule_ProvidesThankYouViewModelFactory create(ThankYouFragmentModule module, Provider<ThankYouFragment> thankYouFragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new ThankYouFragmentModule_ProvidesThankYouViewModelFactory(module, thankYouFragmentProvider, factoryProvider);
  }
}
