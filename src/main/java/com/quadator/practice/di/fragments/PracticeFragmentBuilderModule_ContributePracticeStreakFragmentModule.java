/*
 * Lets dagger.android inject PracticeStreakFragment by keying its subcomponent's factory under
 * PracticeStreakFragment.class in the AndroidInjector factory map, which is consulted when the
 * fragment is injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeStreakFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributePracticeStreakFragmentModule.PracticeStreakFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributePracticeStreakFragmentModule {
  private PracticeFragmentBuilderModule_ContributePracticeStreakFragmentModule() {
  }

  /**
   * Keys must be unique across the map's modules; keying this class twice fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeStreakFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeStreakFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a PracticeStreakFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent
  public interface PracticeStreakFragmentSubcomponent extends AndroidInjector<PracticeStreakFragment> {
    /**
     * With no modules, the subcomponent offers only the fragment and its parents' bindings.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeStreakFragment> {
    }
  }
}
