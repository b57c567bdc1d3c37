/*
 * Coordinates the planner's two drawers, calendarFragment and groupFragment, with the content
 * behind them and with analytics. While one drawer slides, the other is locked shut, and the
 * planner content and bottom navigation move with it. Opening and closing a drawer update the
 * current screen name and trigger rendering, fetching and events for that drawer.
 */
package com.quadator.unacademyhome.planner.ui

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.quadator.consumption.basestylemodule.extensions.toNullable
import com.quadator.unacademyhome.HomeActivity
import com.quadator.unacademyhome.UnDrawerLayout

class PlannerDrawerListener(
    private val layout: UnDrawerLayout,
    private val fragment: PlannerFragment
) : UnDrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // The opposite drawer is chosen by elimination: any drawer that is not the calendar pairs
        // with the calendar.
        val other = if (drawerView == fragment.plannerBinding.calendarFragment)
            fragment.plannerBinding.groupFragment
        else
            fragment.plannerBinding.calendarFragment

        // The other drawer stays locked closed for any offset above 0 and is unlocked only at
        // offset 0, then closed, so both cannot be open together.
        layout.setDrawerLockMode(
            if (slideOffset > 0) DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            else DrawerLayout.LOCK_MODE_UNLOCKED,
            other
        )

        layout.closeDrawer(other)
        // Content shifts by drawer width times offset, positive for the calendar and negative for
        // the group drawer. For example, a 300 px drawer at offset 0.5 moves the content by 150 px
        // or -150 px.
        val translation = drawerView.width * slideOffset
        fragment.plannerBinding.plannerContentContainer.translationX =
            if (drawerView == fragment.plannerBinding.calendarFragment) translation
            else -translation
        (fragment.activity as? HomeActivity)?.translateBottomNav(
            slideOffset
        )
    }

    override fun onDrawerClosed(drawerView: View) {
        if (drawerView == fragment.plannerBinding.groupFragment) {
            fragment.userTraceAnalytics.removeLPS("Groups")
            fragment.setGroupDrawerOpened(false)
        }
        fragment.userTraceAnalytics.setCurrentScreen("Planner")

        // Groups are hidden after any drawer closes if there is no mini group info or it lists no
        // members.
        if (fragment.groupViewModel.miniGroupInfoLiveData.value == null ||
            fragment.groupViewModel.miniGroupInfoLiveData.value?.groupMembers.isNullOrEmpty()
        ) fragment.hideGroups()
    }

    override fun onDrawerStateChanged(newState: Int) {

    }

    override fun onDrawerOpened(drawerView: View) {
        if (drawerView == fragment.plannerBinding.groupFragment) {
            fragment.groupViewModel.renderUiIfNeeded.postValue(true)
            fragment.groupEvents.sendGroupViewedEvents(
                fragment._currentGoal,
                fragment.groupViewModel.groupInfoLiveData.value
            )
            fragment.groupViewModel.fetchGroupDetails()
            fragment.userTraceAnalytics.addLPS("Groups")
            fragment.setGroupDrawerOpened(true)
            fragment.userTraceAnalytics.setCurrentScreen("Groups")
        } else if (drawerView == fragment.plannerBinding.calendarFragment) {
            fragment.userTraceAnalytics.setCurrentScreen("Calendar")
        }

        // Opening the calendar also posts its render flag and logs the calendar-viewed event with
        // the current goal and goal uid.
        if (drawerView == fragment.plannerBinding.calendarFragment) {
            fragment.calendarDrawerViewModel.renderUiIfNeeded.postValue(true)
            fragment.plannerEvents.onPlannerCalendarViewed(
                fragment.currentGoal.toNullable(),
                fragment.viewModel.currentGoalUid.toNullable()
            )
        }

    }
}
