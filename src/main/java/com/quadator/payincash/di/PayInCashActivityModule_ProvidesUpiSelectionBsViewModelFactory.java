/*
 * Supplies a PicViewModel for injection by passing a PayInCashHomeActivity and an
 * AppViewModelFactory to PayInCashActivityModule.providesUpiSelectionBsViewModel. get() resolves
 * the activity provider, then the factory provider, and forwards both to the static method. That
 * method throws through Preconditions.checkNotNullFromProvides if the module returns null.
 */
package com.quadator.payincash.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payincash.ui.PayInCashHomeActivity;
import com.quadator.payincash.viewModels.PicViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the raw Provider type rather than Factory. As a result, get() returning PicViewModel
 * is a covariant override of Provider's get(), and code holding this object as a raw Provider sees
 * the result only as Object unless it casts.
 */
public final class PayInCashActivityModule_ProvidesUpiSelectionBsViewModelFactory implements Provider {
    private final Provider<AppViewModelFactory> factoryProvider;
    private final PayInCashActivityModule module;
    private final Provider<PayInCashHomeActivity> payInCashHomeActivityProvider;

    public PayInCashActivityModule_ProvidesUpiSelectionBsViewModelFactory(PayInCashActivityModule module, Provider<PayInCashHomeActivity> payInCashHomeActivityProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.payInCashHomeActivityProvider = payInCashHomeActivityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override // javax.inject.Provider
    public PicViewModel get() {
        return providesUpiSelectionBsViewModel(this.module, this.payInCashHomeActivityProvider.get(), this.factoryProvider.get());
    }

    /**
     * Takes already-resolved arguments, so it can build the view model without going through the
     * stored providers.
     */
    public static PicViewModel providesUpiSelectionBsViewModel(PayInCashActivityModule module, PayInCashHomeActivity payInCashHomeActivity, AppViewModelFactory appViewModelFactory) {
        return Preconditions.checkNotNullFromProvides(module.providesUpiSelectionBsViewModel(payInCashHomeActivity, appViewModelFactory));
    }


    /**
     * Stores the module and both providers; neither provider is queried until get().
     */
    public static PayInCashActivityModule_ProvidesUpiSelectionBsViewModelFactory create(PayInCashActivityModule module, Provider<PayInCashHomeActivity> payInCashHomeActivityProvider, Provider<AppViewModelFactory> factoryProvider) {

      return new PayInCashActivityModule_ProvidesUpiSelectionBsViewModelFactory(module, payInCashHomeActivityProvider, factoryProvider);

    }
}
