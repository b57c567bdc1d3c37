/*
 * Produces a GroupRepository by resolving a GroupService and passing it to
 * HomeActivityModule.providesGroupRepository, with a non-null check on what comes back. Unlike the
 * view-model factories in this package, it needs only one dependency and no activity.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.networkingModule.apiServices.GroupService;
import com.quadator.unacademyhome.groups.GroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvidesGroupRepositoryFactory implements Factory<GroupRepository> {
  private final HomeActivityModule module;

  private final Provider<GroupService> groupServiceProvider;

  public HomeActivityModule_ProvidesGroupRepositoryFactory(HomeActivityModule module,
      Provider<GroupService> groupServiceProvider) {
    this.module = module;
    this.groupServiceProvider = groupServiceProvider;
  }

  @Override
  public GroupRepository get() {
    // groupServiceProvider.get() runs on every call; whether the service is shared depends on how
    // that provider is bound.
    return providesGroupRepository(module, groupServiceProvider.get());
  }

  public static HomeActivityModule_ProvidesGroupRepositoryFactory create(HomeActivityModule module,
      Provider<GroupService> groupServiceProvider) {
    return new HomeActivityModule_ProvidesGroupRepositoryFactory(module, groupServiceProvider);
  }

  public static GroupRepository providesGroupRepository(HomeActivityModule instance,
      GroupService groupService) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesGroupRepository(groupService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
