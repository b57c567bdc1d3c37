/*
 * Lets dagger.android inject DifficultySelectionFragment: the binding stores the subcomponent's
 * factory in the AndroidInjector factory map under DifficultySelectionFragment.class, the key
 * looked up when that fragment is injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.DifficultySelectionFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributeDifficultySelectionFragment.DifficultySelectionFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributeDifficultySelectionFragment {
  private PracticeFragmentBuilderModule_ContributeDifficultySelectionFragment() {
  }

  /**
   * A subclass of the fragment would not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(DifficultySelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DifficultySelectionFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a DifficultySelectionFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = DifficultySelectionFragmentBuilderModule.class
  )
  public interface DifficultySelectionFragmentSubcomponent extends AndroidInjector<DifficultySelectionFragment> {
    /**
     * Dagger implements this factory; create binds the fragment into a new subcomponent built with
     * DifficultySelectionFragmentBuilderModule, whose bindings may then depend on the fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DifficultySelectionFragment> {
    }
  }
}
