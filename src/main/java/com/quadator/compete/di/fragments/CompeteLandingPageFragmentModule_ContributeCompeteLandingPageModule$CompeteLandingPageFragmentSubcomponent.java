package com.quadator.compete.di.fragments;

import com.quadator.compete.ui.fragments.CompeteLandingPageFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector that fills a CompeteLandingPageFragment's injected fields when inject runs.
 */
public interface CompeteLandingPageFragmentModule_ContributeCompeteLandingPageModule$CompeteLandingPageFragmentSubcomponent extends AndroidInjector<CompeteLandingPageFragment> {}
