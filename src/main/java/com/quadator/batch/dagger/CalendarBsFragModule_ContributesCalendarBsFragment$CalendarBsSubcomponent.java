package com.quadator.batch.dagger;

import com.quadator.batch.BottomSheets.CalendarBs;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into the members of a given CalendarBs instance.
 */
public interface CalendarBsFragModule_ContributesCalendarBsFragment$CalendarBsSubcomponent extends AndroidInjector<CalendarBs> {
}
