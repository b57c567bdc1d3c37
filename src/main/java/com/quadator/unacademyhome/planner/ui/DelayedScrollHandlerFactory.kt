/*
 * Supplies a new Handler on each call, bound to the calling thread's Looper.
 */
package com.quadator.unacademyhome.planner.ui

import android.os.Handler

object DelayedScrollHandlerFactory : () -> Handler {
    override fun invoke() = Handler()
}
