package com.quadator.notes.dagger;

import com.quadator.notes.ui.NotesErrorBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injector for NotesErrorBottomSheet; its Factory builds one from a sheet instance.
 */
public interface NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent
    extends AndroidInjector<NotesErrorBottomSheet> {
  interface Factory extends AndroidInjector.Factory<NotesErrorBottomSheet> {}
}
