/*
 * Supplies a GroupComplimentController built by GroupComplimentFragModule from a GroupActivity
 * fetched through a provider. get() resolves the activity and forwards to the static
 * provideEpoxyController, which calls the module and rejects null; create wraps the constructor.
 */
package com.quadator.groups.di;

import com.quadator.groups.GroupActivity;
import com.quadator.groups.epoxy.GroupComplimentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupComplimentFragModule_ProvideEpoxyControllerFactory implements Factory<GroupComplimentController> {
  private final GroupComplimentFragModule module;

  /**
   * Yields the GroupActivity passed to the module; it is resolved again on each get().
   */
  private final Provider<GroupActivity> contextProvider;

  public GroupComplimentFragModule_ProvideEpoxyControllerFactory(GroupComplimentFragModule module,
      Provider<GroupActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupComplimentController get() {
    return provideEpoxyController(module, contextProvider.get());
  }

  public static GroupComplimentController provideEpoxyController(GroupComplimentFragModule module,
      GroupActivity activity) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController(activity));
  }

  public static GroupComplimentFragModule_ProvideEpoxyControllerFactory create(GroupComplimentFragModule module, Provider<GroupActivity> contextProvider) {
    return new GroupComplimentFragModule_ProvideEpoxyControllerFactory(module, contextProvider);
  }
}
