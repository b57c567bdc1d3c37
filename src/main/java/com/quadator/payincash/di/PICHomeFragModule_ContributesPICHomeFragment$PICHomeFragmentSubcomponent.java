package com.quadator.payincash.di;

import com.quadator.payincash.ui.PICHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of PICHomeFragment and adds nothing beyond AndroidInjector.
 */
public interface PICHomeFragModule_ContributesPICHomeFragment$PICHomeFragmentSubcomponent extends AndroidInjector<PICHomeFragment> {
}
