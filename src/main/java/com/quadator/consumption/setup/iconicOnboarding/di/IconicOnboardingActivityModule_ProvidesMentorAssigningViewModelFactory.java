/*
 * Creates a MentorAssigningViewModel via the module's providesMentorAssigningViewModel. It passes
 * in the IconicOnboardingActivity and an AppViewModelFactory, both fetched from providers when
 * get() runs. Instances are built only through the public constructor, which just stores the
 * module and both providers.
 */
package com.quadator.consumption.setup.iconicOnboarding.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.setup.iconicOnboarding.ui.IconicOnboardingActivity;
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.MentorAssigningViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IconicOnboardingActivityModule_ProvidesMentorAssigningViewModelFactory implements Provider {
  private final IconicOnboardingActivityModule module;

  private final Provider<IconicOnboardingActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public IconicOnboardingActivityModule_ProvidesMentorAssigningViewModelFactory(
      IconicOnboardingActivityModule module,
      Provider<IconicOnboardingActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MentorAssigningViewModel get() {
    // The activity is requested before the view model factory because Java evaluates arguments
    // left to right. Nothing is cached, so repeated calls repeat the module call.
    return providesMentorAssigningViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static MentorAssigningViewModel providesMentorAssigningViewModel(
      IconicOnboardingActivityModule instance, IconicOnboardingActivity activity,
      AppViewModelFactory factory) {
    // A null from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMentorAssigningViewModel(activity, factory));
  }
}
