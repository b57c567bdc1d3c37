package com.quadator.payment.di.emi;

import com.quadator.payment.ui.fragment.DcEmiNumberValidationFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for DcEmiNumberValidationFragment; it declares nothing beyond AndroidInjector.
 */
public interface DcEmiNumberValidationFragModule_ContributesDcEmiNumberValidationFragment$DcEmiNumberValidationFragmentSubcomponent extends AndroidInjector<DcEmiNumberValidationFragment> {}
