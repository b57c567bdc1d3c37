/*
 * Builds AddCoursePlannerViewModel instances for dependency injection in two stages. The
 * constructor receives the common and planner repositories, and then the planner event is written
 * into the new object's field through AddCoursePlannerViewModel_MembersInjector. The three
 * providers are fixed when the factory is built and are asked again on every get() call.
 */
package com.quadator.planner.addcoursestoplanner.viewmodel;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.planner.addcoursestoplanner.events.AddCourseToPlannerEvent;
import com.quadator.planner.repository.PlannerRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddCoursePlannerViewModel_Factory implements Factory<AddCoursePlannerViewModel> {
    private final Provider<AddCourseToPlannerEvent> plannerEventProvider;
    private final Provider<CommonRepository> commonRepositoryProvider;
    private final Provider<PlannerRepository> plannerRepositoryProvider;

    public AddCoursePlannerViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider, Provider<PlannerRepository> plannerRepositoryProvider, Provider<AddCourseToPlannerEvent> plannerEventProvider) {
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.plannerRepositoryProvider = plannerRepositoryProvider;
        this.plannerEventProvider = plannerEventProvider;
    }

    /**
     * Runs the constructor first and the field injection second, because the event can only be set
     * on an object that already exists. The repositories are fetched before the event.
     */
    @Override // javax.inject.Provider
    public AddCoursePlannerViewModel get() {
        AddCoursePlannerViewModel newInstance = newInstance(this.commonRepositoryProvider.get(), this.plannerRepositoryProvider.get());
        AddCoursePlannerViewModel_MembersInjector.injectPlannerEvent(newInstance, this.plannerEventProvider.get());
        return newInstance;
    }

    /**
     * Calls only the constructor, so this method does not set plannerEvent. A caller using it
     * directly must inject that field itself.
     */
    public static AddCoursePlannerViewModel newInstance(CommonRepository commonRepository, PlannerRepository plannerRepository) {
        return new AddCoursePlannerViewModel(commonRepository, plannerRepository);
    }

  /**
   * The parameter order matches the constructor (common repository first, event last), which
   * differs from the order the fields are declared in.
   */
  public static AddCoursePlannerViewModel_Factory create(Provider<CommonRepository> commonRepositoryProvider, Provider<PlannerRepository> plannerRepositoryProvider, Provider<AddCourseToPlannerEvent> plannerEventProvider) {
    return new AddCoursePlannerViewModel_Factory(commonRepositoryProvider, plannerRepositoryProvider, plannerEventProvider);
  }
}
