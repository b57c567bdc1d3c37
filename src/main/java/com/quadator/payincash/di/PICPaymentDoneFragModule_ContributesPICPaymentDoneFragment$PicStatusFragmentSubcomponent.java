package com.quadator.payincash.di;

import com.quadator.payincash.ui.PicStatusFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of PicStatusFragment, registered under the payment-done module's name.
 */
public interface PICPaymentDoneFragModule_ContributesPICPaymentDoneFragment$PicStatusFragmentSubcomponent extends AndroidInjector<PicStatusFragment> {
}
