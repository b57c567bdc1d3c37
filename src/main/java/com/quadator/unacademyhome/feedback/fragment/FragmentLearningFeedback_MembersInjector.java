/*
 * Keeps providers for six dependencies of FragmentLearningFeedback and offers static setters for
 * four of them: the view model, the Epoxy list controller, a LinearLayoutManager and
 * FeedbackEvents. Each setter writes one field of the fragment directly and does nothing else. The
 * fragment must therefore expose those fields at package level or wider, and the setters can run
 * in any order.
 */
package com.quadator.unacademyhome.feedback.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.feedback.FeedbackEvents;
import com.quadator.unacademyhome.feedback.FeedbackViewModel;
import com.quadator.unacademyhome.feedback.LearningFeedbackEpoxyController;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FragmentLearningFeedback_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<FeedbackViewModel> viewModelProvider;

  private final Provider<LearningFeedbackEpoxyController> controllerProvider;

  private final Provider<LinearLayoutManager> layoutmanagerProvider;

  private final Provider<FeedbackEvents> feedbackEventsProvider;

  public FragmentLearningFeedback_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<FeedbackViewModel> viewModelProvider,
      Provider<LearningFeedbackEpoxyController> controllerProvider,
      Provider<LinearLayoutManager> layoutmanagerProvider,
      Provider<FeedbackEvents> feedbackEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.layoutmanagerProvider = layoutmanagerProvider;
    this.feedbackEventsProvider = feedbackEventsProvider;
  }

  public static void injectViewModel(FragmentLearningFeedback instance,
      FeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns the controller field exactly as given. The setter keeps no reference of its own, so
   * after the call the fragment's field is the only holder set here.
   */
  public static void injectController(FragmentLearningFeedback instance,
      LearningFeedbackEpoxyController controller) {
    instance.controller = controller;
  }

  /**
   * A LinearLayoutManager can be attached to only one RecyclerView at a time, so the object passed
   * here should not already belong to another list.
   */
  public static void injectLayoutmanager(FragmentLearningFeedback instance,
      LinearLayoutManager layoutmanager) {
    instance.layoutmanager = layoutmanager;
  }

  /**
   * Stores the events object unchanged. Calling again overwrites the previous value.
   */
  public static void injectFeedbackEvents(FragmentLearningFeedback instance,
      FeedbackEvents feedbackEvents) {
    instance.feedbackEvents = feedbackEvents;
  }
}
