package com.quadator.saved.dagger;

import com.quadator.saved.ui.fragments.SavedQuestionDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Calling inject fills the given SavedQuestionDetailFragment's injectable fields.
 */
public interface SavedFragModule_ContributeSavedQuestionDetailFragment$SavedQuestionDetailFragmentSubcomponent extends AndroidInjector<SavedQuestionDetailFragment> {}
