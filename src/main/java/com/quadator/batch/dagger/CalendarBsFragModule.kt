/*
 * Registers a fragment-scoped injector for CalendarBs; it installs no modules, so it relies on
 * inherited bindings.
 */
package com.quadator.batch.dagger

import com.quadator.batch.BottomSheets.CalendarBs
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CalendarBsFragModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesCalendarBsFragment(): CalendarBs
}
