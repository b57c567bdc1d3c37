/*
 * Builds CheckoutViewModel objects for dependency injection through Dagger's Factory interface.
 * Each instance keeps five javax.inject providers, one per repository the view model's constructor
 * takes. Each get() call asks every provider for a value and passes the five results to
 * newInstance, which calls the constructor. create only wraps the providers in a factory and calls
 * none of them, so no repository is obtained until get() runs.
 */
package com.quadator.unacademyhome.checkout.viewModel;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.ExperimentRepository;
import com.quadator.consumption.baseRepos.PaymentsCommonRepository;
import com.quadator.consumption.baseRepos.PaymentsServiceRepo;
import com.quadator.consumption.baseRepos.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * Providers are stored rather than repositories, so building the factory resolves nothing and
   * each lookup waits until get().
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PaymentsCommonRepository> paymentsCommonRepositoryProvider;

  private final Provider<PaymentsServiceRepo> paymentServiceRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  public CheckoutViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<PaymentsCommonRepository> paymentsCommonRepositoryProvider,
      Provider<PaymentsServiceRepo> paymentServiceRepoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.paymentsCommonRepositoryProvider = paymentsCommonRepositoryProvider;
    this.paymentServiceRepoProvider = paymentServiceRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Every call makes a new CheckoutViewModel; whether the five repositories are shared between
    // calls depends on what each provider returns. An exception from any provider propagates and
    // no view model is built.
    return newInstance(commonRepositoryProvider.get(), paymentsCommonRepositoryProvider.get(), paymentServiceRepoProvider.get(), userRepositoryProvider.get(), experimentRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so creating the factory touches no
   * repository.
   */
  public static CheckoutViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PaymentsCommonRepository> paymentsCommonRepositoryProvider,
      Provider<PaymentsServiceRepo> paymentServiceRepoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new CheckoutViewModel_Factory(commonRepositoryProvider, paymentsCommonRepositoryProvider, paymentServiceRepoProvider, userRepositoryProvider, experimentRepositoryProvider);
  }

  /**
   * Lets callers that already hold the five repositories build the view model directly, bypassing
   * the providers.
   */
  public static CheckoutViewModel newInstance(CommonRepository commonRepository,
      PaymentsCommonRepository paymentsCommonRepository, PaymentsServiceRepo paymentServiceRepo,
      UserRepository userRepository, ExperimentRepository experimentRepository) {
    return new CheckoutViewModel(commonRepository, paymentsCommonRepository, paymentServiceRepo, userRepository, experimentRepository);
  }
}
