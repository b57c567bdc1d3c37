/*
 * Maps NotesFeedbackDoneFragment to the factory of a fragment-scoped subcomponent that has no
 * modules of its own. Everything it injects therefore comes from the parent components.
 */
package com.quadator.notes.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.notes.ui.NotesFeedbackDoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in the module is what makes Dagger generate it as a child of the
 * component that includes this module.
 */
@dagger.Module(
    subcomponents = NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackDoneFragment.NotesFeedbackDoneFragmentSubcomponent.class
)
public abstract class NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackDoneFragment {
  private NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackDoneFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NotesFeedbackDoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesFeedbackDoneFragmentSubcomponent.Factory builder);

  /**
   * Injector for NotesFeedbackDoneFragment; its Factory builds one from a fragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface NotesFeedbackDoneFragmentSubcomponent extends AndroidInjector<NotesFeedbackDoneFragment> {
    /**
     * Each create call returns a new subcomponent, so FragmentScope objects are not shared between
     * two fragment instances.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesFeedbackDoneFragment> {
    }
  }
}
