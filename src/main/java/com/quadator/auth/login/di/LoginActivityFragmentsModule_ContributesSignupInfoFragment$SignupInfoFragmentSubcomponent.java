package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.SignupInfoFragment;

import dagger.android.AndroidInjector;

/**
 * Lets dagger.android inject the members of a SignupInfoFragment.
 */
public interface LoginActivityFragmentsModule_ContributesSignupInfoFragment$SignupInfoFragmentSubcomponent extends AndroidInjector<SignupInfoFragment> {
}
