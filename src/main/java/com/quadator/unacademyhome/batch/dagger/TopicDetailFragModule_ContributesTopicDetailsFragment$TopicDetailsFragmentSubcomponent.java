/*
 * Lets Dagger inject the dependencies of a TopicDetailsFragment instance through the inject method
 * it inherits from AndroidInjector.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.unacademyhome.batch.TopicDetailsFragment;

import dagger.android.AndroidInjector;

public interface TopicDetailFragModule_ContributesTopicDetailsFragment$TopicDetailsFragmentSubcomponent extends AndroidInjector<TopicDetailsFragment> {
}
