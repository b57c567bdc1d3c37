package com.quadator.payinparts.di;

import com.quadator.payinparts.ui.fragment.PIPPaymentSuccessFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects a PIPPaymentSuccessFragment; it declares nothing beyond
 * AndroidInjector.
 */
public interface PIPPaymentSuccessFragModule_ContributesPIPPaymentSuccessFragment$PIPPaymentSuccessFragmentSubcomponent extends AndroidInjector<PIPPaymentSuccessFragment> {
}
