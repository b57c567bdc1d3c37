package com.quadator.groups.di;

import com.quadator.groups.ui.GroupLeaveValuePropFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for GroupLeaveValuePropFragment. It takes inject() from AndroidInjector and
 * declares nothing of its own.
 */
public interface GroupActivityFragmentsModule_ContributeGroupLeaveValuePropsFragment$GroupLeaveValuePropFragmentSubcomponent
    extends AndroidInjector<GroupLeaveValuePropFragment> {}
