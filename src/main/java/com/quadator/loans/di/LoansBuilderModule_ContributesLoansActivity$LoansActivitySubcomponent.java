package com.quadator.loans.di;

import com.quadator.loans.LoansActivity;

import dagger.android.AndroidInjector;

/**
 * Injects a LoansActivity instance and declares no members of its own.
 */
public interface LoansBuilderModule_ContributesLoansActivity$LoansActivitySubcomponent extends
    AndroidInjector<LoansActivity> {
}
