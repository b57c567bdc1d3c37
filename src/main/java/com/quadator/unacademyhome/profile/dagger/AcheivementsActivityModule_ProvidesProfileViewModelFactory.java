/*
 * Supplies the ProfileViewModel for the achievements screen by calling the module's
 * providesProfileViewModel. The factory stores the module together with providers for the
 * AchievementsActivity and the AppViewModelFactory. Each get() resolves both of them and passes
 * them to the static helper, which calls the module and throws if the result is null. Through
 * create the factory is built from providers, while the static helper can be used directly when
 * the activity and AppViewModelFactory objects are already available.
 */
package com.quadator.unacademyhome.profile.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.profile.activity.AchievementsActivity;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcheivementsActivityModule_ProvidesProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final AcheivementsActivityModule module;

  private final Provider<AchievementsActivity> achievementsActivityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public AcheivementsActivityModule_ProvidesProfileViewModelFactory(
      AcheivementsActivityModule module,
      Provider<AchievementsActivity> achievementsActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.achievementsActivityProvider = achievementsActivityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Both providers are queried on every call, and the module decides what the activity and
    // AppViewModelFactory are used for.
    return providesProfileViewModel(module, achievementsActivityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static AcheivementsActivityModule_ProvidesProfileViewModelFactory create(
      AcheivementsActivityModule module,
      Provider<AchievementsActivity> achievementsActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new AcheivementsActivityModule_ProvidesProfileViewModelFactory(module, achievementsActivityProvider, appViewModelFactoryProvider);
  }

  public static ProfileViewModel providesProfileViewModel(AcheivementsActivityModule instance,
      AchievementsActivity achievementsActivity, AppViewModelFactory appViewModelFactory) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a view model is either supplied or construction fails right here.
    return Preconditions.checkNotNull(instance.providesProfileViewModel(achievementsActivity, appViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
