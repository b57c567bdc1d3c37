package com.quadator.notes.di;

import com.quadator.notes.ui.fragments.NotesWelcomeFragment;

import dagger.android.AndroidInjector;

public interface NotesActivityFragmentsModule_ContributeNotesWelcomeFragment$NotesWelcomeFragmentSubcomponent extends AndroidInjector<NotesWelcomeFragment> {}
