package com.quadator.saved.dagger;

import com.quadator.saved.ui.fragments.SavedQuestionsFragment;

import dagger.android.AndroidInjector;

/**
 * Calling inject on this interface fills the given SavedQuestionsFragment's injectable fields.
 */
public interface SavedFragModule_ContributeQuestionFragment$SavedQuestionsFragmentSubcomponent extends AndroidInjector<SavedQuestionsFragment> {}
