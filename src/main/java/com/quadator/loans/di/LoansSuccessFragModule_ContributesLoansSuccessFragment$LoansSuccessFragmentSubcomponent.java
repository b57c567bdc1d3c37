package com.quadator.loans.di;

import com.quadator.loans.ui.fragment.LoansSuccessFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a LoansSuccessFragment instance and declares no members of its own.
 */
public interface LoansSuccessFragModule_ContributesLoansSuccessFragment$LoansSuccessFragmentSubcomponent extends
    AndroidInjector<LoansSuccessFragment> {
}
