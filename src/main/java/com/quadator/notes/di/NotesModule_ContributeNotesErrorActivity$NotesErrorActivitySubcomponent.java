package com.quadator.notes.di;

import com.quadator.notes.ui.activity.NotesErrorActivity;

import dagger.android.AndroidInjector;

public interface NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent extends AndroidInjector<NotesErrorActivity> {}
