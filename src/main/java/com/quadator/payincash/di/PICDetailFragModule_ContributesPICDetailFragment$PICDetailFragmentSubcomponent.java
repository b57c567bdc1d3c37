package com.quadator.payincash.di;

import com.quadator.payincash.ui.PICDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of PICDetailFragment and adds nothing beyond AndroidInjector.
 */
public interface PICDetailFragModule_ContributesPICDetailFragment$PICDetailFragmentSubcomponent extends AndroidInjector<PICDetailFragment> {
}
