/*
 * Declares one injector subcomponent each for the global-test-prep screens: two activities, the
 * home fragment, the subscription bottom sheet and the blocker activity. Each function's return
 * type becomes the key under which that screen's injector factory is filed, and the module named
 * with it adds the bindings that screen's injection needs. The functions are declarations only and
 * are never called.
 */
package com.quadator.globaltestprep.common.di

import com.quadator.globaltestprep.ui.GoalNotAvailableActivity
import com.quadator.globaltestprep.ui.GtpHomeFragment
import com.quadator.globaltestprep.ui.GtpLandingActivity
import com.quadator.globaltestprep.ui.GtpSubscriptionBottomSheet
import com.quadator.globaltestprep.ui.SubscribedGtpBlockerActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GtpBuilderModule {

    /**
     * None of these entries carries a scope, so each screen's subcomponent cannot own scoped
     * bindings; anything scoped must come from the enclosing component.
     */
    @ContributesAndroidInjector(modules = [GoalNotAvailableActivityModule::class])
    abstract fun contributeGoalNotAvailableActivity(): GoalNotAvailableActivity

    @ContributesAndroidInjector(modules = [GtpHomeFragmentModule::class])
    abstract fun contributeGtpHomeFragment(): GtpHomeFragment

    /**
     * A class may appear only once in the injector map; a second entry for the same screen type
     * fails the build.
     */
    @ContributesAndroidInjector(modules = [GtpLandingActivityModule::class])
    abstract fun contributeGtpLandingActivity(): GtpLandingActivity

    @ContributesAndroidInjector(modules = [GtpSubscriptionBottomSheetModule::class])
    abstract fun contributeGtpSubscriptionBottomSheet(): GtpSubscriptionBottomSheet

    @ContributesAndroidInjector(modules = [SubscribedGtpBlockerActivityModule::class])
    abstract fun contributeSubscribedGtpBlockerActivity(): SubscribedGtpBlockerActivity
}
