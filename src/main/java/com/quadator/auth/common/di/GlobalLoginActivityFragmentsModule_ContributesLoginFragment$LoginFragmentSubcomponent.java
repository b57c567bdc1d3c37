package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.LoginFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for LoginFragment; it declares nothing of its own.
 */
public interface GlobalLoginActivityFragmentsModule_ContributesLoginFragment$LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
}
