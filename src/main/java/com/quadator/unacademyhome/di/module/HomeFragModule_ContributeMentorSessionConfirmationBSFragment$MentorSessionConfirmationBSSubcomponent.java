package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.lmp.recurringConnect.MentorSessionConfirmationBS;

import dagger.android.AndroidInjector;

/**
 * Injector that fills the injected members of MentorSessionConfirmationBS instances.
 */
public interface HomeFragModule_ContributeMentorSessionConfirmationBSFragment$MentorSessionConfirmationBSSubcomponent extends AndroidInjector<MentorSessionConfirmationBS> {
}
