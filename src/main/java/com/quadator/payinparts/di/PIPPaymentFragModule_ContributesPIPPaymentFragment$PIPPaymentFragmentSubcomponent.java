package com.quadator.payinparts.di;

import com.quadator.payinparts.ui.fragment.PIPPaymentFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects a PIPPaymentFragment; it declares nothing beyond AndroidInjector.
 */
public interface PIPPaymentFragModule_ContributesPIPPaymentFragment$PIPPaymentFragmentSubcomponent extends AndroidInjector<PIPPaymentFragment> {
}
