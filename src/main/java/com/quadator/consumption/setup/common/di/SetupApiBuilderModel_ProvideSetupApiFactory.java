/*
 * Supplies a SetupApi on demand by taking one instance from each of five injected providers and
 * passing them to the module's provideSetupApi method. The constructor and create only store the
 * module and the providers, so no dependency is resolved until get is called. Each get call asks
 * every provider again, so whether the result is shared depends on those providers, not on this
 * class. The static provideSetupApi lets a caller that already holds the dependencies skip the
 * providers, and it rejects a null return from the module.
 */
package com.quadator.consumption.setup.common.di;

import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionRepository;
import com.quadator.consumption.setup.glo.events.GLOEvents;
import com.quadator.consumption.setup.glo.repository.GLORepository;
import com.quadator.consumption.setup.iconicOnboarding.IconicOnboardingLocalSource;
import com.quadator.consumption.setup.iconicOnboarding.repository.IconicOnboardingRepository;
import com.quadator.setup.api.SetupApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupApiBuilderModel_ProvideSetupApiFactory implements Factory<SetupApi> {
  /**
   * Module whose provideSetupApi builds the result; it is held for the life of this factory.
   */
  private final SetupApiBuilderModel module;

  private final Provider<GLORepository> repositoryProvider;

  private final Provider<IconicOnboardingRepository> iconicOnboardingRepositoryProvider;

  private final Provider<GLOEvents> gloEventsProvider;

  private final Provider<IconicOnboardingLocalSource> iconicLocalSourceProvider;

  private final Provider<AddressCollectionRepository> addressCollectionRepositoryProvider;

  public SetupApiBuilderModel_ProvideSetupApiFactory(SetupApiBuilderModel module,
      Provider<GLORepository> repositoryProvider,
      Provider<IconicOnboardingRepository> iconicOnboardingRepositoryProvider,
      Provider<GLOEvents> gloEventsProvider,
      Provider<IconicOnboardingLocalSource> iconicLocalSourceProvider,
      Provider<AddressCollectionRepository> addressCollectionRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.iconicOnboardingRepositoryProvider = iconicOnboardingRepositoryProvider;
    this.gloEventsProvider = gloEventsProvider;
    this.iconicLocalSourceProvider = iconicLocalSourceProvider;
    this.addressCollectionRepositoryProvider = addressCollectionRepositoryProvider;
  }

  @Override
  public SetupApi get() {
    // Java evaluates the arguments left to right, so the providers are read in the module method's
    // parameter order. An exception from any provider propagates before the module is called.
    return provideSetupApi(module, repositoryProvider.get(), iconicOnboardingRepositoryProvider.get(), gloEventsProvider.get(), iconicLocalSourceProvider.get(), addressCollectionRepositoryProvider.get());
  }

  public static SetupApi provideSetupApi(SetupApiBuilderModel instance,
      GLORepository repository, IconicOnboardingRepository iconicOnboardingRepository,
      GLOEvents events, IconicOnboardingLocalSource source,
      AddressCollectionRepository addressCollectionRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetupApi(repository, iconicOnboardingRepository, events, source, addressCollectionRepository));
  }

  /**
   * Does the same as the constructor; nothing is resolved here.
   */
  public static SetupApiBuilderModel_ProvideSetupApiFactory create(SetupApiBuilderModel module, Provider<GLORepository> repositoryProvider, Provider<IconicOnboardingRepository> iconicOnboardingRepositoryProvider, Provider<GLOEvents> gloEventsProvider, Provider<IconicOnboardingLocalSource> iconicLocalSourceProvider, Provider<AddressCollectionRepository> addressCollectionRepositoryProvider) {
    return new SetupApiBuilderModel_ProvideSetupApiFactory(module, repositoryProvider, iconicOnboardingRepositoryProvider, gloEventsProvider, iconicLocalSourceProvider, addressCollectionRepositoryProvider);
  }
}
