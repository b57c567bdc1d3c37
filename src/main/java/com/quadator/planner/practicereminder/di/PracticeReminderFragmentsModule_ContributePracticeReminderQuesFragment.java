/*
 * Lets dagger.android inject PracticeReminderQuesFragment: each fragment instance gets a
 * subcomponent, created through a factory stored in the injector map under the fragment's class.
 */
package com.quadator.planner.practicereminder.di;

import com.quadator.planner.practicereminder.PracticeReminderQuesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, and
 * that is what gives its Factory a binding.
 */
@dagger.Module(
    subcomponents = PracticeReminderFragmentsModule_ContributePracticeReminderQuesFragment.PracticeReminderQuesFragmentSubcomponent.class
)
public abstract class PracticeReminderFragmentsModule_ContributePracticeReminderQuesFragment {
  private PracticeReminderFragmentsModule_ContributePracticeReminderQuesFragment() {
  }

  /**
   * The map allows one entry per class key, so a second Factory under PracticeReminderQuesFragment
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeReminderQuesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeReminderQuesFragmentSubcomponent.Factory builder);
  /**
   * Injects the members of one PracticeReminderQuesFragment instance through AndroidInjector.
   */

  @Subcomponent
  public interface PracticeReminderQuesFragmentSubcomponent extends AndroidInjector<PracticeReminderQuesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeReminderQuesFragment> {
    }
  }
}
