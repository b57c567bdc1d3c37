package com.quadator.batch.dagger;

import com.quadator.batch.TopicDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into the members of a given TopicDetailsFragment instance.
 */
public interface TopicDetailFragModule_ContributesTopicDetailsFragment$TopicDetailsFragmentSubcomponent extends AndroidInjector<TopicDetailsFragment> {
}
