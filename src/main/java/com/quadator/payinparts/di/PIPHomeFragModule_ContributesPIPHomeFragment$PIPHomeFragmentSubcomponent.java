package com.quadator.payinparts.di;

import com.quadator.payinparts.ui.fragment.PIPHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects a PIPHomeFragment; it declares nothing beyond AndroidInjector.
 */
public interface PIPHomeFragModule_ContributesPIPHomeFragment$PIPHomeFragmentSubcomponent extends AndroidInjector<PIPHomeFragment> {
}
