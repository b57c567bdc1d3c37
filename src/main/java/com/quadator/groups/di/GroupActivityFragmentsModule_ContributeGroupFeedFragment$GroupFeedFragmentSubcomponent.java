package com.quadator.groups.di;

import com.quadator.groups.ui.GroupFeedFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for GroupFeedFragment. It takes inject() from AndroidInjector and declares
 * nothing of its own.
 */
public interface GroupActivityFragmentsModule_ContributeGroupFeedFragment$GroupFeedFragmentSubcomponent
    extends AndroidInjector<GroupFeedFragment> {}
