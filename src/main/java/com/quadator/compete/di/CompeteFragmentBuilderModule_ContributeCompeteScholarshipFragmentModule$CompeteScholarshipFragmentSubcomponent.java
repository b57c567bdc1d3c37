package com.quadator.compete.di;

import com.quadator.compete.ui.fragments.CompeteScholarshipFragment;

import dagger.android.AndroidInjector;

public interface CompeteFragmentBuilderModule_ContributeCompeteScholarshipFragmentModule$CompeteScholarshipFragmentSubcomponent extends AndroidInjector<CompeteScholarshipFragment> {}
