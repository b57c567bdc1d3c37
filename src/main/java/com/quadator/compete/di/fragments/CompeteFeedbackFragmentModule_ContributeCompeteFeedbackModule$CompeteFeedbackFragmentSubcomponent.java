package com.quadator.compete.di.fragments;

import com.quadator.compete.ui.fragments.CompeteFeedbackFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector that fills a CompeteFeedbackFragment's injected fields when inject runs.
 */
public interface CompeteFeedbackFragmentModule_ContributeCompeteFeedbackModule$CompeteFeedbackFragmentSubcomponent extends AndroidInjector<CompeteFeedbackFragment> {}
