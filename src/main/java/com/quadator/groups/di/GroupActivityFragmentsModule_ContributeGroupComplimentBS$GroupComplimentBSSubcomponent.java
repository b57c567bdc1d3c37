package com.quadator.groups.di;

import com.quadator.groups.ui.GroupComplimentBS;

import dagger.android.AndroidInjector;

/**
 * Member injector for GroupComplimentBS. It takes inject() from AndroidInjector and declares
 * nothing of its own.
 */
public interface GroupActivityFragmentsModule_ContributeGroupComplimentBS$GroupComplimentBSSubcomponent
    extends AndroidInjector<GroupComplimentBS> {}
