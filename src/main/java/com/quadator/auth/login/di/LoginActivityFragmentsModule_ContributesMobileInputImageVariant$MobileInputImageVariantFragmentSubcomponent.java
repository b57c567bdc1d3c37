package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.MobileInputImageVariantFragment;

import dagger.android.AndroidInjector;

/**
 * Lets dagger.android inject the members of a MobileInputImageVariantFragment.
 */
public interface LoginActivityFragmentsModule_ContributesMobileInputImageVariant$MobileInputImageVariantFragmentSubcomponent extends AndroidInjector<MobileInputImageVariantFragment> {
}
