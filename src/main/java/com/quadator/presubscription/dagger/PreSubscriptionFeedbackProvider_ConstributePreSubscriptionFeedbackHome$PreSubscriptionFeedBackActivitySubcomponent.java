/*
 * Declares a Dagger subcomponent type that injects members into a PreSubscriptionFeedBackActivity
 * through the AndroidInjector contract.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.PreSubscriptionFeedBackActivity;

import dagger.android.AndroidInjector;

public interface PreSubscriptionFeedbackProvider_ConstributePreSubscriptionFeedbackHome$PreSubscriptionFeedBackActivitySubcomponent extends AndroidInjector<PreSubscriptionFeedBackActivity> {
}
