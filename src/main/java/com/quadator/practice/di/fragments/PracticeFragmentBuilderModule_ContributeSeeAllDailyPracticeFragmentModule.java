/*
 * Lets dagger.android inject SeeAllDailyPracticeFragment. The subcomponent declared here installs
 * SeeAllDailyPracticeFragmentModule, and its factory goes into the injector map under the
 * fragment's class. A lookup by that class then yields the factory, and a new subcomponent is
 * built for every fragment instance injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.SeeAllDailyPracticeFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributeSeeAllDailyPracticeFragmentModule.SeeAllDailyPracticeFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributeSeeAllDailyPracticeFragmentModule {
  /**
   * Private and empty, because Dagger only reads the abstract binding below.
   */
  private PracticeFragmentBuilderModule_ContributeSeeAllDailyPracticeFragmentModule() {
  }

  /**
   * Binds the subcomponent's Factory into the map entry keyed by
   * SeeAllDailyPracticeFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(SeeAllDailyPracticeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeeAllDailyPracticeFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a SeeAllDailyPracticeFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = SeeAllDailyPracticeFragmentModule.class
  )
  public interface SeeAllDailyPracticeFragmentSubcomponent extends AndroidInjector<SeeAllDailyPracticeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SeeAllDailyPracticeFragment> {
    }
  }
}
