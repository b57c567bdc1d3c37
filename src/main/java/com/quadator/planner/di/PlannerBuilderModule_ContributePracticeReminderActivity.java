/*
 * Sets up dagger.android injection for PracticeReminderActivity. Injecting the activity looks up
 * the factory bound here by its class, and the factory creates a subcomponent with two modules for
 * that activity.
 */
package com.quadator.planner.di;

import com.quadator.planner.practicereminder.PracticeReminderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributePracticeReminderActivity.PracticeReminderActivitySubcomponent.class
)
public abstract class PlannerBuilderModule_ContributePracticeReminderActivity {
  private PlannerBuilderModule_ContributePracticeReminderActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PracticeReminderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeReminderActivitySubcomponent.Factory builder);

  /**
   * Both modules share one graph here, so a provider in one may depend on a binding from the
   * other, but the same non-multibound type bound in both fails the build.
   */
  @Subcomponent(
      modules = {
        com.quadator.planner.practicereminder.di.PracticeReminderActivityModule.class,
        com.quadator.planner.practicereminder.di.PracticeReminderFragmentsModule.class
      }
  )
  public interface PracticeReminderActivitySubcomponent extends AndroidInjector<PracticeReminderActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeReminderActivity> {
    }
  }
}
