package com.quadator.groups.di;

import com.quadator.groups.ui.GroupScoreboardBS;

import dagger.android.AndroidInjector;

/**
 * Member injector for GroupScoreboardBS. It takes inject() from AndroidInjector and declares
 * nothing of its own.
 */
public interface GroupActivityFragmentsModule_ContributeGroupScoreboardBS$GroupScoreboardBSSubcomponent
    extends AndroidInjector<GroupScoreboardBS> {}
