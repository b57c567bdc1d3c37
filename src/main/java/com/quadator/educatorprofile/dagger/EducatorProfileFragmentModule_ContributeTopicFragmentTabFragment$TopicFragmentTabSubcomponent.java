/*
 * Declares an AndroidInjector for the topic fragment tab and adds no members beyond the inherited
 * inject method.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.TopicFragmentTab;

import dagger.android.AndroidInjector;

public interface EducatorProfileFragmentModule_ContributeTopicFragmentTabFragment$TopicFragmentTabSubcomponent extends AndroidInjector<TopicFragmentTab> {
}
