/*
 * Supplies a GroupNavigation straight from GroupApiModule.provideGroupsNavigation, needing nothing
 * beyond the module itself; get() and the static provide method give the same result, and create
 * wraps the constructor.
 */
package com.quadator.groups.di;

import com.quadator.groups.api.GroupNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupApiModule_ProvideGroupsNavigationFactory implements Factory<GroupNavigation> {
  private final GroupApiModule module;

  public GroupApiModule_ProvideGroupsNavigationFactory(GroupApiModule module) {
    this.module = module;
  }

  @Override
  public GroupNavigation get() {
    return provideGroupsNavigation(module);
  }

  public static GroupNavigation provideGroupsNavigation(GroupApiModule module) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideGroupsNavigation());
  }

  public static GroupApiModule_ProvideGroupsNavigationFactory create(GroupApiModule module) {
    return new GroupApiModule_ProvideGroupsNavigationFactory(module);
  }
}
