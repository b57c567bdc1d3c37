/*
 * Declares an AndroidInjector for PreSubscriptionFeedBackActivity, with a nested factory type that
 * creates the injector for one given activity instance.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionFeedBackActivity;

import dagger.android.AndroidInjector;

public interface PreSubscriptionFeedbackProvider_ConstributePreSubscriptionFeedbackHome$PreSubscriptionFeedBackActivitySubcomponent extends AndroidInjector<PreSubscriptionFeedBackActivity> {
  interface Factory extends AndroidInjector.Factory<PreSubscriptionFeedBackActivity> {}
}
