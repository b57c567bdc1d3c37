package com.quadator.groups.di;

import com.quadator.groups.ui.GroupChangeFeedbackFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for GroupChangeFeedbackFragment. It takes inject() from AndroidInjector and
 * declares nothing of its own.
 */
public interface GroupActivityFragmentsModule_ContributeGroupChangeFeedbackFragment$GroupChangeFeedbackFragmentSubcomponent
    extends AndroidInjector<GroupChangeFeedbackFragment> {}
