package com.quadator.groups.di;

import com.quadator.groups.ui.GroupInviteBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Member injector for GroupInviteBottomSheet, applied through AndroidInjector.inject.
 */
public interface GroupModule_ContributeGroupInviteBSFragment$GroupInviteBottomSheetSubcomponent extends AndroidInjector<GroupInviteBottomSheet> { }
