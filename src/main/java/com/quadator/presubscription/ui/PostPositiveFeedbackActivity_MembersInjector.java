/*
 * Assigns dependencies into a PostPositiveFeedbackActivity's preSubEvents and viewModel fields.
 * The constructor keeps three javax.inject Providers. The two static methods take values that are
 * already resolved and write them straight into the activity, so a caller can fill the fields
 * without creating an instance of this class.
 */
package com.quadator.presubscription.ui;

import com.quadator.presubscription.events.PreSubscriptionEvents;
import com.quadator.presubscription.viewModel.PostPositiveFeedbackViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostPositiveFeedbackActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<PreSubscriptionEvents> preSubEventsProvider;
    private final Provider<PostPositiveFeedbackViewModel> viewModelProvider;

    /**
     * Providers are taken in the order android injector, events, view model. The pre-subscription
     * injector takes the view model before the events, so callers must follow each class's own
     * order.
     */
    public PostPositiveFeedbackActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PreSubscriptionEvents> preSubEventsProvider, Provider<PostPositiveFeedbackViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.preSubEventsProvider = preSubEventsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * This is a plain assignment: a later call overwrites the earlier value, and a null argument
     * is stored as given.
     */
    public static void injectPreSubEvents(PostPositiveFeedbackActivity postPositiveFeedbackActivity, PreSubscriptionEvents preSubscriptionEvents) {
        postPositiveFeedbackActivity.preSubEvents = preSubscriptionEvents;
    }

    public static void injectViewModel(PostPositiveFeedbackActivity postPositiveFeedbackActivity, PostPositiveFeedbackViewModel postPositiveFeedbackViewModel) {
        postPositiveFeedbackActivity.viewModel = postPositiveFeedbackViewModel;
    }
}
