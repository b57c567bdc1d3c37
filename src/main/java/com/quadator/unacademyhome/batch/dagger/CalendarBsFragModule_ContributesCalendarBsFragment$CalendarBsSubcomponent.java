/*
 * Lets Dagger inject the dependencies of a CalendarBs instance through the inject method it
 * inherits from AndroidInjector.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.unacademyhome.batch.BottomSheets.CalendarBs;

import dagger.android.AndroidInjector;

public interface CalendarBsFragModule_ContributesCalendarBsFragment$CalendarBsSubcomponent extends AndroidInjector<CalendarBs> {
}
