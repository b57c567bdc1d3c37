/*
 * Keeps the two providers a SubscriptionOffersActivity depends on and sets that activity's
 * OffersViewModel field through one static method, with no instance of this class needed.
 */
package com.quadator.unacademyhome.presubscription.ui;

import com.quadator.unacademyhome.presubscription.viewModel.OffersViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionOffersActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<OffersViewModel> viewModelProvider;

    public SubscriptionOffersActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<OffersViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * A direct assignment: a later call overwrites the field, and a null is stored without a
     * check.
     */
    public static void injectViewModel(SubscriptionOffersActivity instance,
            OffersViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
