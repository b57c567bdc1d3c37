package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.curateddoubts.AadEducatorListFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadEducatorListFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadEducatorListDetailFragment$AadEducatorListFragmentSubcomponent extends AndroidInjector<AadEducatorListFragment> {
}
