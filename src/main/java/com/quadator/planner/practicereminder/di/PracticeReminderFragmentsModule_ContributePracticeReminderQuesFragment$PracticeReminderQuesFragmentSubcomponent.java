package com.quadator.planner.practicereminder.di;

import com.quadator.planner.practicereminder.PracticeReminderQuesFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of one PracticeReminderQuesFragment instance through AndroidInjector.
 */
public interface PracticeReminderFragmentsModule_ContributePracticeReminderQuesFragment$PracticeReminderQuesFragmentSubcomponent extends AndroidInjector<PracticeReminderQuesFragment> {


}
