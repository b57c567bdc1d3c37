/*
 * Collects providers for what a ReportAnIssueFragment depends on: the Android injector, the
 * feedback view model, two crash-reporting interfaces, an issue-submission lifecycle observer and
 * the event tracker. Five static methods each copy one supplied object into the matching field of
 * a given fragment. They do no checks and impose no order among themselves, so a caller can set
 * any subset in any sequence.
 */
package com.quadator.presubscription.feedback.ui;

import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.presubscription.events.PreSubscriptionEvents;
import com.quadator.presubscription.feedback.interfaces.ReportAnIssueFragmentLifecycleObserver;
import com.quadator.presubscription.feedback.viewmodel.PreSubscriptionFeedBackViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReportAnIssueFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreSubscriptionFeedBackViewModel> viewModelProvider;

  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  /**
   * Supplies the object that ends up in the fragment's reportIssueSubmitObserverInterface field,
   * whose name differs from its type, ReportAnIssueFragmentLifecycleObserver.
   */
  private final Provider<ReportAnIssueFragmentLifecycleObserver> reportIssueSubmitObserverInterfaceProvider;

  private final Provider<PreSubscriptionEvents> preSubEventsProvider;

  /**
   * The six parameters must be passed in this exact order, with the Android injector first and the
   * event tracker last; the fields keep the same order.
   */
  public ReportAnIssueFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreSubscriptionFeedBackViewModel> viewModelProvider,
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider,
      Provider<ReportAnIssueFragmentLifecycleObserver> reportIssueSubmitObserverInterfaceProvider,
      Provider<PreSubscriptionEvents> preSubEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
    this.reportIssueSubmitObserverInterfaceProvider = reportIssueSubmitObserverInterfaceProvider;
    this.preSubEventsProvider = preSubEventsProvider;
  }

  public static void injectViewModel(ReportAnIssueFragment instance,
      PreSubscriptionFeedBackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The BugSnagInterface and FirebaseCrashlyticsInterface helpers are set by separate calls, so a
   * fragment gets one without the other if only one method runs.
   */
  public static void injectBugSnagInterface(ReportAnIssueFragment instance,
      BugSnagInterface bugSnagInterface) {
    instance.bugSnagInterface = bugSnagInterface;
  }

  public static void injectCrashlyticsInterface(ReportAnIssueFragment instance,
      FirebaseCrashlyticsInterface crashlyticsInterface) {
    instance.crashlyticsInterface = crashlyticsInterface;
  }

  /**
   * Only assigns the reference; nothing here registers the observer with any lifecycle.
   */
  public static void injectReportIssueSubmitObserverInterface(ReportAnIssueFragment instance,
      ReportAnIssueFragmentLifecycleObserver reportIssueSubmitObserverInterface) {
    instance.reportIssueSubmitObserverInterface = reportIssueSubmitObserverInterface;
  }

  public static void injectPreSubEvents(ReportAnIssueFragment instance,
      PreSubscriptionEvents preSubEvents) {
    instance.preSubEvents = preSubEvents;
  }
}
