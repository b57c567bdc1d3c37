/*
 * Executor that posts each task to Epoxy's shared async background handler, which runs tasks in
 * posting order.
 */
package com.quadator.unacademyhome.planner.ui

import com.airbnb.epoxy.EpoxyAsyncUtil

import java.util.concurrent.Executor

internal object NonRealTimeDataSourceExecutor : Executor {
    override fun execute(command: Runnable) {
        EpoxyAsyncUtil.getAsyncBackgroundHandler().post(command)
    }
}
