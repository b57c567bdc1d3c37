/*
 * Lets dagger.android inject PracticeWelcomeFragment by filing its subcomponent's factory under
 * PracticeWelcomeFragment.class in the AndroidInjector factory map, which is consulted when the
 * fragment is injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeWelcomeFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributePracticeWelcomeFragment.PracticeWelcomeFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributePracticeWelcomeFragment {
  private PracticeFragmentBuilderModule_ContributePracticeWelcomeFragment() {
  }

  /**
   * Keying this class a second time in any module feeding the map fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeWelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeWelcomeFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a PracticeWelcomeFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent
  public interface PracticeWelcomeFragmentSubcomponent extends AndroidInjector<PracticeWelcomeFragment> {
    /**
     * With no modules, create builds a subcomponent that holds only the fragment and its parents'
     * bindings.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeWelcomeFragment> {
    }
  }
}
