package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.bottomsheet.PyqChooserBsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PyqChooserBsFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributePyqChooserBsFragment$PyqChooserBsFragmentSubcomponent extends AndroidInjector<PyqChooserBsFragment> {}
