package com.quadator.payment.di.emi;

import com.quadator.payment.ui.fragment.DebitCardEmiTenureFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for DebitCardEmiTenureFragment; it adds nothing to AndroidInjector.
 */
public interface DebitCardEmiTenureFragModule_ContributesDebitCardEmiTenureFragment$DebitCardEmiTenureFragmentSubcomponent extends AndroidInjector<DebitCardEmiTenureFragment> {}
