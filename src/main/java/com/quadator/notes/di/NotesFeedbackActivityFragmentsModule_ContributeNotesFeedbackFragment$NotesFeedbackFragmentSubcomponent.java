package com.quadator.notes.di;

import com.quadator.notes.ui.fragments.NotesFeedbackFragment;

import dagger.android.AndroidInjector;

public interface NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackFragment$NotesFeedbackFragmentSubcomponent extends AndroidInjector<NotesFeedbackFragment> {}
