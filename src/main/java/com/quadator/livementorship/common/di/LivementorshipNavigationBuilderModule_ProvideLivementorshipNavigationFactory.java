/*
 * Supplies LivementorshipNavigation to Dagger from the module's no-argument provider method. get()
 * calls that method again on each call and keeps nothing, and the static helper stops a null
 * result from reaching the caller.
 */
package com.quadator.livementorship.common.di;

import com.quadator.livementorship.api.LivementorshipNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivementorshipNavigationBuilderModule_ProvideLivementorshipNavigationFactory implements Factory<LivementorshipNavigation> {
  private final LivementorshipNavigationBuilderModule module;

  public LivementorshipNavigationBuilderModule_ProvideLivementorshipNavigationFactory(
      LivementorshipNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public LivementorshipNavigation get() {
    return provideLivementorshipNavigation(module);
  }

  public static LivementorshipNavigation provideLivementorshipNavigation(
      LivementorshipNavigationBuilderModule module) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideLivementorshipNavigation());
  }

  // Builds the factory without calling the module; the first module call happens on get().
  public static LivementorshipNavigationBuilderModule_ProvideLivementorshipNavigationFactory create(LivementorshipNavigationBuilderModule module) {
    return new LivementorshipNavigationBuilderModule_ProvideLivementorshipNavigationFactory(module);
  }
}
