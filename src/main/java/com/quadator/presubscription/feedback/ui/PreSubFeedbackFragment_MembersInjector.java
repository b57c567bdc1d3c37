/*
 * Keeps providers for a PreSubFeedbackFragment's Android injector, feedback view model and event
 * tracker, and exposes static methods that set the view model or event tracker directly on a
 * fragment instance.
 */
package com.quadator.presubscription.feedback.ui;

import com.quadator.presubscription.events.PreSubscriptionEvents;
import com.quadator.presubscription.feedback.viewmodel.PreSubscriptionFeedBackViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PreSubFeedbackFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreSubscriptionFeedBackViewModel> viewModelProvider;

  private final Provider<PreSubscriptionEvents> preSubEventsProvider;

  /**
   * Parameter order fixes how callers pass the three providers: the view model provider comes
   * before the event tracker provider here.
   */
  public PreSubFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreSubscriptionFeedBackViewModel> viewModelProvider,
      Provider<PreSubscriptionEvents> preSubEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.preSubEventsProvider = preSubEventsProvider;
  }

  /**
   * Works as a plain static setter: no injector object is needed, and the given value, null
   * included, replaces whatever the fragment held.
   */
  public static void injectViewModel(PreSubFeedbackFragment instance,
      PreSubscriptionFeedBackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPreSubEvents(PreSubFeedbackFragment instance,
      PreSubscriptionEvents preSubEvents) {
    instance.preSubEvents = preSubEvents;
  }
}
