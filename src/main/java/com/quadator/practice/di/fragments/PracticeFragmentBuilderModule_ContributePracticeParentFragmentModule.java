/*
 * Lets dagger.android inject PracticeParentFragment by keying its subcomponent's factory under
 * PracticeParentFragment.class in the AndroidInjector factory map, which is consulted when the
 * fragment is injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeParentFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributePracticeParentFragmentModule.PracticeParentFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributePracticeParentFragmentModule {
  private PracticeFragmentBuilderModule_ContributePracticeParentFragmentModule() {
  }

  /**
   * Map keys must be unique across all contributing modules, so this class can be keyed only once.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeParentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeParentFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a PracticeParentFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent
  public interface PracticeParentFragmentSubcomponent extends AndroidInjector<PracticeParentFragment> {
    /**
     * The subcomponent has no modules, so it adds only the fragment instance to its parents'
     * bindings.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeParentFragment> {
    }
  }
}
