package com.quadator.payment.di.emi;

import com.quadator.payment.ui.fragment.CreditCardEmiTenureFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for CreditCardEmiTenureFragment; it adds nothing to AndroidInjector.
 */
public interface CreditCardEmiTenureFragModule_ContributesCreditCardEmiTenureFragment$CreditCardEmiTenureFragmentSubcomponent extends AndroidInjector<CreditCardEmiTenureFragment> {}
