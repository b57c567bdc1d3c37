package com.quadator.notes.dagger;

import com.quadator.notes.ui.NotesFeedbackDoneFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for NotesFeedbackDoneFragment; its Factory builds one from a fragment instance.
 */
public interface NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackDoneFragment$NotesFeedbackDoneFragmentSubcomponent
    extends AndroidInjector<NotesFeedbackDoneFragment> {
  interface Factory extends AndroidInjector.Factory<NotesFeedbackDoneFragment> {}
}
