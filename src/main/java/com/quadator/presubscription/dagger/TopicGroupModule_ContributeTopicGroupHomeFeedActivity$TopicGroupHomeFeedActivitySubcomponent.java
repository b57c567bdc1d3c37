package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.TopicGroupHomeFeedActivity;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a TopicGroupHomeFeedActivity instance through AndroidInjector.
 */
public interface TopicGroupModule_ContributeTopicGroupHomeFeedActivity$TopicGroupHomeFeedActivitySubcomponent extends AndroidInjector<TopicGroupHomeFeedActivity> {

}
