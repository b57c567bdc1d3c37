/*
 * Builds LmpFeedViewModel objects for Dagger. The constructor only stores six Providers. Each call
 * to get() pulls one value from every provider and passes them to newInstance, which calls the
 * view model constructor. Nothing is cached here, so every get() returns a new view model; whether
 * the repositories, the helper and Moshi are shared depends on how their providers are bound.
 * create() is a static alternative to the constructor, and newInstance lets callers that already
 * hold the dependencies skip the providers.
 */
package com.quadator.unacademyhome.lmp.viewModel;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.TtuCommonRepo;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.unacademyhome.lmp.repository.LmpFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LmpFeedViewModel_Factory implements Factory<LmpFeedViewModel> {
  private final Provider<LmpFeedRepository> lmpFeedRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<TtuCommonRepo> ttuCommonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  private final Provider<Moshi> moshiProvider;

  public LmpFeedViewModel_Factory(
      Provider<LmpFeedRepository> lmpFeedRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TtuCommonRepo> ttuCommonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MiscHelperInterface> miscHelperProvider, Provider<Moshi> moshiProvider) {
    // The providers are only stored here and not invoked, so no dependency is resolved until get()
    // runs.
    this.lmpFeedRepositoryProvider = lmpFeedRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.ttuCommonRepositoryProvider = ttuCommonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.miscHelperProvider = miscHelperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LmpFeedViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order on every
    // call, and an exception from one means the later ones are never called.
    return newInstance(lmpFeedRepositoryProvider.get(), commonRepositoryProvider.get(), ttuCommonRepositoryProvider.get(), userRepositoryProvider.get(), miscHelperProvider.get(), moshiProvider.get());
  }

  public static LmpFeedViewModel_Factory create(
      Provider<LmpFeedRepository> lmpFeedRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TtuCommonRepo> ttuCommonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MiscHelperInterface> miscHelperProvider, Provider<Moshi> moshiProvider) {
    return new LmpFeedViewModel_Factory(lmpFeedRepositoryProvider, commonRepositoryProvider, ttuCommonRepositoryProvider, userRepositoryProvider, miscHelperProvider, moshiProvider);
  }

  public static LmpFeedViewModel newInstance(LmpFeedRepository lmpFeedRepository,
      CommonRepository commonRepository, TtuCommonRepo ttuCommonRepository,
      UserRepository userRepository, MiscHelperInterface miscHelper, Moshi moshi) {
    // The argument order must match the LmpFeedViewModel constructor, so reordering the
    // constructor means changing this call too.
    return new LmpFeedViewModel(lmpFeedRepository, commonRepository, ttuCommonRepository, userRepository, miscHelper, moshi);
  }
}
