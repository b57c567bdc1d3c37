/*
 * Supplies the saved screen's view model for Dagger, which the activity module builds from the
 * saved activity and the app view-model factory.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.saved.ui.SavedActivity;
import com.quadator.saved.viewmodel.SavedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedActivityModule_ProvideSavedViewModelFactory implements Factory<SavedViewModel> {
  private final SavedActivityModule module;

  private final Provider<SavedActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SavedActivityModule_ProvideSavedViewModelFactory(SavedActivityModule module,
      Provider<SavedActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SavedViewModel get() {
    // Activity and factory are resolved from their providers in argument order on each call;
    // nothing is cached here, so repeated get() calls reach the module again every time.
    return provideSavedViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static SavedViewModel provideSavedViewModel(SavedActivityModule instance,
      SavedActivity activity, AppViewModelFactory factory) {
    // A null from the module throws a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedViewModel(activity, factory));
  }

  /**
   * Static factory equivalent to the constructor; it stores the providers without resolving them.
   */
  public static SavedActivityModule_ProvideSavedViewModelFactory create(SavedActivityModule module, Provider<SavedActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SavedActivityModule_ProvideSavedViewModelFactory(module, activityProvider, factoryProvider);
  }
}
