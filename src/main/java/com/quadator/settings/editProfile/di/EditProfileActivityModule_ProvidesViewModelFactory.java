/*
 * Supplies the edit-profile screen's view model. get resolves the activity and the shared
 * view-model factory from their providers, then the module's providesViewModel combines them, and
 * a null result is rejected before return. create is a static shortcut to the constructor for
 * wiring the graph.
 */
package com.quadator.settings.editProfile.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.settings.editProfile.EditProfileActivity;
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileActivityModule_ProvidesViewModelFactory implements Factory<EditProfileViewModel> {
  private final EditProfileActivityModule module;

  private final Provider<EditProfileActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EditProfileActivityModule_ProvidesViewModelFactory(
      EditProfileActivityModule module, Provider<EditProfileActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Both providers are queried on every call, activity before factory, so this class caches
    // nothing between calls.
    return providesViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static EditProfileViewModel providesViewModel(EditProfileActivityModule instance,
      EditProfileActivity activity, AppViewModelFactory factory) {
    // A null from the module raises NullPointerException here instead of reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(activity, factory));
  }

  public static EditProfileActivityModule_ProvidesViewModelFactory create(EditProfileActivityModule module, Provider<EditProfileActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new EditProfileActivityModule_ProvidesViewModelFactory(module, activityProvider, factoryProvider);
  }
}
