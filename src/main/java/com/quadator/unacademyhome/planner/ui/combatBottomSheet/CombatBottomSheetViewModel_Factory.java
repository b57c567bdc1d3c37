/*
 * Creates CombatBottomSheetViewModel objects for Dagger from three providers: a
 * PlannerItemClickRepository, a NavigationInterface and a CommonRepository. create and the
 * constructor only store the providers. get() asks each provider for a value and passes them to
 * the constructor through newInstance, so no field injection follows.
 */
package com.quadator.unacademyhome.planner.ui.combatBottomSheet;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.planner.ui.PlannerItemClickRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombatBottomSheetViewModel_Factory implements Factory<CombatBottomSheetViewModel> {
  private final Provider<PlannerItemClickRepository> repositoryProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public CombatBottomSheetViewModel_Factory(
      Provider<PlannerItemClickRepository> repositoryProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CombatBottomSheetViewModel get() {
    // Creates a new view model on each call. The providers are queried in order: repository,
    // navigation, then common repository.
    return newInstance(repositoryProvider.get(), navigationHelperProvider.get(), commonRepositoryProvider.get());
  }

  public static CombatBottomSheetViewModel_Factory create(
      Provider<PlannerItemClickRepository> repositoryProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CombatBottomSheetViewModel_Factory(repositoryProvider, navigationHelperProvider, commonRepositoryProvider);
  }

  /**
   * Calls the constructor directly. This lets code that already holds the three dependencies build
   * the view model without any providers.
   */
  public static CombatBottomSheetViewModel newInstance(PlannerItemClickRepository repository,
      NavigationInterface navigationHelper, CommonRepository commonRepository) {
    return new CombatBottomSheetViewModel(repository, navigationHelper, commonRepository);
  }
}
