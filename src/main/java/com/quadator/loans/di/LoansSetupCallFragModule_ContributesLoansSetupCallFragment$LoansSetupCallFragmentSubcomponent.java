package com.quadator.loans.di;

import com.quadator.loans.ui.fragment.LoansSetupCallFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a LoansSetupCallFragment instance and declares no members of its own.
 */
public interface LoansSetupCallFragModule_ContributesLoansSetupCallFragment$LoansSetupCallFragmentSubcomponent extends
    AndroidInjector<LoansSetupCallFragment> {
}
