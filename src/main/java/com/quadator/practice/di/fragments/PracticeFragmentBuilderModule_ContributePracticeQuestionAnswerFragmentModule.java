/*
 * Lets dagger.android inject PracticeQuestionAnswerFragment: the binding stores its subcomponent's
 * factory in the AndroidInjector factory map under that fragment's class, the key looked up when
 * it is injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeQuestionAnswerFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributePracticeQuestionAnswerFragmentModule.PracticeQuestionAnswerFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributePracticeQuestionAnswerFragmentModule {
  private PracticeFragmentBuilderModule_ContributePracticeQuestionAnswerFragmentModule() {
  }

  /**
   * Binds has no body; it only presents the subcomponent factory as the map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeQuestionAnswerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeQuestionAnswerFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a PracticeQuestionAnswerFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = PracticeQuestionAnswerFragmentModule.class
  )
  public interface PracticeQuestionAnswerFragmentSubcomponent extends AndroidInjector<PracticeQuestionAnswerFragment> {
    /**
     * create binds the fragment into a subcomponent with PracticeQuestionAnswerFragmentModule, so
     * that module's bindings may depend on it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeQuestionAnswerFragment> {
    }
  }
}
