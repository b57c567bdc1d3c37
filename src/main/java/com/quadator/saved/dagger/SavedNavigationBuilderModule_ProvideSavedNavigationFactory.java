/*
 * Supplies the saved-section navigation object by asking the navigation builder module for it on
 * every get() call; the factory needs no other inputs.
 */
package com.quadator.saved.dagger;

import com.quadator.saved.api.SavedNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedNavigationBuilderModule_ProvideSavedNavigationFactory implements Factory<SavedNavigation> {
  private final SavedNavigationBuilderModule module;

  public SavedNavigationBuilderModule_ProvideSavedNavigationFactory(
      SavedNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public SavedNavigation get() {
    return provideSavedNavigation(module);
  }

  public static SavedNavigation provideSavedNavigation(SavedNavigationBuilderModule instance) {
    // A null navigation object from the module raises a NullPointerException rather than being
    // injected, so consumers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedNavigation());
  }

  public static SavedNavigationBuilderModule_ProvideSavedNavigationFactory create(SavedNavigationBuilderModule module) {
    return new SavedNavigationBuilderModule_ProvideSavedNavigationFactory(module);
  }
}
