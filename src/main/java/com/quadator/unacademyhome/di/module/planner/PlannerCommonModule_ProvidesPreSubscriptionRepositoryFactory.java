/*
 * Supplies a PreSubscriptionRepository by combining a PreSubscriptionService with a
 * PreSubscriptionSharedPref through PlannerCommonModule.providesPreSubscriptionRepository. The
 * shared-pref type is the one the PreSubscriptionSharePref factory produces, so a component can
 * chain the two bindings. Each get() reads both providers and runs the module call again, with
 * nothing kept between calls.
 */
package com.quadator.unacademyhome.di.module.planner;

import com.quadator.consumption.networkingModule.apiServices.PreSubscriptionService;
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionRepository;
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionSharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerCommonModule_ProvidesPreSubscriptionRepositoryFactory implements Factory<PreSubscriptionRepository> {
  private final PlannerCommonModule module;

  private final Provider<PreSubscriptionService> serviceProvider;

  /**
   * This provider is read after the service on every get(). If it is scoped, repositories built on
   * separate calls see the same preference object.
   */
  private final Provider<PreSubscriptionSharedPref> prefProvider;

  public PlannerCommonModule_ProvidesPreSubscriptionRepositoryFactory(PlannerCommonModule module,
      Provider<PreSubscriptionService> serviceProvider,
      Provider<PreSubscriptionSharedPref> prefProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public PreSubscriptionRepository get() {
    return providesPreSubscriptionRepository(module, serviceProvider.get(), prefProvider.get());
  }

  public static PlannerCommonModule_ProvidesPreSubscriptionRepositoryFactory create(
      PlannerCommonModule module, Provider<PreSubscriptionService> serviceProvider,
      Provider<PreSubscriptionSharedPref> prefProvider) {
    return new PlannerCommonModule_ProvidesPreSubscriptionRepositoryFactory(module, serviceProvider, prefProvider);
  }

  public static PreSubscriptionRepository providesPreSubscriptionRepository(
      PlannerCommonModule instance, PreSubscriptionService service,
      PreSubscriptionSharedPref pref) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesPreSubscriptionRepository(service, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
