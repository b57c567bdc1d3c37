package com.quadator.notes.di;

import com.quadator.notes.ui.fragments.NotesTopicListFragment;

import dagger.android.AndroidInjector;

public interface NotesActivityFragmentsModule_ContributeNotesTopicListFragment$NotesTopicListFragmentSubcomponent extends AndroidInjector<NotesTopicListFragment> {}
