/*
 * Supplies LmpViewModel to Dagger by holding five Providers. On each get(), it reads one value
 * from each provider and passes them to newInstance, which constructs a new view model. The
 * factory caches nothing itself; whether the sales repository, common repositories, Moshi and user
 * repository are shared is decided by the providers passed in.
 */
package com.quadator.unacademyhome.lmp.viewModel;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.TtuCommonRepo;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.unacademyhome.lmp.repository.LmpSalesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LmpViewModel_Factory implements Factory<LmpViewModel> {
  private final Provider<LmpSalesRepository> lmpSalesRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TtuCommonRepo> ttuCommonRepositoryProvider;

  public LmpViewModel_Factory(Provider<LmpSalesRepository> lmpSalesRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Moshi> moshiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TtuCommonRepo> ttuCommonRepositoryProvider) {
    this.lmpSalesRepositoryProvider = lmpSalesRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ttuCommonRepositoryProvider = ttuCommonRepositoryProvider;
  }

  @Override
  public LmpViewModel get() {
    // The argument order follows the LmpViewModel constructor parameters, so a change there must
    // be mirrored in get(), create() and newInstance together.
    return newInstance(lmpSalesRepositoryProvider.get(), commonRepositoryProvider.get(), moshiProvider.get(), userRepositoryProvider.get(), ttuCommonRepositoryProvider.get());
  }

  public static LmpViewModel_Factory create(Provider<LmpSalesRepository> lmpSalesRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Moshi> moshiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TtuCommonRepo> ttuCommonRepositoryProvider) {
    // Static alternative to the constructor with the same parameter order; it stores the providers
    // without querying any of them.
    return new LmpViewModel_Factory(lmpSalesRepositoryProvider, commonRepositoryProvider, moshiProvider, userRepositoryProvider, ttuCommonRepositoryProvider);
  }

  public static LmpViewModel newInstance(LmpSalesRepository lmpSalesRepository,
      CommonRepository commonRepository, Moshi moshi, UserRepository userRepository,
      TtuCommonRepo ttuCommonRepository) {
    return new LmpViewModel(lmpSalesRepository, commonRepository, moshi, userRepository, ttuCommonRepository);
  }
}
