/*
 * Lets dagger.android inject PracticeHomeFragment: its subcomponent's factory sits in the
 * AndroidInjector factory map under PracticeHomeFragment.class, the key used when the fragment is
 * injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeHomeFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributePracticeHomeFragment.PracticeHomeFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributePracticeHomeFragment {
  /**
   * Private and abstract, so no instance can be made; only the annotations matter.
   */
  private PracticeFragmentBuilderModule_ContributePracticeHomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PracticeHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a PracticeHomeFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = PracticeHomeFragmentBuilderModule.class
  )
  public interface PracticeHomeFragmentSubcomponent extends AndroidInjector<PracticeHomeFragment> {
    /**
     * Dagger implements this factory; create binds the fragment into a subcomponent with
     * PracticeHomeFragmentBuilderModule, so that module can depend on the fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeHomeFragment> {
    }
  }
}
