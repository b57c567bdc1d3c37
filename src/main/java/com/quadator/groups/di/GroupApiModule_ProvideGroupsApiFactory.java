/*
 * Supplies a GroupsApi by passing a GroupRepository and GroupEvents, each fetched from its
 * provider, to GroupApiModule.provideGroupsApi. get() resolves both providers on each call and
 * delegates to the static provideGroupsApi, which also serves callers that already hold the
 * values; create just calls the constructor.
 */
package com.quadator.groups.di;

import com.quadator.groups.api.GroupsApi;
import com.quadator.groups.data.GroupRepository;
import com.quadator.groups.event.GroupEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupApiModule_ProvideGroupsApiFactory implements Factory<GroupsApi> {
  private final GroupApiModule module;

  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<GroupEvents> eventsProvider;

  public GroupApiModule_ProvideGroupsApiFactory(GroupApiModule module,
      Provider<GroupRepository> repositoryProvider, Provider<GroupEvents> eventsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public GroupsApi get() {
    // The repository is fetched before the events, and no result is stored, so repeated calls ask
    // the module each time.
    return provideGroupsApi(module, repositoryProvider.get(), eventsProvider.get());
  }

  public static GroupsApi provideGroupsApi(GroupApiModule module, GroupRepository repository,
      GroupEvents events) {
    // Throws NullPointerException if the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideGroupsApi(repository, events));
  }

  public static GroupApiModule_ProvideGroupsApiFactory create(GroupApiModule module, Provider<GroupRepository> repositoryProvider, Provider<GroupEvents> eventsProvider) {
    return new GroupApiModule_ProvideGroupsApiFactory(module, repositoryProvider, eventsProvider);
  }
}
