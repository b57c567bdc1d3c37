/*
 * Exposes a ReferralRepository as the ReferralRepositoryInterface type by passing it through
 * ReferralRepositoryInterfaceModule. get first resolves the repository from its provider, so
 * building the interface also builds or fetches whatever the repository needs. It then calls the
 * static method, which throws if the module returns null. Whether each get yields a new repository
 * depends on the provider given to create.
 */
package com.quadator.referral.di;

import dagger.internal.Factory;
import com.quadator.referral.api.ReferralRepositoryInterface;
import com.quadator.referral.repository.ReferralRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralRepositoryInterfaceModule_ProvideReferralRepositoryInterfaceFactory implements Factory<ReferralRepositoryInterface> {
  private final ReferralRepositoryInterfaceModule module;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  public ReferralRepositoryInterfaceModule_ProvideReferralRepositoryInterfaceFactory(
      ReferralRepositoryInterfaceModule module,
      Provider<ReferralRepository> referralRepositoryProvider) {
    this.module = module;
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public ReferralRepositoryInterface get() {
    // Each call resolves the provider again, because this factory caches nothing itself.
    return provideReferralRepositoryInterface(module, referralRepositoryProvider.get());
  }

  public static ReferralRepositoryInterface provideReferralRepositoryInterface(
      ReferralRepositoryInterfaceModule instance, ReferralRepository referralRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferralRepositoryInterface(referralRepository));
  }


  public static ReferralRepositoryInterfaceModule_ProvideReferralRepositoryInterfaceFactory create(
      ReferralRepositoryInterfaceModule module,
      Provider<ReferralRepository> referralRepositoryProvider) {

    return new ReferralRepositoryInterfaceModule_ProvideReferralRepositoryInterfaceFactory(module, referralRepositoryProvider);

  }
}
