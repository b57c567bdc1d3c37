/*
 * Supplies LMService to Dagger by handing an LMClient from its Provider to the module's
 * provideLMService, so each service is built on a client resolved at that moment. No instance is
 * kept here; each get() repeats both steps.
 */
package com.quadator.livementorship.common.di;

import com.quadator.livementorship.repos.LMClient;
import com.quadator.livementorship.repos.LMService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivementorshipServiceBuilder_ProvideLMServiceFactory implements Factory<LMService> {
  private final LivementorshipServiceBuilder module;

  private final Provider<LMClient> lmClientProvider;

  public LivementorshipServiceBuilder_ProvideLMServiceFactory(LivementorshipServiceBuilder module,
      Provider<LMClient> lmClientProvider) {
    this.module = module;
    this.lmClientProvider = lmClientProvider;
  }

  @Override
  public LMService get() {
    return provideLMService(module, lmClientProvider.get());
  }

  public static LMService provideLMService(LivementorshipServiceBuilder module,
      LMClient lmClient) {
    // A null result is rejected with NullPointerException before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideLMService(lmClient));
  }

  // Only stores the module and the provider; nothing is resolved until get().
  public static LivementorshipServiceBuilder_ProvideLMServiceFactory create(LivementorshipServiceBuilder module, Provider<LMClient> lmClientProvider) {
    return new LivementorshipServiceBuilder_ProvideLMServiceFactory(module, lmClientProvider);
  }
}
