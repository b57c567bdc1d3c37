/*
 * Builds LMPFreeSessionViewModel objects in two steps: the LMPFreeSessionRepository goes through
 * the constructor, and the CommonRepository is then written into a field by
 * LMPFreeSessionViewModel_MembersInjector. Each get() call asks both providers for values and
 * returns a new view model.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.unacademyhome.lmp.freesessionbooking.repo.LMPFreeSessionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LMPFreeSessionViewModel_Factory implements Factory<LMPFreeSessionViewModel> {
  private final Provider<LMPFreeSessionRepository> lmpFreeSessionRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public LMPFreeSessionViewModel_Factory(
      Provider<LMPFreeSessionRepository> lmpFreeSessionRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.lmpFreeSessionRepositoryProvider = lmpFreeSessionRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public LMPFreeSessionViewModel get() {
    // Field injection comes after construction, so code in the LMPFreeSessionViewModel constructor
    // runs before this path has set commonRepository.
    LMPFreeSessionViewModel instance = newInstance(lmpFreeSessionRepositoryProvider.get());
    LMPFreeSessionViewModel_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    return instance;
  }

  public static LMPFreeSessionViewModel newInstance(
      LMPFreeSessionRepository lmpFreeSessionRepository) {
    return new LMPFreeSessionViewModel(lmpFreeSessionRepository);
  }

  /**
   * Only stores the two providers; nothing is resolved until get() is called.
   */
  public static LMPFreeSessionViewModel_Factory create(Provider<LMPFreeSessionRepository> lmpFreeSessionRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider) {
    return new LMPFreeSessionViewModel_Factory(lmpFreeSessionRepositoryProvider, commonRepositoryProvider);
  }
}
