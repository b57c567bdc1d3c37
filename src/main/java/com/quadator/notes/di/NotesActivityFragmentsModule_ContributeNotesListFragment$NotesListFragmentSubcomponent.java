package com.quadator.notes.di;

import com.quadator.notes.ui.fragments.NotesListFragment;

import dagger.android.AndroidInjector;

public interface NotesActivityFragmentsModule_ContributeNotesListFragment$NotesListFragmentSubcomponent extends AndroidInjector<NotesListFragment> {}
