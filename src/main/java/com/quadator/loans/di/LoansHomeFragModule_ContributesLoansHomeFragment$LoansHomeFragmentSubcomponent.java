package com.quadator.loans.di;

import com.quadator.loans.ui.fragment.LoansHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a LoansHomeFragment instance and declares no members of its own.
 */
public interface LoansHomeFragModule_ContributesLoansHomeFragment$LoansHomeFragmentSubcomponent extends
    AndroidInjector<LoansHomeFragment> {
}
