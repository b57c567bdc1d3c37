/*
 * Creates TestBottomSheetViewModel instances from three dependencies. get() pulls one value from
 * each stored provider and passes them to newInstance, which invokes the constructor. create()
 * builds the factory from the same three providers.
 */
package com.quadator.unacademyhome.planner.ui.testBottomSheet;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.planner.ui.PlannerItemClickRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestBottomSheetViewModel_Factory implements Factory<TestBottomSheetViewModel> {
  private final Provider<PlannerItemClickRepository> repositoryProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public TestBottomSheetViewModel_Factory(Provider<PlannerItemClickRepository> repositoryProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public TestBottomSheetViewModel get() {
    // The providers are called in argument order, repository first. Each get() fetches values from
    // all three providers again and returns a new view model, so this factory never caches an
    // instance. An exception from any provider stops the call before the constructor runs.
    return newInstance(repositoryProvider.get(), navigationHelperProvider.get(), commonRepositoryProvider.get());
  }

  public static TestBottomSheetViewModel_Factory create(
      Provider<PlannerItemClickRepository> repositoryProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new TestBottomSheetViewModel_Factory(repositoryProvider, navigationHelperProvider, commonRepositoryProvider);
  }

  public static TestBottomSheetViewModel newInstance(PlannerItemClickRepository repository,
      NavigationInterface navigationHelper, CommonRepository commonRepository) {
    return new TestBottomSheetViewModel(repository, navigationHelper, commonRepository);
  }
}
