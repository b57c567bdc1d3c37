/*
 * Supplies FeedbackViewModel instances built from four dependencies: a FeedbackRepo, a
 * planner-item DAO helper, a CommonRepository and an ApplicationSharedPrefProvider. The four
 * providers are stored in fields by the constructor or by create(). get() resolves each one once,
 * in the order the constructor takes them, and forwards the results to newInstance. newInstance
 * skips the providers entirely and can be called with ready objects.
 */
package com.quadator.unacademyhome.feedback;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<FeedbackRepo> feedbackRepoProvider;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperProvider;

  private final Provider<CommonRepository> commonRepoProvider;

  /**
   * Despite its name, this field is a javax Provider wrapping an ApplicationSharedPrefProvider, so
   * get() calls get() on it to obtain the shared-preferences object itself.
   */
  private final Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider;

  public FeedbackViewModel_Factory(Provider<FeedbackRepo> feedbackRepoProvider,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperProvider,
      Provider<CommonRepository> commonRepoProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider) {
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.genericPlannerItemDaoHelperProvider = genericPlannerItemDaoHelperProvider;
    this.commonRepoProvider = commonRepoProvider;
    this.applicationSharedPrefProvider = applicationSharedPrefProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Argument order mirrors the FeedbackViewModel constructor. Each provider is asked once per
    // call, so a new view model receives whatever instances the providers hand out at that moment.
    return newInstance(feedbackRepoProvider.get(), genericPlannerItemDaoHelperProvider.get(), commonRepoProvider.get(), applicationSharedPrefProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<FeedbackRepo> feedbackRepoProvider,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperProvider,
      Provider<CommonRepository> commonRepoProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider) {
    return new FeedbackViewModel_Factory(feedbackRepoProvider, genericPlannerItemDaoHelperProvider, commonRepoProvider, applicationSharedPrefProvider);
  }

  public static FeedbackViewModel newInstance(FeedbackRepo feedbackRepo,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelper,
      CommonRepository commonRepo, ApplicationSharedPrefProvider applicationSharedPrefProvider) {
    return new FeedbackViewModel(feedbackRepo, genericPlannerItemDaoHelper, commonRepo, applicationSharedPrefProvider);
  }
}
