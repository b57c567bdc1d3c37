package com.quadator.consumption.unacademyapp.parentawareness.di;

import com.quadator.consumption.unacademyapp.parentawareness.view.GetParentAppLinkActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent of Get parent app link flow
 */
public interface GetAppLinkParentModule_ContributeGetParentAppLinkActivity$GetParentAppLinkActivitySubcomponent extends AndroidInjector<GetParentAppLinkActivity> {
}
