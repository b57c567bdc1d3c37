/*
 * Dagger factory that builds the EditProfileViewModel by passing the activity and an
 * AppViewModelFactory to EditProfileActivityModule.providesViewModel. Instances come from
 * create(). get() resolves both providers and then delegates to the static providesViewModel,
 * which rejects a null result.
 */
package com.quadator.unacademyhome.editProfile.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.editProfile.EditProfileActivity;
import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileActivityModule_ProvidesViewModelFactory implements Factory<EditProfileViewModel> {
  private final EditProfileActivityModule module;

  private final Provider<EditProfileActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EditProfileActivityModule_ProvidesViewModelFactory(EditProfileActivityModule module,
      Provider<EditProfileActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Nothing is cached here: each call asks both providers again and calls the module method anew,
   * so any reuse has to come from the providers or the module itself.
   */
  @Override
  public EditProfileViewModel get() {
    return providesViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static EditProfileActivityModule_ProvidesViewModelFactory create(
      EditProfileActivityModule module, Provider<EditProfileActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new EditProfileActivityModule_ProvidesViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static EditProfileViewModel providesViewModel(EditProfileActivityModule instance,
      EditProfileActivity activity, AppViewModelFactory factory) {
    EditProfileViewModel model = instance.providesViewModel(activity, factory);
    // Throws a NullPointerException if the module returns null, because the binding is not
    // declared nullable, so callers of get() never receive null.
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
