/*
 * Supplies a GroupRepository that GroupRepositoryModule builds around a GroupService. The service
 * can come from GroupRepositoryModule_ProvideServiceFactory in this package, giving a chain from
 * ClientProvider to GroupService to GroupRepository.
 */
package com.quadator.groups.di;

import com.quadator.groups.data.GroupRepository;
import com.quadator.groups.repository.GroupService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupRepositoryModule_ProvidesGroupsRepositoryFactory implements Factory<GroupRepository> {
  private final GroupRepositoryModule module;

  private final Provider<GroupService> groupServiceProvider;

  public GroupRepositoryModule_ProvidesGroupsRepositoryFactory(GroupRepositoryModule module,
      Provider<GroupService> groupServiceProvider) {
    this.module = module;
    this.groupServiceProvider = groupServiceProvider;
  }

  @Override
  public GroupRepository get() {
    // The GroupService is resolved on every call. No repository is cached here, so each call asks
    // the module again.
    return providesGroupsRepository(module, groupServiceProvider.get());
  }

  public static GroupRepository providesGroupsRepository(GroupRepositoryModule instance,
      GroupService groupService) {
    // A null repository from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGroupsRepository(groupService));
  }

  public static GroupRepositoryModule_ProvidesGroupsRepositoryFactory create(GroupRepositoryModule module, Provider<GroupService> groupServiceProvider) {
    return new GroupRepositoryModule_ProvidesGroupsRepositoryFactory(module, groupServiceProvider);
  }
}
