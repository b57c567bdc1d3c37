package com.quadator.groups.di;

import com.quadator.groups.ui.GroupLeaveFeedbackFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for GroupLeaveFeedbackFragment. It takes inject() from AndroidInjector and
 * declares nothing of its own.
 */
public interface GroupActivityFragmentsModule_ContributeGroupLeaveFeedbackFragment$GroupLeaveFeedbackFragmentSubcomponent
    extends AndroidInjector<GroupLeaveFeedbackFragment> {}
