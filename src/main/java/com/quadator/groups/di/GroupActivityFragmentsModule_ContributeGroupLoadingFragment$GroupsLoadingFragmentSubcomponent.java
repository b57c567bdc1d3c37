package com.quadator.groups.di;

import com.quadator.groups.ui.GroupsLoadingFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for GroupsLoadingFragment. It takes inject() from AndroidInjector and declares
 * nothing of its own.
 */
public interface GroupActivityFragmentsModule_ContributeGroupLoadingFragment$GroupsLoadingFragmentSubcomponent
    extends AndroidInjector<GroupsLoadingFragment> {}
