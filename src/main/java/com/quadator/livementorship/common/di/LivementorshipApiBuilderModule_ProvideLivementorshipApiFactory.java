/*
 * Supplies LivementorshipApi to Dagger by calling the module's provider method with a sales-events
 * object, a repository and an events object, each taken from its own Provider. get() asks all
 * three providers on every call and keeps no instance, so any caching must come from a scope
 * around it. A null result from the module fails fast in the static provide method.
 */
package com.quadator.livementorship.common.di;

import com.quadator.livementorship.api.LivementorshipApi;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.lmpsales.event.LmpSalesEvents;
import com.quadator.livementorship.repos.LMRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivementorshipApiBuilderModule_ProvideLivementorshipApiFactory implements Factory<LivementorshipApi> {
  private final LivementorshipApiBuilderModule module;

  private final Provider<LmpSalesEvents> lmpSalesEventsProvider;

  private final Provider<LMRepository> lmRepositoryProvider;

  private final Provider<LMEvents> lmEventsProvider;

  public LivementorshipApiBuilderModule_ProvideLivementorshipApiFactory(
      LivementorshipApiBuilderModule module, Provider<LmpSalesEvents> lmpSalesEventsProvider,
      Provider<LMRepository> lmRepositoryProvider, Provider<LMEvents> lmEventsProvider) {
    this.module = module;
    this.lmpSalesEventsProvider = lmpSalesEventsProvider;
    this.lmRepositoryProvider = lmRepositoryProvider;
    this.lmEventsProvider = lmEventsProvider;
  }

  @Override
  public LivementorshipApi get() {
    // The providers are read left to right: sales events first, then the repository, then the
    // events.
    return provideLivementorshipApi(module, lmpSalesEventsProvider.get(), lmRepositoryProvider.get(), lmEventsProvider.get());
  }

  public static LivementorshipApi provideLivementorshipApi(LivementorshipApiBuilderModule module,
      LmpSalesEvents lmpSalesEvents, LMRepository lmRepository, LMEvents lmEvents) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, instead of
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(module.provideLivementorshipApi(lmpSalesEvents, lmRepository, lmEvents));
  }

  // This static creator does the same as the constructor; it stores the providers without calling
  // them.
  public static LivementorshipApiBuilderModule_ProvideLivementorshipApiFactory create(LivementorshipApiBuilderModule module, Provider<LmpSalesEvents> lmpSalesEventsProvider, Provider<LMRepository> lmRepositoryProvider, Provider<LMEvents> lmEventsProvider) {
    return new LivementorshipApiBuilderModule_ProvideLivementorshipApiFactory(module, lmpSalesEventsProvider, lmRepositoryProvider, lmEventsProvider);
  }
}
