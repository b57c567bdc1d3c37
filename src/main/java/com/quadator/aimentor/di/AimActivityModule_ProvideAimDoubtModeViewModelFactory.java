/*
 * Produces the DoubtModeViewModel for an AIMentorActivity by passing the activity and an
 * AppViewModelFactory to AimActivityModule.provideAimDoubtModeViewModel. The two providers are
 * stored at construction and resolved only when get() runs: activity first, then factory, because
 * Java evaluates arguments left to right. The static provideAimDoubtModeViewModel does the module
 * call and the null check, so it serves both get() and callers that already hold the arguments.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMentorActivity;
import com.quadator.aimentor.viewmodel.DoubtModeViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AimActivityModule_ProvideAimDoubtModeViewModelFactory implements Factory<DoubtModeViewModel> {
  @NotNull
  private final AimActivityModule module;

  /**
   * Resolved at each get(), so the activity must be available from this provider by then rather
   * than at construction.
   */
  @NotNull
  private final Provider<AIMentorActivity> activityProvider;

  @NotNull
  private final Provider<AppViewModelFactory> factoryProvider;

  public AimActivityModule_ProvideAimDoubtModeViewModelFactory(@NotNull AimActivityModule module,
      @NotNull Provider<AIMentorActivity> activityProvider,
      @NotNull Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DoubtModeViewModel get() {
    return provideAimDoubtModeViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  @NotNull
  public static DoubtModeViewModel provideAimDoubtModeViewModel(@NotNull AimActivityModule instance,
      @NotNull AIMentorActivity activity, @NotNull AppViewModelFactory factory) {
    // A null view model from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAimDoubtModeViewModel(activity, factory));
  }

  public static AimActivityModule_ProvideAimDoubtModeViewModelFactory create(@NotNull AimActivityModule module, @NotNull Provider<AIMentorActivity> activityProvider, @NotNull Provider<AppViewModelFactory> factoryProvider) {
    return new AimActivityModule_ProvideAimDoubtModeViewModelFactory(module, activityProvider, factoryProvider);
  }
}
