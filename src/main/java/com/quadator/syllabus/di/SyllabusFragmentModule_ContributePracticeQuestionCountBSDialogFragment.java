/*
 * Lets PracticeQuestionCountBSDialogFragment be injected. The @Binds method puts this
 * subcomponent's factory into the AndroidInjector.Factory map keyed by the fragment's class. The
 * dispatching injector uses that entry to build a subcomponent for each fragment instance.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.PracticeQuestionCountBSDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusFragmentModule_ContributePracticeQuestionCountBSDialogFragment.PracticeQuestionCountBSDialogFragmentSubcomponent.class
)
public abstract class SyllabusFragmentModule_ContributePracticeQuestionCountBSDialogFragment {
  private SyllabusFragmentModule_ContributePracticeQuestionCountBSDialogFragment() {
  }

  /**
   * The key must be the exact runtime class being injected, so a subclass of the dialog fragment
   * would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeQuestionCountBSDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeQuestionCountBSDialogFragmentSubcomponent.Factory builder);
  /**
   * Injector whose inject call fills PracticeQuestionCountBSDialogFragment's injected members.
   */

  @Subcomponent(
      modules = com.quadator.syllabus.di.PracticeQuestionCountBSFragmentModule.class
  )
  public interface PracticeQuestionCountBSDialogFragmentSubcomponent extends AndroidInjector<PracticeQuestionCountBSDialogFragment> {
    /**
     * The subcomponent's bindings come from PracticeQuestionCountBSFragmentModule, which can
     * depend on the fragment instance that create binds.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeQuestionCountBSDialogFragment> {
    }
  }
}
