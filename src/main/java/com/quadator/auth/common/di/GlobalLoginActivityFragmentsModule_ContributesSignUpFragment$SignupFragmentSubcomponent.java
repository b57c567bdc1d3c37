package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.SignupFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for SignupFragment; it declares nothing of its own.
 */
public interface GlobalLoginActivityFragmentsModule_ContributesSignUpFragment$SignupFragmentSubcomponent extends AndroidInjector<SignupFragment> {
}
