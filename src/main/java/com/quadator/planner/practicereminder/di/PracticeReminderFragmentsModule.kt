/*
 * Each annotated method asks dagger.android for an injector subcomponent whose Factory is
 * registered under that fragment's class, so both practice reminder fragments can be
 * member-injected.
 */
package com.quadator.planner.practicereminder.di

import com.quadator.planner.practicereminder.PracticeReminderQuesFragment
import com.quadator.planner.practicereminder.PracticeReminderTimerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PracticeReminderFragmentsModule {
    @ContributesAndroidInjector
    abstract fun contributePracticeReminderQuesFragment(): PracticeReminderQuesFragment

    @ContributesAndroidInjector
    abstract fun contributePracticeReminderTimerFragment(): PracticeReminderTimerFragment
}
