package com.quadator.notes.di;

import com.quadator.notes.ui.activity.NotesActivity;

import dagger.android.AndroidInjector;

public interface NotesModule_ContributeNotesActivity$NotesActivitySubcomponent extends AndroidInjector<NotesActivity> {}
