package com.quadator.notes.di;

import com.quadator.notes.ui.NotesBuySubBottomSheet;

import dagger.android.AndroidInjector;

public interface NotesActivityFragmentsModule_ContributeNotesBuySubBottomSheet$NotesBuySubBottomSheetSubcomponent extends AndroidInjector<NotesBuySubBottomSheet> {}
