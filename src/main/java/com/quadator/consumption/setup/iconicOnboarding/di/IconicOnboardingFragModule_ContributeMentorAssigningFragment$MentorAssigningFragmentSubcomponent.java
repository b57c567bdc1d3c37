package com.quadator.consumption.setup.iconicOnboarding.di;

import com.quadator.consumption.setup.iconicOnboarding.ui.MentorAssigningFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a MentorAssigningFragment through AndroidInjector.inject.
 */
public interface IconicOnboardingFragModule_ContributeMentorAssigningFragment$MentorAssigningFragmentSubcomponent extends AndroidInjector<MentorAssigningFragment> {
}
