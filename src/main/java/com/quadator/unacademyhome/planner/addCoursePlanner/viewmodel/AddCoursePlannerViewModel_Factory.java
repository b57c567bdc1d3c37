/*
 * Creates AddCoursePlannerViewModel in two steps. First the constructor receives the common and
 * planner repositories. Then the event tracker is set as a field through
 * AddCoursePlannerViewModel_MembersInjector. The three providers stay in fields, so every get call
 * draws fresh values from them and returns a separate view model.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.unacademyhome.planner.addCoursePlanner.events.AddCourseToPlannerEvent;
import com.quadator.unacademyhome.planner.ui.PlannerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCoursePlannerViewModel_Factory implements Factory<AddCoursePlannerViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PlannerRepo> plannerRepoProvider;

  private final Provider<AddCourseToPlannerEvent> plannerEventProvider;

  public AddCoursePlannerViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<PlannerRepo> plannerRepoProvider,
      Provider<AddCourseToPlannerEvent> plannerEventProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.plannerRepoProvider = plannerRepoProvider;
    this.plannerEventProvider = plannerEventProvider;
  }

  @Override
  public AddCoursePlannerViewModel get() {
    // Constructor injection comes first. At this point this factory has not yet filled
    // plannerEvent, so the constructor cannot see the event object supplied here.
    AddCoursePlannerViewModel instance = newInstance(commonRepositoryProvider.get(), plannerRepoProvider.get());
    // Field injection has to follow construction because it writes into the built instance.
    // Without this line, get would return a view model whose plannerEvent this factory never set.
    AddCoursePlannerViewModel_MembersInjector.injectPlannerEvent(instance, plannerEventProvider.get());
    return instance;
  }

  public static AddCoursePlannerViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PlannerRepo> plannerRepoProvider,
      Provider<AddCourseToPlannerEvent> plannerEventProvider) {
    return new AddCoursePlannerViewModel_Factory(commonRepositoryProvider, plannerRepoProvider, plannerEventProvider);
  }

  /**
   * Covers only the constructor arguments. Code that builds the view model through this method
   * must set plannerEvent itself, for example with injectPlannerEvent.
   */
  public static AddCoursePlannerViewModel newInstance(CommonRepository commonRepository,
      PlannerRepo plannerRepo) {
    return new AddCoursePlannerViewModel(commonRepository, plannerRepo);
  }
}
