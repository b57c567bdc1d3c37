/*
 * Lets Dagger inject the dependencies of a TopicGroupFragment instance through the inject method
 * it inherits from AndroidInjector.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.unacademyhome.batch.TopicGroupFragment;

import dagger.android.AndroidInjector;

public interface TopicGroupFragModule_ContributedTopicGroupFragment$TopicGroupFragmentSubcomponent extends AndroidInjector<TopicGroupFragment> {
}
