package com.quadator.consumption.unacademyapp.parentawareness.di;

import com.quadator.consumption.unacademyapp.parentawareness.view.EnterParentMobileNumberFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the declared members into an EnterParentMobileNumberFragment instance; it adds no
 * methods of its own.
 */
public interface ParentAppLinkFragModule_ContributeGetParentAppLinkFragment$EnterParentMobileNumberFragmentSubcomponent extends AndroidInjector<EnterParentMobileNumberFragment> {
}
