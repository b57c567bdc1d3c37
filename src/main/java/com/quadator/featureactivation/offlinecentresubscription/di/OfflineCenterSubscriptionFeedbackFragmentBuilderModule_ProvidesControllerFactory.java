/*
 * Produces a LearnerOfflineSubscriptionFeedbackRatingController by asking the module to build one
 * from a fragment. get() pulls the fragment from its provider on each call and hands both to the
 * static providesController, which rejects a null result. create wraps the constructor for callers
 * that prefer a factory method.
 */
package com.quadator.featureactivation.offlinecentresubscription.di;

import com.quadator.featureactivation.offlinecentresubscription.OfflineCenterSubscriptionFeedbackFragment;
import com.quadator.featureactivation.offlinecentresubscription.epoxy.controller.LearnerOfflineSubscriptionFeedbackRatingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCenterSubscriptionFeedbackFragmentBuilderModule_ProvidesControllerFactory implements Factory<LearnerOfflineSubscriptionFeedbackRatingController> {
  private final OfflineCenterSubscriptionFeedbackFragmentBuilderModule module;

  private final Provider<OfflineCenterSubscriptionFeedbackFragment> fragmentProvider;

  public OfflineCenterSubscriptionFeedbackFragmentBuilderModule_ProvidesControllerFactory(
      OfflineCenterSubscriptionFeedbackFragmentBuilderModule module,
      Provider<OfflineCenterSubscriptionFeedbackFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LearnerOfflineSubscriptionFeedbackRatingController get() {
    // No caching: every get() fetches the fragment again and calls the module again.
    return providesController(module, fragmentProvider.get());
  }

  public static LearnerOfflineSubscriptionFeedbackRatingController providesController(
      OfflineCenterSubscriptionFeedbackFragmentBuilderModule instance,
      OfflineCenterSubscriptionFeedbackFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module's providesController
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesController(fragment));
  }

  public static OfflineCenterSubscriptionFeedbackFragmentBuilderModule_ProvidesControllerFactory create(
      OfflineCenterSubscriptionFeedbackFragmentBuilderModule module,
      Provider<OfflineCenterSubscriptionFeedbackFragment> fragmentProvider) {
    return new OfflineCenterSubscriptionFeedbackFragmentBuilderModule_ProvidesControllerFactory(module, fragmentProvider);
  }
}
