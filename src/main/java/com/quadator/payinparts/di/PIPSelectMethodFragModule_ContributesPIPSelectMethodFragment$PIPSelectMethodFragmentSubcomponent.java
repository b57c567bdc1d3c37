package com.quadator.payinparts.di;

import com.quadator.payinparts.ui.fragment.PIPSelectMethodFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects a PIPSelectMethodFragment; it declares nothing beyond AndroidInjector.
 */
public interface PIPSelectMethodFragModule_ContributesPIPSelectMethodFragment$PIPSelectMethodFragmentSubcomponent extends AndroidInjector<PIPSelectMethodFragment> {
}
