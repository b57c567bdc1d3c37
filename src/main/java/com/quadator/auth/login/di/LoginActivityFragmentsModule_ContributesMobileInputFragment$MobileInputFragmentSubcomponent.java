package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.MobileInputFragment;

import dagger.android.AndroidInjector;

/**
 * Lets dagger.android inject the members of a MobileInputFragment.
 */
public interface LoginActivityFragmentsModule_ContributesMobileInputFragment$MobileInputFragmentSubcomponent extends AndroidInjector<MobileInputFragment> {
}
