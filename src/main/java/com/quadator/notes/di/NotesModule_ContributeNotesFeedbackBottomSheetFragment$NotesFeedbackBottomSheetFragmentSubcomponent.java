package com.quadator.notes.di;

import com.quadator.notes.ui.fragments.NotesFeedbackBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface NotesModule_ContributeNotesFeedbackBottomSheetFragment$NotesFeedbackBottomSheetFragmentSubcomponent extends AndroidInjector<NotesFeedbackBottomSheetFragment> {}
