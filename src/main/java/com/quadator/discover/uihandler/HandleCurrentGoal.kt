/*
 * Handles a newly supplied current goal by starting the view model's initial fetch and pager setup
 * and attaching the pager. It then sets the title and passes the goal and privateUser to the
 * controller.
 */
package com.quadator.discover.uihandler

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.discover.DiscoveryTabHomeFragment
import com.quadator.discover.viewmodelhandler.fetchInitialData
import com.quadator.discover.viewmodelhandler.initializePager

internal fun DiscoveryTabHomeFragment.handleCurrentGoal(currentGoal: CurrentGoal) = with(viewModel) {
    fetchInitialData()
    initializePager()
    attachPagerAndObserver()
    // A goal with no name gives an empty title, not null.
    binding?.root?.title = currentGoal.name.orEmpty()
    controller.currentGoal = currentGoal
    controller.privateUser = privateUser
}
