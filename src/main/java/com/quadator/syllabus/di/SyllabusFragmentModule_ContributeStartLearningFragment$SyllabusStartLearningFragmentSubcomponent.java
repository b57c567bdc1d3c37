package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusStartLearningFragment;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills SyllabusStartLearningFragment's injected members.
 */
public interface SyllabusFragmentModule_ContributeStartLearningFragment$SyllabusStartLearningFragmentSubcomponent extends AndroidInjector<SyllabusStartLearningFragment> {
}
