/*
 * Declares a Dagger subcomponent type that injects members into a PostPositiveFeedbackActivity
 * through the AndroidInjector contract.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.PostPositiveFeedbackActivity;

import dagger.android.AndroidInjector;

public interface PostPositiveFeedbackModule_ContributePostPositiveFeedbackActivity$PostPositiveFeedbackActivitySubcomponent extends AndroidInjector<PostPositiveFeedbackActivity> {
}
