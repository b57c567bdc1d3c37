package com.quadator.groups.di;

import com.quadator.groups.ui.GroupsJoinFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for GroupsJoinFragment. It takes inject() from AndroidInjector and declares
 * nothing of its own.
 */
public interface GroupActivityFragmentsModule_ContributeGroupJoinFragment$GroupsJoinFragmentSubcomponent
    extends AndroidInjector<GroupsJoinFragment> {}
