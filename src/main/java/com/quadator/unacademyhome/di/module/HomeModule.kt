package com.quadator.unacademyhome.di.module

import com.quadator.unacademyhome.HomeActivity
import com.quadator.unacademyhome.di.module.feedback.FeedbackModule
import com.quadator.unacademyhome.di.module.planner.PlannerCommonModule
import com.quadator.unacademyhome.feedback.FeedbackActivity
import com.quadator.unacademyhome.planner.ui.LanguageSelectionActivity
import com.quadator.unacademyhome.profile.activity.AcheivementsActivity
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity
import com.quadator.unacademyhome.profile.dagger.AcheivementsActivityModule
import com.quadator.unacademyhome.profile.dagger.ManageSubscriptionActivityModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Here we have provided list of Activity's that is required to be DI.
 *
 *
 * Note:
 * 1) Every Activity injected here should have **ActivityScope** annotation
 * 2) Every module used for binding should have respective **ActivityScope** annotation
 */
@Module(includes = [ViewModelModule::class, PlannerCommonModule::class])
abstract class HomeModule {

    /**
     * Each entry generates an activity subcomponent scoped by ActivityScope. The included
     * ViewModelModule and PlannerCommonModule bindings are inherited by every such subcomponent
     * and its children.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [HomeActivityModule::class])
    abstract fun contributeHomeActivity(): HomeActivity

    /**
     * Only bindings from LanguageSelectionModule and the parent reach this activity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [LanguageSelectionModule::class])
    abstract fun contributeLanguageSelectionActivity(): LanguageSelectionActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ManageSubscriptionActivityModule::class])
    abstract fun bindSubscriptionActivity(): ManageSubscriptionActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [FeedbackModule::class])
    abstract fun contributeFeedbackActivity(): FeedbackActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [AcheivementsActivityModule::class])
    abstract fun bindAcheivementActivity(): AcheivementsActivity
}
