package com.quadator.groups.di;

import com.quadator.groups.ui.GroupMemberDetailBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Member injector for GroupMemberDetailBottomSheet. It takes inject() from AndroidInjector and
 * declares nothing of its own.
 */
public interface GroupActivityFragmentsModule_ContributeGroupDetailFragment$GroupMemberDetailBottomSheetSubcomponent
    extends AndroidInjector<GroupMemberDetailBottomSheet> {}
