/*
 * Supplies CommunityNavigation by calling
 * CommunityNavigationBuilderModule.providesCommunityNavigation on the held module. That call needs
 * no other dependencies, so the module is the factory's only state.
 */
package com.quadator.community.dagger;

import com.quadator.community.api.CommunityNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityNavigationBuilderModule_ProvidesCommunityNavigationFactory implements Factory<CommunityNavigation> {
  private final CommunityNavigationBuilderModule module;

  public CommunityNavigationBuilderModule_ProvidesCommunityNavigationFactory(
      CommunityNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public CommunityNavigation get() {
    // Each get calls the module method again and keeps no result, so any single-instance behaviour
    // has to come from the module or from scoping outside this factory.
    return providesCommunityNavigation(module);
  }

  public static CommunityNavigation providesCommunityNavigation(
      CommunityNavigationBuilderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommunityNavigation());
  }

  public static CommunityNavigationBuilderModule_ProvidesCommunityNavigationFactory create(CommunityNavigationBuilderModule module) {
    return new CommunityNavigationBuilderModule_ProvidesCommunityNavigationFactory(module);
  }
}
