/*
 * Supplies EditProfileNavigation by calling the module's no-argument method on every get call,
 * with no further dependencies.
 */
package com.quadator.settings.common.di;

import com.quadator.settings.api.EditProfileNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsNavigationBuilderModel_ProvideEditProfileNavigationFactory implements Factory<EditProfileNavigation> {
  private final SettingsNavigationBuilderModel module;

  public SettingsNavigationBuilderModel_ProvideEditProfileNavigationFactory(
      SettingsNavigationBuilderModel module) {
    this.module = module;
  }

  @Override
  public EditProfileNavigation get() {
    // No instance is cached here, so each get call reaches the module again.
    return provideEditProfileNavigation(module);
  }

  public static EditProfileNavigation provideEditProfileNavigation(
      SettingsNavigationBuilderModel instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditProfileNavigation());
  }

  public static SettingsNavigationBuilderModel_ProvideEditProfileNavigationFactory create(SettingsNavigationBuilderModel module) {
    return new SettingsNavigationBuilderModel_ProvideEditProfileNavigationFactory(module);
  }
}
