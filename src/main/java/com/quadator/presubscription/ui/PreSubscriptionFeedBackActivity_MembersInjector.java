/*
 * Assigns dependencies into a PreSubscriptionFeedBackActivity's preSubEvents and viewModel fields.
 * The constructor holds three providers, but the static inject methods do not use them and set
 * each field from the value passed in. That assignment compiles only because those fields are
 * visible within this package.
 */
package com.quadator.presubscription.ui;

import com.quadator.presubscription.events.PreSubscriptionEvents;
import com.quadator.presubscription.viewModel.PreSubscriptionFeedBackViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PreSubscriptionFeedBackActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<PreSubscriptionEvents> preSubEventsProvider;
    private final Provider<PreSubscriptionFeedBackViewModel> viewModelProvider;

    /**
     * Arguments come in the order android injector, view model, events, unlike the post-feedback
     * injector, which takes events before the view model. Positional callers must match each class
     * separately.
     */
    public PreSubscriptionFeedBackActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PreSubscriptionFeedBackViewModel> viewModelProvider, Provider<PreSubscriptionEvents> preSubEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.preSubEventsProvider = preSubEventsProvider;
    }

    public static void injectPreSubEvents(PreSubscriptionFeedBackActivity preSubscriptionFeedBackActivity, PreSubscriptionEvents preSubscriptionEvents) {
        preSubscriptionFeedBackActivity.preSubEvents = preSubscriptionEvents;
    }

    /**
     * Replaces whatever view model the activity held; a null argument is stored as given.
     */
    public static void injectViewModel(PreSubscriptionFeedBackActivity preSubscriptionFeedBackActivity, PreSubscriptionFeedBackViewModel preSubscriptionFeedBackViewModel) {
        preSubscriptionFeedBackActivity.viewModel = preSubscriptionFeedBackViewModel;
    }
}
