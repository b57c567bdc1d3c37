/*
 * Dagger module for the goal list bottom sheet, providing its list controller and the sheet's host
 * Activity.
 */
package com.quadator.consumption.setup.glo.di

import android.app.Activity
import com.quadator.consumption.setup.glo.blocker.GoalListBottomSheet
import com.quadator.consumption.setup.glo.blocker.GoalSubscriptionListController
import dagger.Module
import dagger.Provides

@Module
class GoalListBottomSheetFragmentModule {

    /**
     * Unscoped, so each injection site gets a fresh controller.
     */
    @Provides
    fun getProfileController(): GoalSubscriptionListController =
        GoalSubscriptionListController()

    @Provides
    fun provideContext(goalListBottomSheet: GoalListBottomSheet): Activity = goalListBottomSheet.requireActivity()
}
