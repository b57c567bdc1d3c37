package com.quadator.compete.di.fragments;

import com.quadator.compete.ui.fragments.CompeteSolutionsFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector that fills a CompeteSolutionsFragment's injected fields when inject runs.
 */
public interface CompeteSolutionsFragmentModule_ContributeCompeteSolutionsFragment$CompeteSolutionsFragmentSubcomponent extends AndroidInjector<CompeteSolutionsFragment> {}
