/*
 * Returns a new Handler, bound to the calling thread's Looper, on every call.
 */
package com.quadator.unacademyhome.planner.ui

import android.os.Handler

internal object PlannerRefreshHandlerFactory : () -> Handler {
    override fun invoke(): Handler {
        return Handler()
    }
}
