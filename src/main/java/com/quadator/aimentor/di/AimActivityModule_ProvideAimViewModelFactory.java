/*
 * Produces the AimViewModel for an AIMentorActivity. get() resolves the activity and the
 * AppViewModelFactory from the stored providers and passes them, with the AimActivityModule, to
 * the static provideAimViewModel, which calls the module's method and checks its result.
 * Construction and create only record references, so no dependency is touched until get() is
 * called.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMentorActivity;
import com.quadator.aimentor.viewmodel.AimViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AimActivityModule_ProvideAimViewModelFactory implements Factory<AimViewModel> {
  @NotNull
  private final AimActivityModule module;

  @NotNull
  private final Provider<AIMentorActivity> activityProvider;

  @NotNull
  private final Provider<AppViewModelFactory> factoryProvider;

  public AimActivityModule_ProvideAimViewModelFactory(@NotNull AimActivityModule module,
      @NotNull Provider<AIMentorActivity> activityProvider,
      @NotNull Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AimViewModel get() {
    // Arguments resolve left to right, activity before factory; the module method runs again on
    // each call and nothing is kept here.
    return provideAimViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  @NotNull
  public static AimViewModel provideAimViewModel(@NotNull AimActivityModule instance,
      @NotNull AIMentorActivity activity, @NotNull AppViewModelFactory factory) {
    // Throws NullPointerException if provideAimViewModel in the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAimViewModel(activity, factory));
  }

  public static AimActivityModule_ProvideAimViewModelFactory create(@NotNull AimActivityModule module, @NotNull Provider<AIMentorActivity> activityProvider, @NotNull Provider<AppViewModelFactory> factoryProvider) {
    return new AimActivityModule_ProvideAimViewModelFactory(module, activityProvider, factoryProvider);
  }
}
