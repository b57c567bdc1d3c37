/*
 * Builds a SavedViewModel, the type the fragment injectors assign, from a CommonRepository, a
 * SavedRepository and a TopologyRepository. get reads the three stored providers in that order and
 * hands the values to newInstance, which calls the constructor. Since only providers are kept,
 * each get creates a new SavedViewModel; sharing one between screens depends on the caller.
 */
package com.quadator.saved.viewmodel;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.TopologyRepository;
import com.quadator.saved.repository.SavedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedViewModel_Factory implements Factory<SavedViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SavedRepository> savedRepositoryProvider;

  private final Provider<TopologyRepository> topologyRepositoryProvider;

  public SavedViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<SavedRepository> savedRepositoryProvider,
      Provider<TopologyRepository> topologyRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.savedRepositoryProvider = savedRepositoryProvider;
    this.topologyRepositoryProvider = topologyRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right, so the topology repository is requested last. An
   * exception from any provider stops the call before the constructor runs.
   */
  @Override
  public SavedViewModel get() {
    return newInstance(commonRepositoryProvider.get(), savedRepositoryProvider.get(), topologyRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; the three distinct Provider types make a misordered call
   * a compile error.
   */
  public static SavedViewModel_Factory create(Provider<CommonRepository> commonRepositoryProvider,
      Provider<SavedRepository> savedRepositoryProvider,
      Provider<TopologyRepository> topologyRepositoryProvider) {
    return new SavedViewModel_Factory(commonRepositoryProvider, savedRepositoryProvider, topologyRepositoryProvider);
  }

  /**
   * Constructs the view model from ready objects without touching any provider, with arguments in
   * the constructor's own order.
   */
  public static SavedViewModel newInstance(CommonRepository commonRepository,
      SavedRepository savedRepository, TopologyRepository topologyRepository) {
    return new SavedViewModel(commonRepository, savedRepository, topologyRepository);
  }
}
