/*
 * Lets dagger.android inject PracticeLanguageFragment by putting its subcomponent's factory into
 * the AndroidInjector factory map, keyed by PracticeLanguageFragment.class, which is looked up
 * when the fragment is injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeLanguageFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributePracticeLanguageFragment.PracticeLanguageFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributePracticeLanguageFragment {
  private PracticeFragmentBuilderModule_ContributePracticeLanguageFragment() {
  }

  /**
   * The key must equal the fragment's runtime class exactly; a subclass finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeLanguageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeLanguageFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a PracticeLanguageFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = PracticeLanguageFragmentModule.class
  )
  public interface PracticeLanguageFragmentSubcomponent extends AndroidInjector<PracticeLanguageFragment> {
    /**
     * create binds the fragment into a subcomponent with PracticeLanguageFragmentModule.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeLanguageFragment> {
    }
  }
}
