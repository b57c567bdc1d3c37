/*
 * Assembles a ReportAnIssueFragmentLifecycleObserver from four dependencies: an S3ViewModel, the
 * PreSubscriptionFeedBackViewModel, and the BugSnag and Firebase Crashlytics interfaces. create or
 * the constructor stores the module together with one provider per dependency. get() resolves all
 * four providers and forwards the values to the static helper, which calls the module's
 * provideReportAnIssueFragmentLifecycleObserver and refuses a null result. This class only routes
 * dependencies; how the observer uses them is decided in the module.
 */
package com.quadator.presubscription.feedback.dagger;

import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.presubscription.feedback.interfaces.ReportAnIssueFragmentLifecycleObserver;
import com.quadator.presubscription.feedback.viewmodel.PreSubscriptionFeedBackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportAnIssueFragmentProvider_ProvideReportAnIssueFragmentLifecycleObserverFactory implements Factory<ReportAnIssueFragmentLifecycleObserver> {
  private final ReportAnIssueFragmentProvider module;

  /**
   * Each provider field is read once per get() call, and none of the fields change after
   * construction.
   */
  private final Provider<S3ViewModel> s3ViewModelProvider;

  private final Provider<PreSubscriptionFeedBackViewModel> feedbackViewModelProvider;

  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  public ReportAnIssueFragmentProvider_ProvideReportAnIssueFragmentLifecycleObserverFactory(
      ReportAnIssueFragmentProvider module, Provider<S3ViewModel> s3ViewModelProvider,
      Provider<PreSubscriptionFeedBackViewModel> feedbackViewModelProvider,
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    this.module = module;
    this.s3ViewModelProvider = s3ViewModelProvider;
    this.feedbackViewModelProvider = feedbackViewModelProvider;
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
  }

  @Override
  public ReportAnIssueFragmentLifecycleObserver get() {
    // Providers are resolved left to right, in the module method's parameter order; if any
    // provider throws, the module method is never reached.
    return provideReportAnIssueFragmentLifecycleObserver(module, s3ViewModelProvider.get(), feedbackViewModelProvider.get(), bugSnagInterfaceProvider.get(), crashlyticsInterfaceProvider.get());
  }

  public static ReportAnIssueFragmentLifecycleObserver provideReportAnIssueFragmentLifecycleObserver(
      ReportAnIssueFragmentProvider instance, S3ViewModel s3ViewModel,
      PreSubscriptionFeedBackViewModel preSubscriptionFeedbackViewModel,
      BugSnagInterface bugSnagInterface, FirebaseCrashlyticsInterface crashlyticsInterface) {
    // The module receives exactly the four resolved values, and a null observer from it raises a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideReportAnIssueFragmentLifecycleObserver(s3ViewModel, preSubscriptionFeedbackViewModel, bugSnagInterface, crashlyticsInterface));
  }

  /**
   * Static entry that builds a factory without resolving any provider; resolution waits until
   * get() is called.
   */
  public static ReportAnIssueFragmentProvider_ProvideReportAnIssueFragmentLifecycleObserverFactory create(ReportAnIssueFragmentProvider module, Provider<S3ViewModel> s3ViewModelProvider, Provider<PreSubscriptionFeedBackViewModel> feedbackViewModelProvider, Provider<BugSnagInterface> bugSnagInterfaceProvider, Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    return new ReportAnIssueFragmentProvider_ProvideReportAnIssueFragmentLifecycleObserverFactory(module, s3ViewModelProvider, feedbackViewModelProvider, bugSnagInterfaceProvider, crashlyticsInterfaceProvider);
  }
}
