package com.quadator.notes.di;

import com.quadator.notes.notepdp.ui.NoteDetailBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface NoteDetailFragmentsModule_ContributeNoteDetailBottomSheetFragment$NoteDetailBottomSheetFragmentSubcomponent extends AndroidInjector<NoteDetailBottomSheetFragment> {}
