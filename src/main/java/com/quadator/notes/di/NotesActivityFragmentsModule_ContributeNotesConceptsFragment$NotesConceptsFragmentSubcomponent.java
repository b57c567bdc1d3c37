package com.quadator.notes.di;

import com.quadator.notes.ui.fragments.NotesConceptsFragment;

import dagger.android.AndroidInjector;

public interface NotesActivityFragmentsModule_ContributeNotesConceptsFragment$NotesConceptsFragmentSubcomponent extends AndroidInjector<NotesConceptsFragment> {}
