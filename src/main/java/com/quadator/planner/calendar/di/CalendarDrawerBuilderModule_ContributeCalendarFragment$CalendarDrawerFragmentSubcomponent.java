package com.quadator.planner.calendar.di;

import com.quadator.planner.calendar.CalendarDrawerFragment;

import dagger.android.AndroidInjector;

/**
 * Through AndroidInjector, its inject call fills the injectable fields of one
 * CalendarDrawerFragment.
 */
public interface CalendarDrawerBuilderModule_ContributeCalendarFragment$CalendarDrawerFragmentSubcomponent extends AndroidInjector<CalendarDrawerFragment> {
}
