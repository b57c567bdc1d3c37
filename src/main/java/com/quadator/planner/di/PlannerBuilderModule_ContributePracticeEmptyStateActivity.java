/*
 * Declares how PracticeEmptyStateActivity is injected: a subcomponent built from
 * PracticeEmptyStateActivityModule, whose factory the @Binds method registers in the class-keyed
 * map of AndroidInjector factories.
 */
package com.quadator.planner.di;

import com.quadator.planner.practicereminder.PracticeEmptyStateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributePracticeEmptyStateActivity.PracticeEmptyStateActivitySubcomponent.class
)
public abstract class PlannerBuilderModule_ContributePracticeEmptyStateActivity {
  private PlannerBuilderModule_ContributePracticeEmptyStateActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PracticeEmptyStateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeEmptyStateActivitySubcomponent.Factory builder);

  /**
   * The activity instance passed to the factory is bound inside this subcomponent, so providers in
   * PracticeEmptyStateActivityModule can take the activity as a parameter.
   */
  @Subcomponent(
      modules = com.quadator.planner.practicereminder.di.PracticeEmptyStateActivityModule.class
  )
  public interface PracticeEmptyStateActivitySubcomponent extends AndroidInjector<PracticeEmptyStateActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeEmptyStateActivity> {
    }
  }
}
