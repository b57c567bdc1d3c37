/*
 * Builds GLOViewModel instances from seven providers, one per constructor argument. The factory is
 * made through create or its constructor, which only store the providers. get then resolves all
 * seven providers in a fixed order and passes the results to newInstance, which calls the
 * GLOViewModel constructor. newInstance can also be called directly with ready objects, bypassing
 * the providers entirely.
 */
package com.quadator.consumption.setup.glo;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelperInterface;
import com.quadator.consumption.setup.glo.events.GLOEvents;
import com.quadator.consumption.setup.glo.events.OnboardingEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GLOViewModel_Factory implements Factory<GLOViewModel> {
  /**
   * Providers are stored, not resolved, so building the factory creates no dependency; resolution
   * happens only inside get.
   */
  private final Provider<GLORepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<GLOEvents> gloEventsProvider;

  private final Provider<OnboardingEvents> onboardingEventsProvider;

  private final Provider<GoalItemDaoHelperInterface> goalItemDaoHelperProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  public GLOViewModel_Factory(Provider<GLORepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NavigationInterface> navigationHelperProvider, Provider<GLOEvents> gloEventsProvider,
      Provider<OnboardingEvents> onboardingEventsProvider,
      Provider<GoalItemDaoHelperInterface> goalItemDaoHelperProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.gloEventsProvider = gloEventsProvider;
    this.onboardingEventsProvider = onboardingEventsProvider;
    this.goalItemDaoHelperProvider = goalItemDaoHelperProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
  }

  @Override
  public GLOViewModel get() {
    // Each call asks every provider again, so whether two GLOViewModel instances share a
    // repository or helper depends on how each provider is scoped, not on this factory.
    return newInstance(repositoryProvider.get(), commonRepositoryProvider.get(), navigationHelperProvider.get(), gloEventsProvider.get(), onboardingEventsProvider.get(), goalItemDaoHelperProvider.get(), miscHelperInterfaceProvider.get());
  }

  /**
   * Static equivalent of the constructor; the argument order matches the fields and must stay
   * aligned with it.
   */
  public static GLOViewModel_Factory create(Provider<GLORepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NavigationInterface> navigationHelperProvider, Provider<GLOEvents> gloEventsProvider,
      Provider<OnboardingEvents> onboardingEventsProvider,
      Provider<GoalItemDaoHelperInterface> goalItemDaoHelperProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider) {
    return new GLOViewModel_Factory(repositoryProvider, commonRepositoryProvider, navigationHelperProvider, gloEventsProvider, onboardingEventsProvider, goalItemDaoHelperProvider, miscHelperInterfaceProvider);
  }

  /**
   * Parameter order mirrors the GLOViewModel constructor; adding or reordering a dependency there
   * needs the same change here, in get, and in both provider lists.
   */
  public static GLOViewModel newInstance(GLORepository repository,
      CommonRepository commonRepository, NavigationInterface navigationHelper, GLOEvents gloEvents,
      OnboardingEvents onboardingEvents, GoalItemDaoHelperInterface goalItemDaoHelper,
      MiscHelperInterface miscHelper) {
    return new GLOViewModel(repository, commonRepository, navigationHelper, gloEvents, onboardingEvents, goalItemDaoHelper, miscHelper);
  }
}
