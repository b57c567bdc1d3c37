package com.quadator.planner.practicereminder.di;

import com.quadator.planner.practicereminder.PracticeReminderTimerFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of one PracticeReminderTimerFragment instance through AndroidInjector.
 */
public interface PracticeReminderFragmentsModule_ContributePracticeReminderTimerFragment$PracticeReminderTimerFragmentSubcomponent extends AndroidInjector<PracticeReminderTimerFragment> {


}
