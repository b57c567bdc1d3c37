package com.quadator.batch.dagger;

import com.quadator.batch.TopicGroupFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into the members of a given TopicGroupFragment instance.
 */
public interface TopicGroupFragModule_ContributedTopicGroupFragment$TopicGroupFragmentSubcomponent extends AndroidInjector<TopicGroupFragment> {
}
