package com.quadator.payment.di.emi;

import com.quadator.payment.ui.fragment.EmiLandingFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for EmiLandingFragment; it declares nothing beyond AndroidInjector.
 */
public interface EmiLandingFragModule_ContributesEmiLandingFragment$EmiLandingFragmentSubcomponent extends AndroidInjector<EmiLandingFragment> {}
