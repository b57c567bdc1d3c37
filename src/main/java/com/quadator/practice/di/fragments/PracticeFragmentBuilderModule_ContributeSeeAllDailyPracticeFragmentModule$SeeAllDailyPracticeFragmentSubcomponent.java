package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.SeeAllDailyPracticeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a SeeAllDailyPracticeFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributeSeeAllDailyPracticeFragmentModule$SeeAllDailyPracticeFragmentSubcomponent extends AndroidInjector<SeeAllDailyPracticeFragment> {}
