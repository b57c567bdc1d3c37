package com.quadator.notes.di;

import com.quadator.notes.ui.fragments.NotesErrorFragment;

import dagger.android.AndroidInjector;

public interface NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment$NotesErrorFragmentSubcomponent extends AndroidInjector<NotesErrorFragment> {}
