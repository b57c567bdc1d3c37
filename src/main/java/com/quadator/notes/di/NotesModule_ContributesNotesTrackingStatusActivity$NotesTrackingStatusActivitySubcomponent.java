package com.quadator.notes.di;

import com.quadator.notes.notepdp.ui.NotesTrackingStatusActivity;

import dagger.android.AndroidInjector;

public interface NotesModule_ContributesNotesTrackingStatusActivity$NotesTrackingStatusActivitySubcomponent extends AndroidInjector<NotesTrackingStatusActivity> {}
