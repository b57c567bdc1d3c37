package com.quadator.notes.dagger;

import com.quadator.notes.ui.NotesFeedbackBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * One injector per fragment instance, created through Factory for
 * NotesFeedbackBottomSheetFragment.
 */
public interface NotesModule_ContributeNotesFeedbackBottomSheetFragment$NotesFeedbackBottomSheetFragmentSubcomponent extends AndroidInjector<NotesFeedbackBottomSheetFragment> {
  interface Factory extends AndroidInjector.Factory<NotesFeedbackBottomSheetFragment> {}
}
