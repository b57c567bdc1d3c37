package com.quadator.groups.di;

import com.quadator.groups.ui.GroupCommentFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for GroupCommentFragment. It takes inject() from AndroidInjector and declares
 * nothing of its own.
 */
public interface GroupActivityFragmentsModule_ContributeGroupCommentFragment$GroupCommentFragmentSubcomponent
    extends AndroidInjector<GroupCommentFragment> {}
