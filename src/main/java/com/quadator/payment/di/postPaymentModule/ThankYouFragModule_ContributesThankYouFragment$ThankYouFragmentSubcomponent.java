package com.quadator.payment.di.postPaymentModule;

import com.quadator.payment.ui.fragment.ThankYouFragment;

import dagger.android.AndroidInjector;

/**
 * Lets Dagger Android inject the members of ThankYouFragment through its own subcomponent.
 */
public interface ThankYouFragModule_ContributesThankYouFragment$ThankYouFragmentSubcomponent extends AndroidInjector<ThankYouFragment> {
}
