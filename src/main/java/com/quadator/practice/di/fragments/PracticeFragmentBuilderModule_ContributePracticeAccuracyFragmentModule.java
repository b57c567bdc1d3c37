/*
 * Lets dagger.android inject PracticeAccuracyFragment by filing the subcomponent's factory in the
 * AndroidInjector factory map under PracticeAccuracyFragment.class, the key used when that
 * fragment asks to be injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeAccuracyFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributePracticeAccuracyFragmentModule.PracticeAccuracyFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributePracticeAccuracyFragmentModule {
  /**
   * Private and abstract, so Dagger reads only the annotations.
   */
  private PracticeFragmentBuilderModule_ContributePracticeAccuracyFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(PracticeAccuracyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeAccuracyFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a PracticeAccuracyFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent
  public interface PracticeAccuracyFragmentSubcomponent extends AndroidInjector<PracticeAccuracyFragment> {
    /**
     * Dagger implements this factory; with no modules, the subcomponent that create builds sees
     * only the fragment and what its parent components bind.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeAccuracyFragment> {
    }
  }
}
