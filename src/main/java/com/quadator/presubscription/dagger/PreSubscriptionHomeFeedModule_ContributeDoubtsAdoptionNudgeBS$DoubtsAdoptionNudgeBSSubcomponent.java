package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.DoubtsAdoptionNudgeBS;

import dagger.android.AndroidInjector;

/**
 * Injector that fills the members of a DoubtsAdoptionNudgeBS instance.
 */
public interface PreSubscriptionHomeFeedModule_ContributeDoubtsAdoptionNudgeBS$DoubtsAdoptionNudgeBSSubcomponent extends AndroidInjector<DoubtsAdoptionNudgeBS> {
}
