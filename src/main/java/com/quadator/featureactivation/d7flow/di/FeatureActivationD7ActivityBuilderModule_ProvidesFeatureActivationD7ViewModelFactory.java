/*
 * Produces the FeatureActivationD7ViewModel for Dagger by delegating to the module's
 * providesFeatureActivationD7ViewModel. get() pulls the activity and the AppViewModelFactory from
 * their Providers, then the static helper calls the module and enforces a non-null result. This is
 * the kind of value the activity's injector expects for its viewModel field, although this factory
 * does not set that field itself.
 */
package com.quadator.featureactivation.d7flow.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.featureactivation.d7flow.FeatureActivationD7Activity;
import com.quadator.featureactivation.d7flow.FeatureActivationD7ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureActivationD7ActivityBuilderModule_ProvidesFeatureActivationD7ViewModelFactory implements Factory<FeatureActivationD7ViewModel> {
  private final FeatureActivationD7ActivityBuilderModule module;

  private final Provider<FeatureActivationD7Activity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public FeatureActivationD7ActivityBuilderModule_ProvidesFeatureActivationD7ViewModelFactory(
      FeatureActivationD7ActivityBuilderModule module,
      Provider<FeatureActivationD7Activity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FeatureActivationD7ViewModel get() {
    // The activity Provider is resolved on each call, so each result is built against whatever
    // activity that Provider returns at that moment.
    return providesFeatureActivationD7ViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static FeatureActivationD7ViewModel providesFeatureActivationD7ViewModel(
      FeatureActivationD7ActivityBuilderModule instance,
      FeatureActivationD7Activity activity, AppViewModelFactory factory) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureActivationD7ViewModel(activity, factory));
  }

  public static FeatureActivationD7ActivityBuilderModule_ProvidesFeatureActivationD7ViewModelFactory create(FeatureActivationD7ActivityBuilderModule module, Provider<FeatureActivationD7Activity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new FeatureActivationD7ActivityBuilderModule_ProvidesFeatureActivationD7ViewModelFactory(module, activityProvider, factoryProvider);
  }
}
