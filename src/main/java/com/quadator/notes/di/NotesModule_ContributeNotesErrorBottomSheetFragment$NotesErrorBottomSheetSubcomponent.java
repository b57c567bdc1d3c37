package com.quadator.notes.di;

import com.quadator.notes.ui.fragments.NotesErrorBottomSheet;

import dagger.android.AndroidInjector;

public interface NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent extends AndroidInjector<NotesErrorBottomSheet> {}
