/*
 * Registers, under PracticeReminderTimerFragment's class, the factory that dagger.android uses to
 * build a subcomponent that injects one timer fragment instance.
 */
package com.quadator.planner.practicereminder.di;

import com.quadator.planner.practicereminder.PracticeReminderTimerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeReminderFragmentsModule_ContributePracticeReminderTimerFragment.PracticeReminderTimerFragmentSubcomponent.class
)
public abstract class PracticeReminderFragmentsModule_ContributePracticeReminderTimerFragment {
  /**
   * The private constructor keeps the class from being instantiated; Dagger reads only its
   * annotations and abstract methods.
   */
  private PracticeReminderFragmentsModule_ContributePracticeReminderTimerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PracticeReminderTimerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeReminderTimerFragmentSubcomponent.Factory builder);
  /**
   * Injects the members of one PracticeReminderTimerFragment instance through AndroidInjector.
   */

  @Subcomponent
  public interface PracticeReminderTimerFragmentSubcomponent extends AndroidInjector<PracticeReminderTimerFragment> {
    /**
     * The create method of AndroidInjector.Factory takes the fragment and binds it as an instance
     * inside the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeReminderTimerFragment> {
    }
  }
}
