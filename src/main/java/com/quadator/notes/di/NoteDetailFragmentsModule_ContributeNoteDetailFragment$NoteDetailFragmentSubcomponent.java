package com.quadator.notes.di;

import com.quadator.notes.notepdp.ui.NoteDetailFragment;

import dagger.android.AndroidInjector;

public interface NoteDetailFragmentsModule_ContributeNoteDetailFragment$NoteDetailFragmentSubcomponent extends AndroidInjector<NoteDetailFragment> {}
