package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.EmailInputFragment;

import dagger.android.AndroidInjector;

/**
 * Lets dagger.android inject the members of an EmailInputFragment.
 */
public interface LoginActivityFragmentsModule_ContributesEmailInputFragment$EmailInputFragmentSubcomponent extends AndroidInjector<EmailInputFragment> {
}
