package com.quadator.notes.dagger;

import com.quadator.notes.ui.NotesFeedbackFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for NotesFeedbackFragment; its Factory builds one from a fragment instance.
 */
public interface NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackFragment$NotesFeedbackFragmentSubcomponent
    extends AndroidInjector<NotesFeedbackFragment> {
  interface Factory extends AndroidInjector.Factory<NotesFeedbackFragment> {}
}
