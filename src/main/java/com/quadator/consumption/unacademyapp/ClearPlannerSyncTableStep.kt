/*
 * Wraps a wipe of the planner sync table in a Single that runs on the IO scheduler; the Int
 * argument is ignored.
 */
package com.quadator.consumption.unacademyapp

import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers

private object ClearPlannerSyncTableStep : (Int) -> SingleSource<out Int?> {
    /**
     * Lazy, so nothing is deleted until something subscribes.
     */
    override fun invoke(dummy: Int) = Single
        .fromCallable {
            QuadatorApplication.getInstance().run {
                plannerSyncInfoHelper.nukeTable()
            }
        }
        .subscribeOn(Schedulers.io())
}
