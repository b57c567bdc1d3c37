package com.quadator.groups.di;

import com.quadator.groups.ui.GroupMembersBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for GroupMembersBottomSheetFragment. It takes inject() from AndroidInjector and
 * declares nothing of its own.
 */
public interface GroupActivityFragmentsModule_ContributeGroupMembersBsFragment$GroupMembersBottomSheetFragmentSubcomponent
    extends AndroidInjector<GroupMembersBottomSheetFragment> {}
