/*
 * Lets dagger.android inject PracticeSolutionFragment by filing its subcomponent's factory under
 * PracticeSolutionFragment.class in the AndroidInjector factory map, which is consulted when the
 * fragment is injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeSolutionFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributePracticeSolutionFragmentModule.PracticeSolutionFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributePracticeSolutionFragmentModule {
  private PracticeFragmentBuilderModule_ContributePracticeSolutionFragmentModule() {
  }

  /**
   * A subclass of the fragment would not match this key and would get no injector.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeSolutionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeSolutionFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a PracticeSolutionFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = PracticeSolutionFragmentModule.class
  )
  public interface PracticeSolutionFragmentSubcomponent extends AndroidInjector<PracticeSolutionFragment> {
    /**
     * create binds the fragment into a subcomponent built with PracticeSolutionFragmentModule.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeSolutionFragment> {
    }
  }
}
