/*
 * Produces a SpecialClassHomeV2ViewModel for injection by passing the module an activity and an
 * AppViewModelFactory, each taken from its own Provider. get() resolves both providers on every
 * call and forwards them to the static method, which does the module call and the non-null check.
 * The factory keeps no instance between calls, so each get() asks the module again.
 */
package com.quadator.specialclass.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.specialclass.ui.activity.SpecialClassActivity;
import com.quadator.specialclass.viewmodel.SpecialClassHomeV2ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassHomeFragV2Module_ProvidesSpecialClassHomeV2ViewModelFactory implements Factory<SpecialClassHomeV2ViewModel> {
  private final SpecialClassHomeFragV2Module module;

  private final Provider<SpecialClassActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SpecialClassHomeFragV2Module_ProvidesSpecialClassHomeV2ViewModelFactory(
      SpecialClassHomeFragV2Module module, Provider<SpecialClassActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SpecialClassHomeV2ViewModel get() {
    // Both providers are read anew on each call, so a provider that creates fresh objects yields
    // fresh arguments every time.
    return providesSpecialClassHomeV2ViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static SpecialClassHomeV2ViewModel providesSpecialClassHomeV2ViewModel(
      SpecialClassHomeFragV2Module instance, SpecialClassActivity activity,
      AppViewModelFactory factory) {
    // A null return from the module method makes Dagger's check throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesSpecialClassHomeV2ViewModel(activity, factory));
  }

  public static SpecialClassHomeFragV2Module_ProvidesSpecialClassHomeV2ViewModelFactory create(SpecialClassHomeFragV2Module module, Provider<SpecialClassActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SpecialClassHomeFragV2Module_ProvidesSpecialClassHomeV2ViewModelFactory(module, activityProvider, factoryProvider);
  }
}
