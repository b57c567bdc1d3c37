package com.quadator.planner.di;

import com.quadator.planner.practicereminder.PracticeReminderActivity;

import dagger.android.AndroidInjector;

public interface PlannerBuilderModule_ContributePracticeReminderActivity$PracticeReminderActivitySubcomponent extends AndroidInjector<PracticeReminderActivity> {
}
