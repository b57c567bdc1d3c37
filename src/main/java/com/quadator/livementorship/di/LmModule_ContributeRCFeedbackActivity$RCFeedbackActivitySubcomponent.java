package com.quadator.livementorship.di;

import com.quadator.livementorship.feedback.RCFeedbackActivity;

import dagger.android.AndroidInjector;

/**
 * Members injector for RCFeedbackActivity: inject fills the activity's injected fields and
 * methods.
 */
public interface LmModule_ContributeRCFeedbackActivity$RCFeedbackActivitySubcomponent extends AndroidInjector<RCFeedbackActivity> {
}
