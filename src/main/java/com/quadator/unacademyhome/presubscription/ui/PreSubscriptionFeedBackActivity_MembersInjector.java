/*
 * Stores the two providers a PreSubscriptionFeedBackActivity depends on, and lets a caller set
 * that activity's view model directly through one static method without creating this class.
 */
package com.quadator.unacademyhome.presubscription.ui;

import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionFeedBackViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PreSubscriptionFeedBackActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<PreSubscriptionFeedBackViewModel> viewModelProvider;

    public PreSubscriptionFeedBackActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PreSubscriptionFeedBackViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Assigns the activity's field in place; a repeat call overwrites it and a null is stored
     * without a check.
     */
    public static void injectViewModel(PreSubscriptionFeedBackActivity instance,
            PreSubscriptionFeedBackViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
