/*
 * Registers NotesFeedbackFragment's injector under its class key. The subcomponent created for
 * each fragment instance also holds NotesFeedbackFragModule's bindings.
 */
package com.quadator.notes.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.notes.ui.NotesFeedbackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackFragment.NotesFeedbackFragmentSubcomponent.class
)
public abstract class NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackFragment {
  /**
   * Only a holder for annotations; never constructed.
   */
  private NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackFragment() {
  }

  /**
   * Exposes the specific factory as the generic AndroidInjector.Factory type that the map holds,
   * which lets all contributed classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(NotesFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesFeedbackFragmentSubcomponent.Factory builder);

  /**
   * Injector for NotesFeedbackFragment; its Factory builds one from a fragment instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = NotesFeedbackFragModule.class
  )
  public interface NotesFeedbackFragmentSubcomponent extends AndroidInjector<NotesFeedbackFragment> {
    /**
     * The fragment passed to create is bound in the subcomponent and is available to
     * NotesFeedbackFragModule.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesFeedbackFragment> {
    }
  }
}
