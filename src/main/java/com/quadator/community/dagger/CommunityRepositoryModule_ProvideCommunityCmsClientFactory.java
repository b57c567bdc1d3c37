/*
 * Supplies CommunityCmsService by passing a NonAuthenticatedClientProvider to
 * CommunityRepositoryModule.provideCommunityCmsClient. It differs from the CommunityService
 * factory only in taking the non-authenticated client provider instead of ClientProvider, and the
 * service it produces is one of the repository factory's inputs.
 */
package com.quadator.community.dagger;

import com.quadator.community.network.service.CommunityCmsService;
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityRepositoryModule_ProvideCommunityCmsClientFactory implements Factory<CommunityCmsService> {
  private final CommunityRepositoryModule module;

  private final Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider;

  public CommunityRepositoryModule_ProvideCommunityCmsClientFactory(
      CommunityRepositoryModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    this.module = module;
    this.nonAuthenticatedClientProvider = nonAuthenticatedClientProvider;
  }

  @Override
  public CommunityCmsService get() {
    // The client provider is looked up on each call, and the built service is not kept here.
    return provideCommunityCmsClient(module, nonAuthenticatedClientProvider.get());
  }

  public static CommunityCmsService provideCommunityCmsClient(CommunityRepositoryModule instance,
      NonAuthenticatedClientProvider nonAuthenticatedClientProvider) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityCmsClient(nonAuthenticatedClientProvider));
  }

  public static CommunityRepositoryModule_ProvideCommunityCmsClientFactory create(CommunityRepositoryModule module, Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    return new CommunityRepositoryModule_ProvideCommunityCmsClientFactory(module, nonAuthenticatedClientProvider);
  }
}
