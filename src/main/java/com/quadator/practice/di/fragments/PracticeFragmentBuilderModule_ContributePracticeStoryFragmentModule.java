/*
 * Lets dagger.android inject PracticeStoryFragment: its subcomponent's factory goes into the
 * AndroidInjector factory map under PracticeStoryFragment.class, the key used when the fragment is
 * injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeStoryFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributePracticeStoryFragmentModule.PracticeStoryFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributePracticeStoryFragmentModule {
  /**
   * Private and abstract; only the annotations are read.
   */
  private PracticeFragmentBuilderModule_ContributePracticeStoryFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(PracticeStoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeStoryFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a PracticeStoryFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent
  public interface PracticeStoryFragmentSubcomponent extends AndroidInjector<PracticeStoryFragment> {
    /**
     * No modules are listed, so the subcomponent that create builds provides only the fragment
     * plus whatever its parent components bind.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeStoryFragment> {
    }
  }
}
