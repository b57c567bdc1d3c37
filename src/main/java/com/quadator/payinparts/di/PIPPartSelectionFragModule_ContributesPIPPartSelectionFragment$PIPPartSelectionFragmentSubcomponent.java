package com.quadator.payinparts.di;

import com.quadator.payinparts.ui.fragment.PIPPartSelectionFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects a PIPPartSelectionFragment; it declares nothing beyond
 * AndroidInjector.
 */
public interface PIPPartSelectionFragModule_ContributesPIPPartSelectionFragment$PIPPartSelectionFragmentSubcomponent extends AndroidInjector<PIPPartSelectionFragment> {
}
