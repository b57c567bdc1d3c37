package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.bottomsheet.PracticeTopicChooserBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PracticeTopicChooserBottomSheetFragment; adds nothing beyond
 * AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributePracticeTopicChooserBsFragment$PracticeTopicChooserBottomSheetFragmentSubcomponent extends AndroidInjector<PracticeTopicChooserBottomSheetFragment> {}
