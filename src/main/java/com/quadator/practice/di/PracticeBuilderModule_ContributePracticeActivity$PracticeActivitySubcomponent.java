package com.quadator.practice.di;

import com.quadator.practice.ui.PracticeActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PracticeActivity instance; adds nothing beyond AndroidInjector.
 */
public interface PracticeBuilderModule_ContributePracticeActivity$PracticeActivitySubcomponent extends AndroidInjector<PracticeActivity> {}
