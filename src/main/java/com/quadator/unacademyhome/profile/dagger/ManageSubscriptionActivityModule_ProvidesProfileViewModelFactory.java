/*
 * Supplies the ProfileViewModel for the subscription screen through the module's
 * providesProfileViewModel. The module is stored along with providers for the
 * ManageSubscriptionActivity and the AppViewModelFactory. Each get() resolves the activity and the
 * AppViewModelFactory, and the static helper passes them to the module and checks the result for
 * null. create builds the factory from providers, and the static helper serves callers that
 * already have resolved instances.
 */
package com.quadator.unacademyhome.profile.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageSubscriptionActivityModule_ProvidesProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final ManageSubscriptionActivityModule module;

  private final Provider<ManageSubscriptionActivity> manageSubscriptionActivityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public ManageSubscriptionActivityModule_ProvidesProfileViewModelFactory(
      ManageSubscriptionActivityModule module,
      Provider<ManageSubscriptionActivity> manageSubscriptionActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.manageSubscriptionActivityProvider = manageSubscriptionActivityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The activity and the AppViewModelFactory come from their providers each time, so the module
    // always receives the current objects those providers return.
    return providesProfileViewModel(module, manageSubscriptionActivityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static ManageSubscriptionActivityModule_ProvidesProfileViewModelFactory create(
      ManageSubscriptionActivityModule module,
      Provider<ManageSubscriptionActivity> manageSubscriptionActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new ManageSubscriptionActivityModule_ProvidesProfileViewModelFactory(module, manageSubscriptionActivityProvider, appViewModelFactoryProvider);
  }

  public static ProfileViewModel providesProfileViewModel(ManageSubscriptionActivityModule instance,
      ManageSubscriptionActivity manageSubscriptionActivity, AppViewModelFactory appViewModelFactory) {
    // checkNotNull turns a null from the module into an immediate NullPointerException that
    // carries this message, instead of letting a null view model reach
    // ManageSubscriptionActivity_MembersInjector.injectViewModel.
    return Preconditions.checkNotNull(instance.providesProfileViewModel(manageSubscriptionActivity, appViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
