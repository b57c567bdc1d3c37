/*
 * Creates an InitialWorkInfoObserver bound to this provider, and the observer reaches the view
 * model through it.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import kotlin.jvm.functions.Function0

class InitialWorkInfoObserverProvider(val viewModel: PlannerViewModel) : Function0<Observer<List<WorkInfo>>> {
    override fun invoke(): Observer<List<WorkInfo>> = InitialWorkInfoObserver(this)
}
