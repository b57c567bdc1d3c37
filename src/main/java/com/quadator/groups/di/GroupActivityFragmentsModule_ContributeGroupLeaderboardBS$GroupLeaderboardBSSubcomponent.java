package com.quadator.groups.di;

import com.quadator.groups.ui.GroupLeaderboardBS;

import dagger.android.AndroidInjector;

/**
 * Member injector for GroupLeaderboardBS. It takes inject() from AndroidInjector and declares
 * nothing of its own.
 */
public interface GroupActivityFragmentsModule_ContributeGroupLeaderboardBS$GroupLeaderboardBSSubcomponent
    extends AndroidInjector<GroupLeaderboardBS> {}
