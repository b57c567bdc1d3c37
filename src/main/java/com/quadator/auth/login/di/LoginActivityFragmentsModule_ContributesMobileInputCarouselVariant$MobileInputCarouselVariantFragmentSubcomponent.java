package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.MobileInputCarouselVariantFragment;

import dagger.android.AndroidInjector;

/**
 * Lets dagger.android inject the members of a MobileInputCarouselVariantFragment.
 */
public interface LoginActivityFragmentsModule_ContributesMobileInputCarouselVariant$MobileInputCarouselVariantFragmentSubcomponent extends AndroidInjector<MobileInputCarouselVariantFragment> {
}
