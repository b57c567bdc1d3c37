/*
 * Lets dagger.android inject PracticeTopicFragment: its subcomponent's factory is stored in the
 * AndroidInjector factory map under PracticeTopicFragment.class, the key looked up when the
 * fragment is injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeTopicFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributePracticeTopicFragment.PracticeTopicFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributePracticeTopicFragment {
  private PracticeFragmentBuilderModule_ContributePracticeTopicFragment() {
  }

  /**
   * Only the exact class matches; a subclass would find no injector.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeTopicFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeTopicFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a PracticeTopicFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = PracticeTopicFragmentBuilderModule.class
  )
  public interface PracticeTopicFragmentSubcomponent extends AndroidInjector<PracticeTopicFragment> {
    /**
     * create binds the fragment into a subcomponent with PracticeTopicFragmentBuilderModule.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeTopicFragment> {
    }
  }
}
