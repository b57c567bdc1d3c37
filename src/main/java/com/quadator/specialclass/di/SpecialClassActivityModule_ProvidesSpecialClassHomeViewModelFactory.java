/*
 * Supplies the SpecialClassHomeViewModel from the module's provider method. That method receives
 * the SpecialClassActivity and an AppViewModelFactory. Both are drawn from providers on each get
 * and passed through the static method. The static method refuses a null result.
 */
package com.quadator.specialclass.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.specialclass.ui.activity.SpecialClassActivity;
import com.quadator.specialclass.viewmodel.SpecialClassHomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassActivityModule_ProvidesSpecialClassHomeViewModelFactory implements Factory<SpecialClassHomeViewModel> {
  private final SpecialClassActivityModule module;

  /**
   * Yields the activity instance handed to the module method; it is read once per get call.
   */
  private final Provider<SpecialClassActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SpecialClassActivityModule_ProvidesSpecialClassHomeViewModelFactory(
      SpecialClassActivityModule module, Provider<SpecialClassActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Runs the whole chain on every call; no view model is stored in this class.
   */
  @Override
  public SpecialClassHomeViewModel get() {
    return providesSpecialClassHomeViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static SpecialClassHomeViewModel providesSpecialClassHomeViewModel(
      SpecialClassActivityModule instance, SpecialClassActivity activity, AppViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException here, so consumers always
    // receive an object.
    return Preconditions.checkNotNullFromProvides(instance.providesSpecialClassHomeViewModel(activity, factory));
  }

  /**
   * Same as the constructor; it keeps the providers unused until get.
   */
  public static SpecialClassActivityModule_ProvidesSpecialClassHomeViewModelFactory create(SpecialClassActivityModule module, Provider<SpecialClassActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SpecialClassActivityModule_ProvidesSpecialClassHomeViewModelFactory(module, activityProvider, factoryProvider);
  }
}
