/*
 * Supplies a CommunityApi to the Dagger graph by passing a CommunityRepository and a
 * CommunityEvents object to CommunityApiBuilderModule.providesCommunityApi. The providers are only
 * read when get() runs, so building the factory through create or the constructor does no work.
 * get() pulls one repository and one events object and passes them through the static helper,
 * which rejects a null result.
 */
package com.quadator.community.dagger;

import dagger.internal.Factory;
import com.quadator.community.analytics.CommunityEvents;
import com.quadator.community.api.CommunityApi;
import com.quadator.community.repository.CommunityRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityApiBuilderModule_ProvidesCommunityApiFactory implements Factory<CommunityApi> {
  private final CommunityApiBuilderModule module;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<CommunityEvents> communityEventsProvider;

  public CommunityApiBuilderModule_ProvidesCommunityApiFactory(CommunityApiBuilderModule module,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommunityEvents> communityEventsProvider) {
    this.module = module;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.communityEventsProvider = communityEventsProvider;
  }

  @Override
  public CommunityApi get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // events provider. Nothing is cached, so each call reaches the module again.
    return providesCommunityApi(module, communityRepositoryProvider.get(), communityEventsProvider.get());
  }

  public static CommunityApi providesCommunityApi(CommunityApiBuilderModule instance,
      CommunityRepository communityRepository, CommunityEvents communityEvents) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this helper never see a null CommunityApi.
    return Preconditions.checkNotNullFromProvides(instance.providesCommunityApi(communityRepository, communityEvents));
  }


  public static CommunityApiBuilderModule_ProvidesCommunityApiFactory create(CommunityApiBuilderModule module,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommunityEvents> communityEventsProvider) {

    return new CommunityApiBuilderModule_ProvidesCommunityApiFactory(module, communityRepositoryProvider, communityEventsProvider);

  }
}
