package com.quadator.profile.managesubscription.di;

import com.quadator.profile.managesubscription.gloquestion.GLOQuestionBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects members into a GLOQuestionBottomSheet. It adds nothing beyond
 * AndroidInjector.
 */
public interface GloQuestionBSModule_ContributeGoalListFragment$GLOQuestionBottomSheetSubcomponent extends AndroidInjector<GLOQuestionBottomSheet> {
}
