package com.quadator.notes.di;

import com.quadator.notes.ui.fragments.NotesFeedbackDoneFragment;

import dagger.android.AndroidInjector;

public interface NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackDoneFragment$NotesFeedbackDoneFragmentSubcomponent extends AndroidInjector<NotesFeedbackDoneFragment> {}
