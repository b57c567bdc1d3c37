/*
 * Yields the PreSubscriptionFeedBackViewModel for a ReportAnIssueFragment through the module's
 * providesViewModel method. It has the same shape as the PreSubFeedbackFragmentProvider factory,
 * but it is tied to the report-an-issue fragment and module. create builds it from the module and
 * two providers. get() resolves the fragment and the AppViewModelFactory on each call, and the
 * static helper makes the module call and does the null check.
 */
package com.quadator.presubscription.feedback.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.feedback.ui.ReportAnIssueFragment;
import com.quadator.presubscription.feedback.viewmodel.PreSubscriptionFeedBackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportAnIssueFragmentProvider_ProvidesViewModelFactory implements Factory<PreSubscriptionFeedBackViewModel> {
  private final ReportAnIssueFragmentProvider module;

  private final Provider<ReportAnIssueFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public ReportAnIssueFragmentProvider_ProvidesViewModelFactory(
      ReportAnIssueFragmentProvider module, Provider<ReportAnIssueFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PreSubscriptionFeedBackViewModel get() {
    // Nothing is cached here, so two get() calls run the module method twice.
    return providesViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PreSubscriptionFeedBackViewModel providesViewModel(
      ReportAnIssueFragmentProvider instance, ReportAnIssueFragment fragment,
      AppViewModelFactory factory) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(fragment, factory));
  }

  public static ReportAnIssueFragmentProvider_ProvidesViewModelFactory create(ReportAnIssueFragmentProvider module, Provider<ReportAnIssueFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new ReportAnIssueFragmentProvider_ProvidesViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
