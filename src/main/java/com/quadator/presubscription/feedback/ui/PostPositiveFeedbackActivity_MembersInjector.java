/*
 * Holds providers for a PostPositiveFeedbackActivity's Android injector, event tracker and view
 * model, and offers static helpers that write a given event tracker or view model straight into
 * the activity's fields.
 */
package com.quadator.presubscription.feedback.ui;

import com.quadator.presubscription.events.PreSubscriptionEvents;
import com.quadator.presubscription.feedback.viewmodel.PostPositiveFeedbackViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostPositiveFeedbackActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreSubscriptionEvents> preSubEventsProvider;

  private final Provider<PostPositiveFeedbackViewModel> viewModelProvider;

  /**
   * Stores the three providers as given and calls none of them, so nothing is created while this
   * object is built.
   */
  public PostPositiveFeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreSubscriptionEvents> preSubEventsProvider,
      Provider<PostPositiveFeedbackViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preSubEventsProvider = preSubEventsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Assigns without a null check, so passing null leaves the field null; the direct write only
   * compiles while the field stays visible from this package.
   */
  public static void injectPreSubEvents(PostPositiveFeedbackActivity instance,
      PreSubscriptionEvents preSubEvents) {
    instance.preSubEvents = preSubEvents;
  }

  public static void injectViewModel(PostPositiveFeedbackActivity instance,
      PostPositiveFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
