/*
 * Supplies an Activity to the graph by resolving the GroupsFragment and passing it to
 * GroupsFragmentModule.provideContext. get fetches the fragment on each call, and the static
 * provideContext enforces that the module never yields null.
 */
package com.quadator.unacademyhome.di.module;

import android.app.Activity;

import com.quadator.unacademyhome.groups.GroupsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsFragmentModule_ProvideContextFactory implements Factory<Activity> {
  private final GroupsFragmentModule module;

  /**
   * The fragment is resolved only when get is called, so this factory can be built before the
   * fragment is available.
   */
  private final Provider<GroupsFragment> groupsFragmentProvider;

  public GroupsFragmentModule_ProvideContextFactory(GroupsFragmentModule module,
      Provider<GroupsFragment> groupsFragmentProvider) {
    this.module = module;
    this.groupsFragmentProvider = groupsFragmentProvider;
  }

  @Override
  public Activity get() {
    // Each call obtains the current fragment from the provider and derives the Activity from it
    // through the module.
    return provideContext(module, groupsFragmentProvider.get());
  }

  public static GroupsFragmentModule_ProvideContextFactory create(GroupsFragmentModule module,
      Provider<GroupsFragment> groupsFragmentProvider) {
    return new GroupsFragmentModule_ProvideContextFactory(module, groupsFragmentProvider);
  }

  public static Activity provideContext(GroupsFragmentModule instance,
      GroupsFragment groupsFragment) {
    // If the module returns null, for example when no Activity is available, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideContext(groupsFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
